/*
 * Loads the patient list from PatientRepository and exposes it as a read-only state flow alongside
 * the inherited UI state.
 */
package com.galvinia.patientportal.features.appointment.patientInformation

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PatientInformationViewModel(viewModelUtils: ViewModelUtils,
                   private val repository: PatientRepository,
) : BaseViewModel(viewModelUtils) {

    /**
     * Holds null until the first successful load; a failure leaves the last loaded list in place.
     */
    private val patientsState = MutableStateFlow<PatientListResponse?>(null)

    val patientList = patientsState.asStateFlow()

    fun getPatients() {
        // Each call launches a new coroutine that marks loading, then updates state for every
        // result the repository flow emits: success stores the data and flags success, and failure
        // flags an error carrying the result's message.
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getPatients().collect {
                when (it) {
                    is Result.Success -> {
                        patientsState.value = it.data
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
                    }
                }
            }
        }
    }

}
