/*
 * Loads address lists level by level from PatientRepository and exposes each one as a StateFlow,
 * with a single UiState for progress. Each get call sets the state to loading on the IO
 * dispatcher. It then passes the repository flow to a collector in this package. That collector
 * reports success or failure through updateUiState and stores the data in the matching internal
 * flow. The caller supplies each parent id, so the levels load in whatever order the caller asks
 * for them.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import androidx.lifecycle.viewModelScope
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AlamatAddPatientViewModel(
    viewModelUtils: ViewModelUtils,
    private val repository: PatientRepository,
) : BaseViewModel(viewModelUtils) {

    /**
     * Each level's flow stays null until its first successful load. It keeps its last value after
     * a failure, because the collectors write it only on success.
     */
    internal val _provinsi = MutableStateFlow<AlamatResponse?>(null)
    val provinsiState: StateFlow<AlamatResponse?> = _provinsi.asStateFlow()

    internal val _city = MutableStateFlow<AlamatResponse?>(null)
    val city: StateFlow<AlamatResponse?> = _city.asStateFlow()

    internal val _kecamatan = MutableStateFlow<AlamatResponse?>(null)
    val kecamatan: StateFlow<AlamatResponse?> = _kecamatan.asStateFlow()

    internal val _kelurahan = MutableStateFlow<AlamatResponse?>(null)
    val kelurahan: StateFlow<AlamatResponse?> = _kelurahan.asStateFlow()

    /**
     * These are plain fields kept for the caller; nothing in this class reads or writes them.
     */
    var selectedCity: AlamatResponse.AlamatData? = null
    var selectedSubDistrict: AlamatResponse.AlamatData? = null
    var selectedVillage: AlamatResponse.AlamatData? = null
    var selectedProvince: AlamatResponse.AlamatData? = null

    // Lets the collectors in this package update the protected UI state.
    internal fun updateUiState(state: UiState) {
        _uiState.value = state
    }

    fun getProvinsi() {
        viewModelScope.launch(appConfig.ioDispatcher) {
            // All four loads share this one state, so two loads in flight overwrite each other's
            // loading, success and error flags.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getProvinces().collect(ProvinsiCollector(this@AlamatAddPatientViewModel))
        }
    }

    fun getCity(provinsiId: Long) {
        viewModelScope.launch(appConfig.ioDispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getCities(provinsiId)
                .collect(CityCollector(this@AlamatAddPatientViewModel))
        }
    }

    fun getKecamatan(cityId: Long) {
        viewModelScope.launch(appConfig.ioDispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getSubDistricts(cityId)
                .collect(KecamatanCollector(this@AlamatAddPatientViewModel))
        }
    }

    fun getKelurahan(kecamatanId: Long) {
        viewModelScope.launch(appConfig.ioDispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getVillages(kecamatanId)
                .collect(KelurahanCollector(this@AlamatAddPatientViewModel))
        }
    }
}
