/*
 * Loads page 1 of appointments of a given type from the repository and sends the result to a
 * LiveData chosen by that type. It also publishes loading, success and error states through the
 * inherited UI state. Each of the in-progress, upcoming and expired types has its own LiveData, so
 * loading one type leaves the others unchanged. The UI state is shared by all types, so the latest
 * emission from any call sets it. A separate status string can be set for other screens to
 * observe.
 */
package com.galvinia.patientportal.features.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.model.JanjiTemuDataModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.launch

class BookingViewModel(
    private val repository: AppointmentRepository2,
    viewModelUtils: ViewModelUtils,
) : BaseViewModel(viewModelUtils) {
    private val _janjiTemuInProgress = MutableLiveData<JanjiTemuDataModel>()
    val janjiTemuInProgress = _janjiTemuInProgress
    private val _janjiTemuSoon = MutableLiveData<JanjiTemuDataModel>()
    val janjiTemuSoon = _janjiTemuSoon
    private val _janjiTemuExpired = MutableLiveData<JanjiTemuDataModel>()
    val janjiTemuExpired = _janjiTemuExpired

    private val _bookingList = MutableLiveData<List<BookingListItemModel>?>()
    /**
     * Starts on the TERDEKAT tab, so observers get a value before any selection is made.
     */
    private val _selectedTabState = MutableLiveData<BookingTabType>(BookingTabType.TERDEKAT)
    private val _openWebState = MutableLiveData<String?>()

    /** The booking state other screens follow (Home sets "EXPIRED" when the session has expired). */
    val bookingStatus = MutableLiveData<String>()

    /**
     * Uses a direct value assignment, so LiveData requires this to be called on the main thread.
     */
    fun setBookingStatus(status: String) {
        bookingStatus.value = status
    }

    fun getJanjiTemuList(appointmentType: String) {
        viewModelScope.launch(appConfig.dispatcher()) {
            // Every flag is reset here, so a success or error left over from an earlier request
            // does not show alongside loading.
            _uiState.value = UiState(
                isLoading = true,
                isEmpty = false,
                isSuccess = false,
                isError = false
            )
            // Only page 1 is requested, and each emission of the returned flow updates the state
            // again.
            repository.getAppointments(
                appointmentType,
                1
            ).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(
                            isLoading = false,
                            isEmpty = false,
                            isSuccess = true,
                            isError = false,
                            successMessage = null
                        )
                        // The type is matched exactly, so any other string, such as "soon", still
                        // reports success but stores no list.
                        if (appointmentType == "INPROGRESS") {
                            _janjiTemuInProgress.value =
                                JanjiTemuDataModel.fromNetworkResponse(result.data)
                        } else if (appointmentType == "SOON") {
                            _janjiTemuSoon.value =
                                JanjiTemuDataModel.fromNetworkResponse(result.data)
                        } else if (appointmentType == "EXPIRED") {
                            _janjiTemuExpired.value =
                                JanjiTemuDataModel.fromNetworkResponse(result.data)
                        }
                    }

                    is Result.Failure -> {
                        // The repository's message becomes the error text, and the HTTP code is
                        // always left null here.
                        _uiState.value = UiState(
                            isLoading = false,
                            isEmpty = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message,
                            httpCode = null
                        )
                    }
                }
            }
        }
    }


}
