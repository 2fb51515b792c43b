/*
 * Runs a receipt upload for one transaction. Progress is reported through the inherited _uiState
 * and the success payload through uploadResult. uploadKwitansi first sets a loading state, then
 * collects the repository flow. Each Success becomes a success state plus a stored payload, and
 * each Failure becomes an error state that carries its message. resetUploadResult puts the payload
 * back to null, so observers see nothing until the next success.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import app.model.Result
import app.model.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Uploads a receipt (kwitansi) file for a transaction.
 * It converts the repository outcome into [UiState] and exposes the
 * success payload.
 */
class UploadKwitansiViewModel(
    private val repository: ShipmentRepository,
    utils: ViewModelUtils
) : BaseViewModel(utils) {

    // Latest successful upload payload; null until an upload succeeds or after a reset.
    private val _uploadResult = MutableStateFlow<UploadKwitansiSuccessResponse?>(null)
    /**
     * This is a read-only view: a StateFlow holds only the latest value and does not re-emit a
     * value equal to the current one.
     */
    val uploadResult: StateFlow<UploadKwitansiSuccessResponse?> = _uploadResult.asStateFlow()

    fun resetUploadResult() {
        _uploadResult.value = null
    }

    fun uploadKwitansi(transactionId: Int, file: MultipartBody.Part) {
        // The work runs in viewModelScope on the dispatcher from appConfig, so the upload is
        // cancelled when the view model is cleared.
        viewModelScope.launch(appConfig.dispatcher()) {
            // Show loading before the upload starts.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            // Every emission overwrites _uiState, so observers are left with the state from the
            // last result the repository emits.
            repository.uploadShipmentDocument(transactionId, file).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        // The payload is stored only on success. A Failure leaves any earlier
                        // payload in uploadResult untouched.
                        _uploadResult.value = result.data
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(
                            isError = true,
                            errorText = result.message, isLoading = false, isSuccess = false
                        )
                    }
                }
            }
        }
    }
}
