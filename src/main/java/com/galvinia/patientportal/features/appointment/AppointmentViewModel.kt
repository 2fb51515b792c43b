/*
 * Holds the state of an appointment booking flow: chosen date, time slot, patient, note, schedule,
 * reason and step, plus the loaded detail and the creation result. selectPatient, selectNote and
 * selectTime each store their value and then schedule a validation that updates formValid.
 * getDetailAppointment and createAppointment collect repository flows on the configured
 * dispatcher, set a loading UiState first, then replace it with success or error and publish data
 * only on success. reset returns every field to its starting value, and saveArguments stores
 * arguments as JSON in the session store.
 */
package com.galvinia.patientportal.features.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestCreateAppointment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment
import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment
import com.galvinia.patientportal.data.entity.response.ResponseDoctorWeekSchedule
import com.galvinia.patientportal.data.repository.AppointmentRepository2
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.ViewModelUtils
import com.google.gson.Gson
import app.ext.DateFormatUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.Result
import app.model.UiState
import session.SessionStore
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class AppointmentViewModel(
    utils: ViewModelUtils,
    private val appointmentRepository: AppointmentRepository2,
    private val argumentStore: SessionStore
) : BaseViewModel(utils) {

    /**
     * Null until getDetailAppointment succeeds; createAppointment falls back to it for the doctor
     * and hospital when no schedule is chosen.
     */
    private val detailSource = MutableStateFlow<ResponseDetailAppointment.DetailAppointment?>(null)
    val detail: StateFlow<ResponseDetailAppointment.DetailAppointment?> = detailSource.asStateFlow()
    /**
     * A plain property, so assigning it does not run validateForm; formValid only reflects a new
     * date after the next patient, note or time change.
     */
    var selectedDate: LocalDate? = null
    private val selectedTimeSource = MutableLiveData<String?>(null)
    val selectedTime: LiveData<String?> = selectedTimeSource
    /**
     * Steps start at 1, and reset puts the flow back on step 1.
     */
    private val stepIndexSource = MutableLiveData(1)
    val stepIndex: LiveData<Int> = stepIndexSource
    private val selectedPatientSource = MutableLiveData<PatientListResponse.PatientData?>(null)
    val selectedPatient: LiveData<PatientListResponse.PatientData?> = selectedPatientSource
    /**
     * Preferred source of the doctor id and hospital code in createAppointment, ahead of the
     * loaded detail.
     */
    var selectedSchedule: ResponseDoctorWeekSchedule.DoctorWeekSchedule? = null
    /**
     * Sent to the server as paymentMethod when the appointment is created.
     */
    private val selectedNoteSource = MutableLiveData<String?>(null)
    val selectedNote: LiveData<String?> = selectedNoteSource
    private val createResultSource = MutableStateFlow<ResponseCreateAppointment?>(null)
    val createResult: StateFlow<ResponseCreateAppointment?> = createResultSource.asStateFlow()
    private val formValidSource = MutableLiveData(false)
    val formValid: LiveData<Boolean> = formValidSource
    /**
     * Within this class it is only cleared by reset and is not part of the request.
     */
    var selectedReason: String? = null

    fun getDetailAppointment(appointmentId: String) {
        // Each emission replaces the whole UiState, so only the latest loading, success or error
        // state is visible.
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            appointmentRepository.getAppointmentDetail(appointmentId).collect {
                when (it) {
                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
                    }

                    is Result.Success<ResponseDetailAppointment> -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        // Failures leave the previously loaded detail in place.
                        detailSource.value = it.data.detailAppointment
                    }
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine and reads the fields only after the delay, so several
     * quick changes each trigger a check and all of them see the latest values.
     */
    private fun validateForm() {
        viewModelScope.launch {
            delay(100)
            // An empty note string still counts as present; only null fails, and the time must
            // also pass DateFormatUtils.isValidTime.
            formValidSource.value = selectedDate != null && selectedTime.value != null &&
                    DateFormatUtils.isValidTime(selectedTime.value) &&
                    selectedPatient.value != null && selectedNote.value != null
        }
    }

    /**
     * The arguments are serialised with a new Gson instance and handed to the session store as a
     * single JSON string.
     */
    fun saveArguments(appointmentArguments: AppointmentArguments) {
        val json = Gson().toJson(appointmentArguments)
        argumentStore.save(json)
    }

    fun setStepIndex(index: Int) {
        stepIndexSource.value = index
    }

    fun selectPatient(patient: PatientListResponse.PatientData?) {
        selectedPatientSource.value = patient
        validateForm()
    }

    fun selectNote(note: String?) {
        selectedNoteSource.value = note
        validateForm()
    }

    fun selectTime(selectedTime: String) {
        selectedTimeSource.value = selectedTime
        validateForm()
    }

    /**
     * Clears both the plain properties and the observable sources, so observers see step 1 and an
     * invalid form again.
     */
    fun reset() {
        detailSource.value = null
        selectedDate = null
        selectedSchedule = null
        selectedReason = null
        selectedTimeSource.value = null
        stepIndexSource.value = 1
        selectedPatientSource.value = null
        selectedNoteSource.value = null
        createResultSource.value = null
        formValidSource.value = false
    }

    /**
     * Expects selectedDate and selectedTime to be set. A null time fails at the !! and a null date
     * fails in ZonedDateTime.of. The time is a "start - end" range, so "09:00 - 10:00" yields
     * "09:00". [hospital] is the hospital the booking was opened for.
     */
    fun createAppointment(hospital: String? = null) {
        // The loading state is set before the request is built, so a missing time or date throws
        // after loading has been shown.
        viewModelScope.launch(appConfig.dispatcher()) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            // Start of the selected "start - end" time slot, sent as UTC
            val localDateTime = ZonedDateTime.of(
                selectedDate,
                LocalTime.parse(
                    selectedTime.value!!.split("-")[0].trim()
                ),
                TimeZone.getDefault().toZoneId()
            )
            // Converts the slot start to the same instant in UTC; in a UTC+7 device zone "09:00"
            // becomes 02:00 UTC, and a slot before 07:00 moves to the previous UTC day.
            val time =
                localDateTime.withZoneSameInstant(ZoneId.of("UTC"))
            // The trailing Z is a literal, which matches only because the time was converted to
            // UTC first; a parsed "09:00" formats as "…T02:00:00.000Z".
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            // The doctor comes from the chosen schedule, falling back to the loaded detail when no
            // schedule is set; the hospital is the one the booking was opened for, else the first
            // week schedule's (a doctor practising at several lists them all), else the detail's.
            val appointment =
                RequestCreateAppointment(
                    appointmentTime = time.format(formatter),
                    channelAppointmentId = "NONE",
                    channelName = "SELF",
                    channelPatientId = selectedPatient.value?.id,
                    doctorId = selectedSchedule?.doctorId ?: detail.value?.doctor?.doctorId,
                    hospitalCode = hospital ?: selectedSchedule?.weekSchedules?.get(0)?.hospitalCode
                        ?: detail.value?.hospital?.hospitalCode,
                    patientDob = selectedPatient.value?.dateOfBirth?.let {
                        // Runs only when the patient has a date of birth; otherwise patientDob is
                        // sent as null.
                        DateFormatUtils.reformatUtcToJakartaZoned(
                            it,
                            "yyyy-MM-dd"
                        )
                    },
                    patientGender = selectedPatient.value?.gender,
                    patientName = selectedPatient.value?.name,
                    patientPhone = selectedPatient.value?.phoneNumber,
                    paymentMethod = selectedNote.value
                )

            // Success stores the response for observers of createResult; a failure keeps any
            // earlier result and only reports the error text.
            appointmentRepository.createAppointment(appointment).collect {
                when (it) {
                    is Result.Success<ResponseCreateAppointment> -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
                        createResultSource.value = it.data
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
                    }
                }
            }
        }
    }
}
