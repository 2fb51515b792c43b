/*
 * Fetches doctor and speciality suggestions for a query from the appointment repository and
 * publishes them three ways: a hot flow of doctor lists, a state flow of speciality lists, and a
 * LiveData flag for an empty result. Each collected result also sets the loading, success or error
 * UI state held by the base class.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.DoctorSearchSuggestionResponse
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DoctorSearchViewModel(
    private val repository: AppointmentRepository2,
    utils: ViewModelUtils
) : BaseViewModel(utils) {

    /**
     * With no replay and one spare slot under DROP_OLDEST, tryEmit never fails. A collector that
     * subscribes late misses earlier lists, and a slow one sees only the newest pending list.
     */
    private val _searchQueryFlow = MutableSharedFlow<List<DoctorSearchSuggestionResponse.Doctor>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val doctorSuggestions: SharedFlow<List<DoctorSearchSuggestionResponse.Doctor>> = _searchQueryFlow.asSharedFlow()
    /**
     * Starts as null and is replaced only when a response carries specialities, so a response
     * without them leaves the previous list in place.
     */
    private val _specialitySuggestionsState = MutableStateFlow<List<DoctorSearchSuggestionResponse.Speciality>?>(null)
    val specialitySuggestions = _specialitySuggestionsState.asStateFlow()

    val emptyState: MutableLiveData<Boolean> = MutableLiveData()

    fun getDoctorSearchSuggestion(query: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.searchDoctorSuggestions(query).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        val response = result.data
                        // Each doctor is rebuilt from a default Doctor with six fields copied
                        // over, and any other field keeps its default value.
                        response.data?.doctors?.let { doctors ->
                            _searchQueryFlow.tryEmit(doctors.map { doctor ->
                                DoctorSearchSuggestionResponse.Doctor().copy(
                                    avatar = doctor.avatar,
                                    code = doctor.code,
                                    fullName = doctor.fullName,
                                    locations = doctor.locations,
                                    slug = doctor.slug,
                                    specialities = doctor.specialities
                                )
                            }.toMutableList())
                        }
                        response.data?.specialities?.let {
                            _specialitySuggestionsState.value = it.toMutableList()
                        }
                        // This is true only when both lists are null or empty; for example,
                        // doctors = [] and specialities = null gives true. postValue is used
                        // because this runs on the launched dispatcher rather than necessarily on
                        // the main thread.
                        emptyState.postValue(response.data?.doctors.isNullOrEmpty() && response.data?.specialities.isNullOrEmpty())
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = result.message)
                    }
                }

            }
        }
    }
}
