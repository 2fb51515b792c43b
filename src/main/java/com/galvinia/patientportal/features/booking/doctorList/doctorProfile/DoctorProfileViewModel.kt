/*
 * Loads a paged doctor list, the hospital list and one doctor's profile from
 * AppointmentRepository2, each in a viewModelScope coroutine on appConfig's dispatcher. Each load
 * first marks the shared _uiState as loading, then collects the repository flow with a collector
 * that writes success or failure back into _uiState and, on success, into a private state flow
 * exposed read-only. Doctor list results go through DoctorListCollector, which reaches this class
 * through doctorListState and setUiState. All three loads share one _uiState, so whichever emits
 * last decides what observers see.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.data.entity.response.DoctorProfileResponse
import com.galvinia.patientportal.data.entity.response.HospitalListResponse
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DoctorProfileViewModel(
    private val repository: AppointmentRepository2,
    viewModelUtils: ViewModelUtils
) : BaseViewModel(viewModelUtils) {

    /**
     * Starts null; it is internal rather than private so code outside the class can update it.
     */
    internal val doctorListState = MutableStateFlow<MutableList<DoctorListBookingResponse.DoctorData>?>(null)
    private val hospitalListState = MutableStateFlow<HospitalListResponse?>(null)
    private val doctorProfileState = MutableStateFlow<DoctorProfileResponse?>(null)
    var page: Int = 1
    /**
     * Sent unchanged by getDoctorProfile, so it must be set before that call.
     */
    var doctorId:String = ""

    val doctorListFlow = doctorListState.asStateFlow()
    val hospitalListFlow = hospitalListState.asStateFlow()
    val doctorProfileFlow = doctorProfileState.asStateFlow()

    var specialty: String? = null
    var lastPage = 0


    /*Doctors List*/
    fun loadDoctors() {
        viewModelScope.launch(appConfig.dispatcher()) {
            // Other doctors of the profile's speciality, every hospital and day, page by page.
            _uiState.value = UiState(isLoading = true, isLoadMore = page > 1, isSuccess = false, isError = false)
            // A null specialty is sent as an empty string, and page is passed with a fixed page
            // size of 10.
            repository.getDoctorList("", specialty.orEmpty(), "all", "first_name", "", page, 10)
                .collect(DoctorListCollector(this@DoctorProfileViewModel))
        }
    }

    fun getDoctorProfile(){
        viewModelScope.launch(appConfig.dispatcher()){
            _uiState.value = UiState(isLoading = true, false, false, false)
            repository.getDoctorProfile(
                doctorId
            ).collect(DoctorProfileCollector(this@DoctorProfileViewModel))
        }
    }

    /**
     * The hospitals (for the phone of the chosen schedule) are in: the profile is loaded next.
     */
    fun onHospitalListLoaded() {
        getDoctorProfile()
    }

    fun getHospitalList(){
        viewModelScope.launch(appConfig.dispatcher()){
            _uiState.value = UiState(isLoading = true, false, false, false)
            repository.getHospitals().collect(HospitalListCollector(this@DoctorProfileViewModel))
        }
    }

    /**
     * Page numbering starts at 1 while lastPage starts at 0; reset both together.
     */
    /** For the collectors outside the class (DoctorListCollector). */
    internal fun setUiState(state: UiState) {
        // Replaces whatever state another load last set.
        _uiState.value = state
    }

    /**
     * Calling this before a fresh load makes loadDoctors report isLoadMore as false.
     */
    fun resetPaging() {
        this.page = 1
        this.lastPage = 0
    }

    /**
     * On failure doctorProfileState keeps its last value, so an earlier profile stays in
     * doctorProfileFlow.
     */
    private class DoctorProfileCollector constructor(
        private val viewModel: DoctorProfileViewModel
    ) : FlowCollector<Result<DoctorProfileResponse>> {

        suspend override fun emit(value: Result<DoctorProfileResponse>) {
            when (value) {
                is Result.Success -> {
                    // UiState turns to success before the profile is stored, so an observer of
                    // both flows may briefly see success alongside the previous profile.
                    viewModel._uiState.value = UiState(false, false, isSuccess = true, false, null, null)
                    viewModel.doctorProfileState.value = value.data
                }
                is Result.Failure -> {
                    viewModel._uiState.value = UiState(false, false, false, true, errorText = value.message, null, null)
                }
            }
        }
    }

    /**
     * This collector does not call onHospitalListLoaded, so the profile load starts only when that
     * method is called.
     */
    private class HospitalListCollector constructor(
        private val viewModel: DoctorProfileViewModel
    ) : FlowCollector<Result<HospitalListResponse>> {

        suspend override fun emit(value: Result<HospitalListResponse>) {
            when (value) {
                is Result.Success -> {
                    viewModel._uiState.value = UiState(false, false, isSuccess = true, false, null, null)
                    viewModel.hospitalListState.value = value.data
                }
                is Result.Failure -> {
                    // The error message is carried in errorText, and hospitalListState is left
                    // unchanged.
                    viewModel._uiState.value = UiState(false, false, false, true, errorText = value.message, null, null)
                }
            }
        }
    }
}
