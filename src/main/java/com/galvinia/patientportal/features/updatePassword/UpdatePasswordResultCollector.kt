/*
 * Turns each password-update result into view model state. On success it stores the returned auth
 * response and marks the UI as succeeded. On failure it leaves authState as it was and marks an
 * error with the failure message.
 */
package com.galvinia.patientportal.features.updatePassword

import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class UpdatePasswordResultCollector(
    private val authState: MutableStateFlow<ResponseAuth?>,
    private val uiState: MutableStateFlow<UiState>
) : FlowCollector<Result<ResponseAuth>> {
    override suspend fun emit(value: Result<ResponseAuth>) {
        when (value) {
            is Result.Success -> {
                authState.value = value.data
                uiState.value = UiState(false, false, isSuccess = true, isError = false)
            }

            is Result.Failure -> {
                // errorText carries the failure message, and UpdatePasswordUiStateCollector checks
                // it for "confirmed" to pick the dialog text.
                uiState.value =
                        UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = value.message
                        )
            }
        }
    }
}
