/*
 * Loads payment types and payment guides, and updates a transaction's payment method, through the
 * repository, each in its own coroutine on the configured dispatcher. Every call first sets the
 * shared _uiState to loading, then replaces it with success or error for each Result the
 * repository flow emits, so overlapping calls overwrite one another's state. Results feed separate
 * StateFlows that screens collect. Because StateFlow drops a value equal to its current one, an
 * identical repeated response is not delivered again.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.CaraBayarListResponse
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PembayaranViewModel(
    private val repository: ShipmentRepository,
    viewModelUtils: ViewModelUtils
) : BaseViewModel(viewModelUtils) {

    private val mutablePembayaranType = MutableStateFlow<PembayaranTypeResponse?>(null)
    val pembayaranType: StateFlow<PembayaranTypeResponse?> = mutablePembayaranType.asStateFlow()

    private val mutableCaraBayarList = MutableStateFlow<CaraBayarListResponse?>(null)
    val caraBayarList: StateFlow<CaraBayarListResponse?> = mutableCaraBayarList.asStateFlow()

    /**
     * Starts null and is set to true only after a successful payment-method update. Nothing resets
     * it, so later successes emit nothing new.
     */
    private val mutableLoading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = mutableLoading.asStateFlow()

    fun getPembayaranGuideList(paymentMethodCode: String?, status: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            repository.getPaymentGuides(
                paymentMethodCode,
                status
            ).collect {
                // Result kinds other than Success and Failure are ignored, which leaves _uiState
                // at loading.
                if (it is Result.Success) {
                    _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    mutableCaraBayarList.value = it.data
                } else if (it is Result.Failure) {
                    _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                    // On failure, an empty list paired with the failure message is published
                    // instead of keeping the previous list, so collectors still receive the
                    // message.
                    mutableCaraBayarList.value = CaraBayarListResponse(emptyList(), it.message)
                }
            }
        }
    }

    fun getPembayaranTypeList() {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            repository.getPaymentTypes().collect {
                if (it is Result.Success) {
                    _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    mutablePembayaranType.value = it.data
                } else if (it is Result.Failure) {
                    _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                    // Uses the same failure shape as the guide list: an empty type list paired
                    // with the message.
                    mutablePembayaranType.value = PembayaranTypeResponse(emptyList(), it.message)
                }
            }
        }
    }

    fun updatePembayaranMethod(transactionId: Int, paymentMethodCode: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

            repository.updatePaymentMethod(
                transactionId,
                paymentMethodCode
            ).collect {
                if (it is Result.Success) {
                    _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    mutableLoading.value = true
                } else if (it is Result.Failure) {
                    // A failure changes only _uiState; loading keeps its previous value.
                    _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                }
            }
        }
    }
}
