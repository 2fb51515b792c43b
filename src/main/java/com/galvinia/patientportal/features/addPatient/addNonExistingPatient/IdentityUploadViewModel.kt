/*
 * Uploads an identity document through PatientRepository and reports the outcome through two
 * flows: uploadState holds the returned response, and the inherited _uiState holds status flags
 * and any error message. uploadIdentity launches a coroutine on the configured dispatcher,
 * publishes a starting state, then passes each repository emission to the inner collector, which
 * updates both flows.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.IdentityUploadResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class IdentityUploadViewModel(
    utils: ViewModelUtils,
    private val repository: PatientRepository
) : BaseViewModel(utils) {

    /**
     * Stays null until the first successful upload; a later failure leaves any earlier response in
     * place.
     */
    private val mutableUploadState = MutableStateFlow<IdentityUploadResponse?>(null)
    val uploadState: StateFlow<IdentityUploadResponse?> = mutableUploadState.asStateFlow()

    fun uploadIdentity(identityUploadRequest: MultipartBody.Part, identityType: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            // This state is published before collecting, so it holds until the repository emits
            // Success or Failure.
            _uiState.value = UiState(true, false, false, false)
            repository.uploadPatientDocument(identityUploadRequest, identityType)
                .collect(UploadStateCollector())
        }
    }

    /**
     * Inner class so it can write both this view model's upload flow and its _uiState.
     */
    private inner class UploadStateCollector : FlowCollector<Result<IdentityUploadResponse>> {
        override suspend fun emit(value: Result<IdentityUploadResponse>) {
            // Result variants other than Success and Failure are ignored and change neither flow.
            when (value) {
                is Result.Success -> {
                    mutableUploadState.value = value.data
                    _uiState.value = UiState(false, false, true, false, null, null)
                }
                is Result.Failure -> {
                    // Failure leaves uploadState untouched and only republishes _uiState carrying
                    // the failure message.
                    _uiState.value =
                        UiState(false, false, false, true, value.message, null, null)
                }
                else -> Unit
            }
        }
    }
}
