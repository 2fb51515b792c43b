/*
 * Drives the shipping-and-payment screen: it loads a transaction's detail, fetches its billing
 * document URL, submits the transaction and sends shipment data, each through ShipmentRepository
 * flows. Every call launches a coroutine on appConfig.dispatcher and sets the shared _uiState to
 * loading, then to success or error from the Result it collects, while the payload goes to a
 * separate state flow. The billing fetch reads the billing key from the loaded detail, so
 * getDetailTransaction must succeed first. Shipment outcomes go out as one-shot Boolean events
 * instead of state.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestShipment
import com.galvinia.patientportal.data.entity.response.SubmitTransactionResponse
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ResponseDetailTransaction

class ShippingAndPaymentViewModel(
    private val transactionRepository: ShipmentRepository,
    utils: ViewModelUtils
) : BaseViewModel(utils) {

    /**
     * Holds the last loaded detail and is set to null after a failed load. It is also where
     * getBillingPerformanceFile gets the billing key.
     */
    private val detailTransactionState = MutableStateFlow<ResponseDetailTransaction?>(null)
    val detailTransaction: StateFlow<ResponseDetailTransaction?> = detailTransactionState.asStateFlow()

    private val billingPerformanceFileState = MutableStateFlow<String?>(null)
    val billingPerformanceFileUrl: StateFlow<String?> = billingPerformanceFileState.asStateFlow()

    private val submitTransactionState = MutableStateFlow<SubmitTransactionResponse?>(null)
    val submitTransactionResult: StateFlow<SubmitTransactionResponse?> = submitTransactionState.asStateFlow()

    // Emits whether the last shipment update succeeded
    private val shipmentUpdateEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With no replay, a result emitted while nobody collects is lost. The single extra buffer slot
     * with DROP_OLDEST means tryEmit never suspends or fails, and a slow collector keeps only the
     * newest value.
     */
    val shipmentUpdateResult: SharedFlow<Boolean> = shipmentUpdateEvents.asSharedFlow()


    /**
     * Only stored and read back through isRequestSend and setRequestSend; none of the loads in
     * this class consult it.
     */
    private var requestSend: Boolean = false

    /**
     * Resets to null so that an already-handled submit result is not seen again when the screen
     * re-collects the state.
     */
    fun clearSubmitTransactionState() {
        submitTransactionState.value = null
    }

    fun clearBillingPerformanceFile() {
        billingPerformanceFileState.value = null
    }

    fun isRequestSend(): Boolean {
        return requestSend
    }

    fun setRequestSend(isRequestSend: Boolean) {
        requestSend = isRequestSend
    }

    /** The transaction of the last getDetailTransaction, for handleRetry. */
    private var lastTransactionId: Int? = null

    /** "Coba lagi" after a failed load (MultiActionClickListener 12): loads the same bill again. */
    fun handleRetry() {
        lastTransactionId?.let(::getDetailTransaction)
    }

    fun getDetailTransaction(transactionId: Int) {
        // Stored before the launch, so a retry after a failure repeats the same id.
        lastTransactionId = transactionId
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState( isLoading = true, isSuccess = false, isError = false)
            // Each collected Result overwrites both _uiState and the detail, so a flow that emits
            // several results leaves the last one in place.
            transactionRepository.getTransactionDetail(transactionId).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        detailTransactionState.value = result.data
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isError = true, errorText = result.message, isSuccess = false)
                        detailTransactionState.value = null
                    }
                }
            }
        }
    }

    fun getBillingPerformanceFile() {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            // Requires a loaded detail with non-null data and billingKey, since each !! throws on
            // null.
            transactionRepository.getBillingPerformance(detailTransactionState.value!!.data!!.billingKey!!).collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        // The URL can still be null on success when billingPerfomance or its
                        // downloadUrl is missing.
                        billingPerformanceFileState.value = result.data.billingPerfomance?.downloadUrl
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isError = true, errorText = result.message, isSuccess = false)
                        billingPerformanceFileState.value = null
                    }
                }
            }
        }
    }

    fun submitTransaction(transactionId: Int) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            transactionRepository.submitTransaction(transactionId).collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        submitTransactionState.value = result.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isError = true, errorText = result.message, isSuccess = false)
                        // A failure is also turned into a response built from null and the failure
                        // message. Observers of submitTransactionResult therefore get a non-null
                        // value in both cases and can read the error there.
                        submitTransactionState.value = SubmitTransactionResponse(null, result.message)
                    }
                }
            }
        }
    }

    fun submitUpdateShipment(transactionId: Int, shipment: RequestShipment) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            transactionRepository.createShipment(transactionId, shipment)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                            // A successful call alone is not enough: the event is true only if
                            // result.data.code() is 200. For example, a 201 reply emits false
                            // while _uiState reports success.
                            shipmentUpdateEvents.tryEmit(result.data.code() == 200)
                        }

                        is Result.Failure -> {
                            _uiState.value = UiState(
                                isLoading = false,
                                isError = true,
                                errorText = result.message, isSuccess = false
                            )
                            // A failed request emits false as well, so one event is emitted for
                            // each collected Result, whether it succeeded or failed.
                            shipmentUpdateEvents.tryEmit(false)
                        }
                    }
                }
        }
    }

}
