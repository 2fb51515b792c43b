/*
 * Backs a membership purchase flow: it loads a price summary for a package, pages through payment
 * methods, submits a purchase and fetches payment detail by invoice number. Each loader launches a
 * coroutine on appConfig.dispatcher, collects a repository flow of Result values, stores
 * successful data in its own StateFlow and writes the outcome to the shared _uiState. Because
 * every loader writes that one _uiState, the latest emission from any call decides what the screen
 * sees. The payment-method selection lives in LiveData rather than a StateFlow, and reset returns
 * most fields to their starting values between flows.
 */
package com.galvinia.patientportal.features.membership.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.MembershipPurchase
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse.PaymentMethodMembership
import com.galvinia.patientportal.data.entity.response.MembershipPaymentSummaryResponse
import com.galvinia.patientportal.data.entity.response.MembershipPurchaseResponse
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.model.MembershipPaymentMethod
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MembershipOrderViewModel(
    utils: ViewModelUtils,
    private val repository: AccountRepository
) : BaseViewModel(utils) {

    private val mutableSummary = MutableStateFlow<MembershipPaymentSummaryResponse?>(null)
    val summary: StateFlow<MembershipPaymentSummaryResponse?> = mutableSummary.asStateFlow()

    private val mutablePaymentMethods =
        MutableStateFlow<Set<PaymentMethodMembership>>(emptySet())
    val paymentMethods: StateFlow<Set<PaymentMethodMembership>> =
        mutablePaymentMethods.asStateFlow()

    private val mutableSelectedPaymentMethod = MutableLiveData<MembershipPaymentMethod?>()
    /**
     * The same MutableLiveData is exposed, so callers can write the selection directly as well as
     * through selectPaymentMethod.
     */
    val selectedPaymentMethod: MutableLiveData<MembershipPaymentMethod?> =
        mutableSelectedPaymentMethod

    private val mutablePurchase = MutableStateFlow<MembershipPurchaseResponse?>(null)
    val purchase: StateFlow<MembershipPurchaseResponse?> = mutablePurchase.asStateFlow()

    private val mutablePaymentDetail = MutableStateFlow<MembershipPaymentDetailResponse?>(null)
    val paymentDetail: StateFlow<MembershipPaymentDetailResponse?> =
        mutablePaymentDetail.asStateFlow()

    /**
     * The setter is private, and in this class the value is only ever replaced by reset.
     */
    var purchaseRequest: MembershipPurchase = MembershipPurchase()
        private set

    /**
     * Moved up by one on load-more, then overwritten by the page number the server reports after
     * each successful response.
     */
    var page = 1

    /**
     * Holds 0 after reset and -1 while a fresh first-page load is running, and takes the server's
     * last page once a response arrives.
     */
    var lastPage = 0

    /** Back to the idle state, after the payment-result screen has shown an error dialog. */
    fun resetUiState() {
        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = false)
    }

    /**
     * Clears summary, methods, selection, purchase, request and paging; paymentDetail and _uiState
     * keep their current values.
     */
    fun reset() {
        mutableSummary.value = null
        mutablePaymentMethods.value = emptySet()
        mutableSelectedPaymentMethod.value = null
        mutablePurchase.value = null
        purchaseRequest = MembershipPurchase()
        page = 1
        lastPage = 0
    }

    /**
     * Unlike the other loaders, this one does not set a loading state before the request starts.
     */
    fun getMembershipPaymentDetail(invoiceNo: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            repository.getMembershipPaymentDetail(invoiceNo).collect { result ->
                when (result) {
                    is Result.Success -> {
                        mutablePaymentDetail.value = result.data
                        _uiState.value =
                            UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value =
                            UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    fun getMembershipPaymentMethod(isLoadMore: Boolean) {
        viewModelScope.launch(appConfig.dispatcher) {
            // When isFirstLoad is false, no request is made. If nothing is loaded yet, the error
            // is shown in the list area; if methods are already shown, a dialog is used so the
            // list stays visible.
            if (!isFirstLoad) {
                if (mutablePaymentMethods.value.isEmpty()) {
                    _uiState.value =
                        UiState(errorText = "No Network", isNoNetwork = true, showErrorList = true, isLoading = false, isSuccess = false, isError = false)
                } else {
                    _uiState.value =
                        UiState(errorText = "No Network", isNoNetwork = true, showErrorDialog = true, isLoading = false, isSuccess = false, isError = false)
                }
                return@launch
            }

            when {
                // A load-more call moves page from 2 to 3, for example; a fresh load resets page
                // to 1 and marks lastPage as unknown with -1.
                isLoadMore == true -> {
                    page += 1
                    _uiState.value =
                        UiState(isLoadMore = true, isLoading = false, isSuccess = false, isError = false)
                }

                else -> {
                    page = 1
                    lastPage = -1
                    _uiState.value =
                        UiState(isLoading = true, isSuccess = false, isError = false)
                }
            }
            if (!isLoadMore) _uiState.value =
                UiState(isLoading = true, isSuccess = false, isError = false)

            // The same collector handles every emission, so a later emission overwrites the state
            // set by an earlier one.
            repository.getPaymentMethods().collect { result ->
                when (result) {
                    is Result.Success -> {
                        // On page 1 the old set is dropped before merging, so a fresh load
                        // replaces the list instead of extending it.
                        if (page == 1) {
                            mutablePaymentMethods.value = emptySet()
                        }

                        _uiState.value =
                            UiState(isSuccess = true, isLoading = false, isError = false)
                        // Merging into a Set drops duplicates by equality: holding {A, B} and
                        // receiving [B, C] gives {A, B, C}.
                        mutablePaymentMethods.value =
                            mutablePaymentMethods.value + result.data.data.orEmpty()

                        // An empty page replaces the success state with isEmpty; a null data list
                        // fails this check, so the state stays as success.
                        if (result.data.data?.isEmpty() == true) {
                            _uiState.value =
                                UiState(isEmpty = true, isLoading = false, isSuccess = false, isError = false)
                        }
                        // If pagination is missing, page and lastPage both become 1.
                        page = result.data.meta?.pagination?.currentPage ?: 1
                        lastPage = result.data.meta?.pagination?.lastPage ?: 1
                    }

                    is Result.Failure -> {
                        // A failure clears every method loaded so far, not only the page that
                        // failed.
                        mutablePaymentMethods.value = emptySet()
                        _uiState.value =
                            UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    fun getMembershipPaymentSummary(packageSlug: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            // Loading is set before the request so the screen shows progress until the first
            // result arrives.
            _uiState.value =
                UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getPaymentSummary(packageSlug).collect { result ->
                when (result) {
                    is Result.Success -> {
                        mutableSummary.value = result.data
                        _uiState.value =
                            UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value =
                            UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    /**
     * The body is sent as given; the stored purchaseRequest is neither used nor updated here.
     */
    fun submitPurchaseMembership(purchaseBody: MembershipPurchase) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value =
                UiState(isLoading = true, isSuccess = false, isError = false)
            repository.purchaseMembership(purchaseBody).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // The response is kept in purchase so the screen can read it after the
                        // success state.
                        mutablePurchase.value = result.data
                        _uiState.value =
                            UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value =
                            UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    fun selectPaymentMethod(method: MembershipPaymentMethod) {
        // This calls LiveData's setValue, which must run on the main thread, so callers on a
        // background thread would need postValue instead.
        mutableSelectedPaymentMethod.value = method
    }
}
