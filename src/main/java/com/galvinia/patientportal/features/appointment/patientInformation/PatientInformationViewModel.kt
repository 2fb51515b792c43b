package com.galvinia.patientportal.features.appointment.patientInformation

import androidx.lifecycle.viewModelScope
import app.model.Result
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
     * Stays null until the first successful fetch. A failure leaves the last value in place.
     */
    private val patientsState = MutableStateFlow<PatientListResponse?>(null)

    val patientList = patientsState.asStateFlow()

    fun getPatients() {
        viewModelScope.launch(appConfig.io()) {
            setLoading(true)
            repository.getRecentPatients().collect {
                when (it) {
                    is Result.Success -> {
                        patientsState.value = it.data
                        // Only success ends loading. Failure reports the error through setError
                        // instead.
                        setLoaded()
                    }
                    is Result.Failure -> {
                        setError(it.message)
                    }
                }
            }
        }
    }

}
