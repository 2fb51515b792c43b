/*
 * Loads the hospital list when created and a hospital's specialist list on request, exposes each
 * through a read-only StateFlow, and holds the filter screen's current choices. Both fetches
 * launch in viewModelScope on appConfig's dispatcher and write the same inherited _uiState, so
 * whichever fetch emits last decides whether it shows loading, success or error. The selection
 * fields and the two fetched flags hold no logic of their own; callers set them through the on*
 * methods.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.HospitalListResponse
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ContentFilterViewModel(
    private val repository: AppointmentRepository2,
    utils: ViewModelUtils,
) : BaseViewModel(utils) {

    /**
     * Null until the first successful load; a failed load leaves the previous list in place.
     */
    private val _hospitalList = MutableStateFlow<HospitalListResponse?>(null)
    val hospitalList: StateFlow<HospitalListResponse?> = _hospitalList.asStateFlow()

    private val _specialistList = MutableStateFlow<SpesialisasiListResponse?>(null)
    val specialistList: StateFlow<SpesialisasiListResponse?> = _specialistList.asStateFlow()

    /**
     * The setters are internal, so code in the same module can also assign these without going
     * through the on* methods.
     */
    var selectedHospitalCode: String? = null
        internal set
    var selectedSpecialistName: String? = null
        internal set
    var selectedSpecialist: SpesialisasiListResponse.SpecialistData? = null
        internal set
    /**
     * These start false and only ever become true; nothing in this class resets them.
     */
    var hospitalListFetched = false
        private set
    var specialistListFetched = false
        private set

    /**
     * Hospitals are fetched as soon as the view model is created, before any screen asks for them.
     */
    init {
        getHospitalList()
    }

    fun getHospitalList() {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getHospitals().collect {
                // A Result that is neither Success nor Failure changes neither the state nor the
                // list.
                if (it is Result.Success) {
                    _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                    _hospitalList.value = it.data
                } else if (it is Result.Failure) {
                    _uiState.value = UiState(
                        isLoading = false, isSuccess = false, isError = true,
                        errorText = it.message
                    )
                }
            }
        }
    }

    /**
     * The list is not cleared before the fetch, so the previous hospital's specialists stay until
     * the new fetch succeeds.
     */
    fun getSpecialistList(hospitalCode: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getSpecialities(hospitalCode).collect {
                if (it is Result.Success) {
                    _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                    _specialistList.value = it.data
                } else if (it is Result.Failure) {
                    _uiState.value = UiState(
                        isLoading = false, isSuccess = false, isError = true,
                        errorText = it.message
                    )
                }
            }
        }
    }

    fun onHospitalListSeted() {
        hospitalListFetched = true
    }

    fun onSpecialistListSeted() {
        specialistListFetched = true
    }

    fun onSetSelectedSpecialistName(name: String?) {
        selectedSpecialistName = name
    }

    fun onSetSelectedHospitalCode(code: String?) {
        selectedHospitalCode = code
    }

    fun onSetSelectedSpecialist(data: SpesialisasiListResponse.SpecialistData?) {
        selectedSpecialist = data
    }
}
