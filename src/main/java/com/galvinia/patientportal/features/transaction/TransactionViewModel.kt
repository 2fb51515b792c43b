/*
 * Loads paged paid or unpaid transactions from the repository and publishes them as two state
 * flows, alongside the base class's UI state. loadTransactions picks which list to load.
 * getTransaction then chooses between an offline error, a fresh first page and the next page,
 * collects the repository results and merges each success into the matching set. currentPage and
 * totalPages are shared by both lists and are updated from the response's pagination.
 */
package com.galvinia.patientportal.features.transaction

import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.StateWrapper
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.Result
import app.model.UiState

class TransactionViewModel(
    private val transactionRepository: ShipmentRepository,
    viewModelUtils: ViewModelUtils
) : BaseViewModel(viewModelUtils) {

    /**
     * Held as a Set, so merged pages drop duplicate transactions by equality; starts empty.
     */
    private val _unpaidTransactions = MutableStateFlow<StateWrapper<Set<ResponseTransaction.Transaction>>>(StateWrapper(emptySet()))
    val unpaidTransactions = _unpaidTransactions.asStateFlow()

    private val _paidTransactions = MutableStateFlow<StateWrapper<Set<ResponseTransaction.Transaction>>>(StateWrapper(emptySet()))
    val paidTransactions = _paidTransactions.asStateFlow()

    /**
     * Page to request next. It is reset to 1 for a fresh load, incremented for load more, then
     * overwritten from the response.
     */
    var currentPage: Int = 1

    var totalPages: Int = 0

    /**
     * Orientation 0 loads unpaid transactions; any other value loads paid.
     */
    fun loadTransactions(orientation: Int, connectivity: Boolean, isLoadMore: Boolean) {
        if (orientation == 0)
            getTransaction(connectivity, false, isLoadMore)
        else
            getTransaction(connectivity, true, isLoadMore)
    }

    private fun getTransaction(connectivity: Boolean, isPaid: Boolean, isLoadMore: Boolean) {
        viewModelScope.launch(context = appConfig.dispatcher) {
            if (!connectivity) {
                // With nothing cached for the requested list, the error shows in place of the
                // list; otherwise a dialog is shown over the existing data.
                if (isPaid && _paidTransactions.value.value.isEmpty() ||
                    !isPaid && _unpaidTransactions.value.value.isEmpty())
                    _uiState.value = UiState(
                        isNoNetwork = true,
                        showErrorList = true,
                        errorText = "No Network", isLoading = false, isSuccess = false, isError = false,
                    )
                else
                    _uiState.value = UiState(
                        isNoNetwork = true,
                        showErrorDialog = true,
                        errorText = "No Network", isLoading = false, isSuccess = false, isError = false,
                    )
                return@launch
            } else if (!isLoadMore) {
                // A fresh load restarts at page 1, and totalPages stays -1 until the response sets
                // it.
                currentPage = 1
                totalPages = -1
                _uiState.value = UiState(
                    isLoading = true, isSuccess = false, isError = false,
                )
            } else {
                // Load more asks for the next page, for example page 2 after page 1 has loaded.
                currentPage += 1
                _uiState.value = UiState(
                    isLoadMore = true, isLoading = false, isSuccess = false, isError = false
                )
            }
            transactionRepository.getTransactions(isPaid, currentPage).collect { result ->
                if (result is Result.Success) {
                    // On the first page both sets are cleared before merging, so a refresh
                    // replaces the items rather than appending to them.
                    if (currentPage == 1) {
                        _paidTransactions.value = StateWrapper(emptySet())
                        _unpaidTransactions.value = StateWrapper(emptySet())
                    }

                    _uiState.value = UiState(
                        isSuccess = true,
                        successMessage = null, isLoading = false, isError = false
                    )

                    if (isPaid) {
                        // Existing items come first and new ones are appended; toSet keeps that
                        // order and drops repeats.
                        val newList = _paidTransactions.value.value.toMutableList()
                        newList.addAll(result.data.transaction.filterNotNull())
                        _paidTransactions.value = StateWrapper(newList.toSet())
                    } else {
                        val newList = _unpaidTransactions.value.value.toMutableList()
                        newList.addAll(result.data.transaction.filterNotNull())
                        _unpaidTransactions.value = StateWrapper(newList.toSet())
                    }

                    // An empty page replaces the success state with isEmpty.
                    if (result.data.transaction.isEmpty())
                        _uiState.value = UiState(
                            isEmpty = true, isLoading = false, isSuccess = false, isError = false,
                        )

                    // Pagination from the response overrides the local counters, defaulting to 1
                    // when it is missing.
                    currentPage = result.data.meta?.pagination?.currentPage ?: 1
                    totalPages = result.data.meta?.pagination?.lastPage ?: 1

                } else if (result is Result.Failure) {
                    _uiState.value = UiState(
                        isError = true,
                        errorText = result.message, isLoading = false, isSuccess = false
                    )
                    // A failure clears only the list that was requested.
                    if (isPaid)
                        _paidTransactions.value = StateWrapper(emptySet())
                    else
                        _unpaidTransactions.value = StateWrapper(emptySet())
                }
            }
        }
    }
}
