/*
 * Holds the state behind the appointment booking screens: three paged appointment lists (soon, in
 * progress, expired), a cancellation result and a check-in configuration. getJanjiTemuList reads
 * the page counter for the requested type and collects the repository flow. It stores the last
 * page number as that type's total, then replaces the matching LiveData list when the counter is 1
 * or appends to it otherwise. Nothing here increments the page counters, so callers advance them,
 * and resetPages returns them to 1 so the next loads replace the lists. cancelJanjiTemu and
 * getSelfCheckInConfiguration publish their results through cancelResult and staticDataState,
 * while loading and error flags go to the shared _uiState.
 */
package com.galvinia.patientportal.features.booking

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.JanjiTemuCancelRequest
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse
import com.galvinia.patientportal.data.entity.response.ResponseStaticData
import com.galvinia.patientportal.data.repository.AppointmentRepository
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.model.CancelJanjiTemuDataModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Lists and cancels appointments through AppointmentRepository2, and uses AppointmentRepository
 * only for static configuration data.
 */
class JanjiTemuViewModel(
    private val repository: AppointmentRepository2,
    utils: ViewModelUtils,
    private val staticDataRepository: AppointmentRepository
) : BaseViewModel(utils) {
    val inProgressList: MutableLiveData<List<JanjiTemuListResponse.JanjiTemuData>?> =
        MutableLiveData()
    val soonList: MutableLiveData<List<JanjiTemuListResponse.JanjiTemuData>?> = MutableLiveData()
    val expiredList: MutableLiveData<List<JanjiTemuListResponse.JanjiTemuData>?> = MutableLiveData()
    /** The cancellation in course: the loading UiState, then the CancelJanjiTemuDataModel or the Result.Failure. */
    val cancelResult: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Starts as null, meaning no configuration has loaded yet; only a successful fetch replaces
     * it, and it is exposed read-only as staticDataState.
     */
    private val staticDataFlow = MutableStateFlow<ResponseStaticData?>(null)
    val staticDataState: StateFlow<ResponseStaticData?> = staticDataFlow.asStateFlow()

    /**
     * Public and mutable, starting on TERDEKAT.
     */
    val tabSelection = MutableLiveData(BookingTabType.TERDEKAT)

    /**
     * Page to request next for each list, starting at 1; getJanjiTemuList reads these but never
     * changes them.
     */
    var soonPage = 1
    var inProgressPage = 1
    var expiredPage = 1

    /**
     * Last page reported by the server for each list; stays 1 until a response carries a lastPage.
     */
    var soonTotal = 1
    var inProgressTotal = 1
    var expiredTotal = 1

    /**
     * A saved scroll position of the lists, and which list restores it when its data comes back.
     */
    var parcelable: Parcelable? = null
    var rvRestoreStateSedangBerjalan = false
    var rvRestoreStateAkanDatang = false
    var rvRestoreStateExpired = false

    /** Back to the first page of every list (after a cancellation the lists load anew). */
    fun resetPages() {
        soonPage = 1
        inProgressPage = 1
        expiredPage = 1
    }
    fun cancelJanjiTemu(appointmentId: String, cancelReason: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            // The loading state is also copied into cancelResult before the request, so an
            // observer of cancelResult alone still sees the loading phase.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            cancelResult.value = _uiState.value
            val janjiTemuCancelRequest: JanjiTemuCancelRequest =
                JanjiTemuCancelRequest(cancelReason, appointmentId)
            repository.cancelAppointment(janjiTemuCancelRequest).collect { result ->
                when (result) {
                    is Result.Success -> {
                        
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        val success = result.data
                        // The id comes from the response body, not from the appointmentId
                        // argument, so it is null whenever the response carries no data.
                        val model = CancelJanjiTemuDataModel(success.data?.appointmentId)
                        cancelResult.value = model
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = result.message)
                        // The whole Failure object is stored, so observers must check the type of
                        // cancelResult's value to tell it from a success model.
                        cancelResult.value = result
                    }
                }
            }
        }
    }

    fun getJanjiTemuList(appointmentType: String ) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            // Any type other than SOON or INPROGRESS reads expiredPage; for an unknown string,
            // though, no list or total is updated below.
            val currentPage = when (appointmentType){
                "SOON" -> soonPage
                "INPROGRESS" -> inProgressPage
                else -> expiredPage
            }


            repository.getAppointments(appointmentType, currentPage).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        val success = result.data
                        // A missing meta, pagination or lastPage leaves the previous total in
                        // place.
                        if (success.meta?.pagination?.lastPage != null){
                            when(appointmentType) {
                                "SOON" -> soonTotal = success.meta.pagination.lastPage
                                "INPROGRESS" -> inProgressTotal = success.meta.pagination.lastPage
                                "EXPIRED" -> expiredTotal = success.meta.pagination.lastPage
                            }
                        }
                        // Later pages are joined with the entries already loaded
                        if (inProgressPage == 1){
                            if (appointmentType == "INPROGRESS"){
                                // Null entries are dropped; if the response data itself is null,
                                // page 1 sets the list to null.
                                inProgressList.value = success.data?.filterNotNull()?.toMutableList()
                            }
                        } else {
                            if (appointmentType == "INPROGRESS"){
                                val builtList = inProgressList.value ?: ArrayList()
                                // The newly fetched page goes after the entries already held,
                                // and a later page with null data leaves the list as it was.
                                inProgressList.value = (builtList + (success.data?.filterNotNull()?.toMutableList() ?: ArrayList())).toMutableList()
                            }
                        }

                        // Same replace-or-append rule as the in-progress list, keyed on soonPage;
                        // for example soonPage 2 with 10 entries held and 10 fetched gives 20
                        // entries.
                        if (soonPage == 1){
                            if (appointmentType == "SOON"){
                                soonList.value = success.data?.filterNotNull()?.toMutableList()
                            }
                        } else {
                            if (appointmentType == "SOON"){
                                val builtList = soonList.value ?: ArrayList()
                                soonList.value = (builtList + (success.data?.filterNotNull()?.toMutableList() ?: ArrayList())).toMutableList()
                            }
                        }

                        // Same rule for the expired list, keyed on expiredPage.
                        if (expiredPage == 1){
                            if (appointmentType == "EXPIRED"){
                                expiredList.value = success.data?.filterNotNull()?.toMutableList()
                            }
                        } else {
                            if (appointmentType == "EXPIRED"){
                                val builtList = expiredList.value ?: ArrayList()
                                expiredList.value = (builtList + (success.data?.filterNotNull()?.toMutableList() ?: ArrayList())).toMutableList()
                            }
                        }

                    }

                    is Result.Failure -> {
                        // On failure the lists, totals and page counters keep their values; only
                        // the error state changes.
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = result.message)
                    }
                }
            }
        }
    }

    /** The list observers set these when a list comes back empty: expired, in progress, soon. */
    var selfCheckInVisible =false
    var rescheduleVisible =false
    var cancelVisible =false

    fun getSelfCheckInConfiguration(){
        viewModelScope.launch(appConfig.dispatcher){
            // Requests the static data under the key apps.checkin; each success the flow emits
            // overwrites the previous value.
            staticDataRepository.getStaticData("apps.checkin").collect { result ->
                when (result) {
                    is Result.Success -> {
                        staticDataFlow.value = result.data
                    }

                    is Result.Failure -> {
                        // failures leave the current configuration unchanged
                    }
                }
            }
        }
    }

}
