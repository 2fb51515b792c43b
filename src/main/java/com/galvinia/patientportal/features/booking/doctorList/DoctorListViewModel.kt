/*
 * Loads a paged, filtered doctor list and a hospital list from the repository and exposes each
 * through a read-only state flow. Callers set the public filter and paging fields, then call
 * getDoctorList. Both loads report loading, success and error through the same UI state, so the
 * load that emits last decides what that state shows. The hospital list is requested once, when
 * the view model is created.
 */
package com.galvinia.patientportal.features.booking.doctorList

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.data.entity.response.HospitalListResponse
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.model.SortDataModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DoctorListViewModel(
    private val repository: AppointmentRepository2,
    utils: ViewModelUtils
) : BaseViewModel(utils) {

    /**
     * One-based page number sent to the repository; page 1 replaces the shown list and any higher
     * page appends to it.
     */
    var page: Int = 1
    /**
     * Filled from the response's last page, so callers can compare it with page before asking for
     * more.
     */
    var totalPages: Int = 0
    var specialist: SpesialisasiListResponse.SpecialistData? = null
    var sortModel: SortDataModel? = null
    var keyword: String = ""
    var location: String = ""
    var dayFilter: String = "all"

    private val _doctorList = MutableStateFlow<List<DoctorListBookingResponse.DoctorData>?>(null)
    val doctorListFlow: StateFlow<List<DoctorListBookingResponse.DoctorData>?> = _doctorList.asStateFlow()

    private val _hospitalList = MutableStateFlow<HospitalListResponse?>(null)
    val hospitalListFlow: StateFlow<HospitalListResponse?> = _hospitalList.asStateFlow()

    init {
        getHospitalList()
    }

    fun getDoctorList() {
        viewModelScope.launch(appConfig.dispatcher()) {
            // flags: loading, -, success, error
            _uiState.value = UiState(true, false, false, false)
            val bookingFlow = repository.getDoctorList(
                if (location.isNotBlank() && location != "semua_lokasi") {
                    location
                } else {
                    ""
                },
                if (!specialist?.specialityId.isNullOrBlank()) {
                    // A null specialist, a blank id and the "semua_spesialisasi" id all send an
                    // empty string.
                    if (specialist?.specialityId != "semua_spesialisasi") specialist?.specialityId else ""
                } else {
                    ""
                },
                dayFilter, sortModel?.sortCode ?: "first_name", keyword, page, 10
            )
            bookingFlow.collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(false, false, true, false)
                        result.data.meta?.pagination?.let { pagination ->
                            totalPages = pagination.lastPage!!
                        }
                        if (page == 1) {
                            _doctorList.value = result.data.data?.toList()
                        } else {
                            // Starts from an empty list if nothing has loaded yet; for example, 10
                            // shown doctors plus 10 from page 2 give 20.
                            val currentList = _doctorList.value ?: ArrayList()
                            _doctorList.value = (currentList + (result.data.data?.toList() ?: ArrayList())).toList()
                        }
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(false, false, false, true, result.message)
                    }
                }
            }
        }
    }

    fun getHospitalList() {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(true, false, false, false)
            val bookingFlow = repository.getHospitals()
            bookingFlow.collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(false, false, true, false)
                        _hospitalList.value = result.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(false, false, false, true, result.message)
                    }
                }
            }
        }
    }

    /**
     * Does not reload the list; call getDoctorList afterwards.
     */
    fun resetPagination() {
        page = 1
        totalPages = 0
    }

    /**
     * Keeps page and keyword, so if page is above 1 the reloaded results are appended to the
     * current list.
     */
    fun resetFilters() {
        location = ""
        specialist = null
        dayFilter = "all"
        getDoctorList()
    }

    /**
     * Does not reload the list.
     */
    fun clearKeyword() {
        keyword = ""
    }
}
