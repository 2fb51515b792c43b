/*
 * Submits a shipment update for a transaction and exposes the outcome. updateShipment starts a
 * coroutine whose repository flow is read by an inner collector. That collector rewrites the
 * inherited ui state and sets a nullable outcome, which observers read from submitResultFlow and
 * clear with resetSubmitResult.
 */
package com.galvinia.patientportal.features.transaction.confirmAddress

import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestShipment
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.Result
import app.model.UiState

class ConfirmAddressViewModel(
    private val transactionRepository: ShipmentRepository,
    viewModelUtils: ViewModelUtils
) : BaseViewModel(viewModelUtils) {

    /**
     * Null means no outcome is pending; true and false are set only by the collector.
     */
    private val submitResult = MutableStateFlow<Boolean?>(null)
    val submitResultFlow: StateFlow<Boolean?> = submitResult.asStateFlow()

    fun updateShipment(transactionId: Int, shipment: RequestShipment) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(true, false, false, false)
            transactionRepository.updateShipment(transactionId, shipment).collect(ShipmentResultCollector())
        }
    }

    /**
     * A StateFlow skips a value equal to its current one, so a second success would not emit true
     * again unless this clears it first.
     */
    fun resetSubmitResult() {
        submitResult.value = null
    }

    private inner class ShipmentResultCollector : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Success -> {
                    _uiState.value = UiState(false, false, true, false, successMessage = null)
                    submitResult.value = true
                }
                is Result.Failure -> {
                    _uiState.value = UiState(false, false, false, true, value.message)
                    submitResult.value = false
                }
                else -> Unit
            }
        }
    }
}
