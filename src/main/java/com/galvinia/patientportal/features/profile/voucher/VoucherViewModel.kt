/*
 * Loads vouchers page by page, and single voucher details, from the account repository, exposing
 * them as read-only state flows alongside the shared UI state. Each load launches a coroutine on
 * the configured dispatcher, marks the UI as loading, and hands the repository's flow to a private
 * collector. The page collector uses currentPage to decide whether to merge: page 1 replaces the
 * list and later pages append to it. Callers set currentPage before loadVouchers, either by
 * advancing it or by calling resetPage, because the request reads it when it launches.
 */
package com.galvinia.patientportal.features.profile.voucher

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.ResponseDetailVoucher
import com.galvinia.patientportal.data.entity.response.ResponseVoucher
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VoucherViewModel(
    viewModelUtils: ViewModelUtils,
    private val repository: AccountRepository
) : BaseViewModel(viewModelUtils) {

    /**
     * Page to request next. loadVouchers and the page collector read it, while the scroll listener
     * and resetPage change it.
     */
    var currentPage = 1
    /**
     * Last page reported by the latest page response. It is 0 until a response arrives, or when
     * the response has no pagination.
     */
    var totalPages = 0

    private val mutableVouchers = MutableStateFlow<List<ResponseVoucher.Voucher>?>(null)
    val vouchers = mutableVouchers.asStateFlow()

    private val mutableDetail = MutableStateFlow<ResponseDetailVoucher?>(null)
    val detail = mutableDetail.asStateFlow()

    fun loadDetail(voucherId: Int, voucherCode: Int) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getVoucherDetail(
                voucherId,
                voucherCode
            ).collect(DetailCollector(this@VoucherViewModel))
        }
    }

    fun loadVouchers(limit: Int?) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getVouchers(
                currentPage,
                limit
            ).collect(VoucherPageCollector(this@VoucherViewModel))
        }
    }

    /**
     * Only resets the counter, so the old items stay shown until the next load replaces them.
     */
    fun resetPage() {
        currentPage = 1
    }

    private class DetailCollector(
        private val viewModel: VoucherViewModel
    ) : FlowCollector<Result<ResponseDetailVoucher>> {

        override suspend fun emit(value: Result<ResponseDetailVoucher>) {
            when (value) {
                is Result.Success -> {
                    // A successful detail result leaves the UI state as it is, so the loading flag
                    // set by loadDetail is not cleared here.
                    viewModel.mutableDetail.value = value.data
                }

                is Result.Failure -> {
                    viewModel._uiState.value = UiState(
                        isError = true,
                        errorText = value.message, isLoading = false, isSuccess = false
                    )
                }
            }
        }
    }

    private class VoucherPageCollector(
        private val viewModel: VoucherViewModel
    ) : FlowCollector<Result<ResponseVoucher>> {

        override suspend fun emit(value: Result<ResponseVoucher>) {
            when (value) {
                is Result.Success -> {
                    val responseValue = value.data
                    // A missing meta or pagination block gives 0 pages.
                    viewModel.totalPages = responseValue.meta?.pagination?.lastPage
                        ?: 0
                    viewModel._uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    
                    // Null entries are dropped, and a null voucher array stays null.
                    val newItems = responseValue.voucher?.filterNotNull()?.toMutableList()
                    
                    // currentPage is read when the response arrives, not when the request was
                    // made. On page 1 even a null result replaces the list, and the list collector
                    // then ignores that null.
                    if (viewModel.currentPage == 1) {
                        viewModel.mutableVouchers.value = newItems
                    } else {
                        // A later page with no items keeps the existing list. Existing [A, B] plus
                        // page [C] gives [A, B, C].
                        val existingItems = viewModel.mutableVouchers.value ?: ArrayList()
                        // The newly loaded page is placed after the items already loaded
                        viewModel.mutableVouchers.value = (existingItems + (newItems ?: ArrayList())).toMutableList()
                    }
                }

                is Result.Failure -> {
                    viewModel._uiState.value = UiState(
                        isError = true,
                        errorText = value.message, isLoading = false, isSuccess = false
                    )
                }
            }
        }
    }
}
