/*
 * Immutable screen state; isLoading, isSuccess and isError have no defaults and must be given,
 * while other flags default to false and texts to null.
 */
package app.model

data class UiState(
    val isLoading: Boolean,
    val isLoadMore: Boolean = false,
    val isSuccess: Boolean,
    val isError: Boolean,
    val errorText: String? = null,
    val successMessage: String? = null,
    val httpCode: Int? = null,
    val isEmpty: Boolean = false,
    val isNoNetwork: Boolean = false,
    val showErrorList: Boolean = false,
    val showErrorDialog: Boolean = false
)
