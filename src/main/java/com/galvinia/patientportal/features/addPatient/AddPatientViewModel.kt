/*
 * Runs the add-patient screen's network calls and publishes what they return. These calls cover
 * patient search, OTP request and validation, assigning an existing patient, and submitting a new
 * registration. Each public method launches a coroutine on the IO dispatcher, collects a
 * repository flow and writes a loading, success or error UiState for every emission. Search and
 * OTP payloads go out through channels, so each item reaches one collector. Assign and submit
 * results sit in StateFlows that keep their latest value. A successful OTP request starts a single
 * CountDownTimer that writes an "mm:ss" string until the server-given expiry; validateOtp chains
 * into assignPatient once validation succeeds.
 */
package com.galvinia.patientportal.features.addPatient

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp
import com.galvinia.patientportal.data.entity.response.ResponseAssignExistingPatient
import com.galvinia.patientportal.data.entity.response.ResponseOtp
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Drives the add-patient flow: search, OTP request and validation, assigning an existing patient,
 * and new registration. Every call reports progress through _uiState; results go out through
 * channels or StateFlows.
 */
class AddPatientViewModel(
    utils: ViewModelUtils,
    private val repository: PatientRepository
) : BaseViewModel(utils) {
    /**
     * Created with no capacity argument, so this channel is rendezvous: send suspends until a
     * collector takes the item. Both searchPatient and searchPatientByDob feed it.
     */
    private val searchResultChannel = Channel<ResponseSearchPatient>()
    val searchResults = searchResultChannel.receiveAsFlow()
    /**
     * Holds the "mm:ss" text while a countdown runs and null otherwise, both before the first
     * start and after onFinish.
     */
    private val _timerText = MutableStateFlow<String?>(null)
    val timerText: StateFlow<String?> = _timerText.asStateFlow()
    /**
     * Starts as null and keeps the last successful assign response, so a collector that subscribes
     * later still receives it.
     */
    private val _assignResult = MutableStateFlow<ResponseAssignExistingPatient?>(null)
    val assignResult: StateFlow<ResponseAssignExistingPatient?> = _assignResult.asStateFlow()
    /**
     * Holds the last successful registration response; a failed submit sets it back to null.
     */
    private val _submitResult = MutableStateFlow<SubmitNewPatientResponse?>(null)
    val submitResult: StateFlow<SubmitNewPatientResponse?> = _submitResult.asStateFlow()
    /**
     * Rendezvous channel like searchResultChannel; requestOtp suspends on send until the screen
     * collects the response.
     */
    private val otpChannel = Channel<ResponseOtp>()

    val otpResults = otpChannel.receiveAsFlow()

    /**
     * Holds at most one live timer. startCountDown cancels the old one before replacing it, and
     * onCleared cancels it because a CountDownTimer is not tied to viewModelScope.
     */
    private var countDownTimer: CountDownTimer? = null

    var idType : String = "KTP"

    private var _selectedPhone: ResponseSearchPatient.DatePatient.Patient.Phone? = null
    /**
     * Plain pass-through to the backing field with no checks, so any phone, including null, can be
     * stored.
     */
    var selectedPhone: ResponseSearchPatient.DatePatient.Patient.Phone?
        get() = _selectedPhone
        set(value) {
            _selectedPhone = value
        }


    /**
     * Only called from validateOtp after a successful validation, with the phone id, token and id
     * copied from the validated request.
     */
    private fun assignPatient(otp:RequestOTP){
        viewModelScope.launch(appConfig.io()) {
            _uiState.value = UiState(
                isLoading = true,
                isLoadMore = false,
                isSuccess = false,
                isError = false
            )
            // Every emission of the repository flow replaces the UI state, so the last emission
            // decides what the screen shows.
            repository.assignExistingPatient(otp).collect{result ->
                when(result){
                    is Result.Success -> {
                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = true,
                            isError = false
                        )

                        // Published after the success state, so observers of assignResult see the
                        // data once uiState already reports success.
                        _assignResult.value = result.data
                    }
                    is Result.Failure -> {

                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message
                        )

                    }
                }
            }
        }
    }

    fun requestOtp(otp:RequestOTP){
        viewModelScope.launch(appConfig.io()) {
            _uiState.value = UiState(
                isLoading = true,
                isLoadMore = false,
                isSuccess = false,
                isError = false
            )
            repository.getPatientToken(otp).collect{result ->
                when(result){
                    is Result.Success -> {
                        // Sent before the state update, so if nothing collects otpResults, this
                        // coroutine waits here: loading stays on and the countdown does not start.
                        otpChannel.send(result.data)
                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = true,
                            isError = false
                        )
                        // A missing timestamp makes startCountDown do nothing, and any timer
                        // already running keeps going.
                        startCountDown(result.data.otp?.timestamp)
                    }
                    is Result.Failure -> {

                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message
                        )

                    }
                }
            }
        }
    }

    fun searchPatient(patient: RequestSearchPatient){
        viewModelScope.launch(appConfig.io()) {
            _uiState.value = UiState(
                isLoading = true,
                isLoadMore = false,
                isSuccess = false,
                isError = false
            )
            repository.searchPatients(patient).collect{result ->
                when(result){
                    is Result.Success -> {
                        // Suspends until a collector receives the result; only then does uiState
                        // switch to success.
                        searchResultChannel.send(result.data)
                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = true,
                            isError = false
                        )
                    }
                    is Result.Failure -> {

                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message
                        )

                    }
                }
            }
        }
    }
    /**
     * Calls searchPatientByNik but emits on the same stream as searchPatient.
     */
    fun searchPatientByDob(patient: RequestSearchPatient){
        viewModelScope.launch(appConfig.io()) {
            _uiState.value = UiState(
                isLoading = true,
                isLoadMore = false,
                isSuccess = false,
                isError = false
            )
            repository.searchPatientByNik(patient).collect{result ->
                when(result){
                    is Result.Success -> {
                        // Lands on the same stream as searchPatient, so a collector cannot tell
                        // which search produced an item.
                        searchResultChannel.send(result.data)
                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = true,
                            isError = false
                        )
                    }
                    is Result.Failure -> {

                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message
                        )

                    }
                }
            }
        }
    }

    /**
     * Counts down from now to the given UTC timestamp, parsed with millisecond precision and a
     * literal Z. A null input leaves the current timer and text untouched.
     */
    fun startCountDown(targetDateTimeString: String?) {
        if(targetDateTimeString != null){

            val timeZoneId = TimeZone.getDefault().id

            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
            // The resulting Date is the current instant; the zone chosen for the Calendar does not
            // change it.
            val currentTime = calendar.time

            val timeZone = TimeZone.getDefault().id

            val targetDateTime = try {
                val sdfUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") // Time zone 'Z' represents UTC
                sdfUtc.timeZone = TimeZone.getTimeZone("UTC")
                // Any mismatch with the pattern throws, which the catch below turns into a null
                // target.
                val dateUtc = sdfUtc.parse(targetDateTimeString)

                // Convert UTC date to the local time zone
                val sdfLocal = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                sdfLocal.timeZone = TimeZone.getTimeZone(timeZone)
                val dateString = sdfLocal.format(dateUtc)
                // Formatting without SSS and parsing back drops the milliseconds. For example, an
                // expiry at 10.750 s past a minute becomes 10.000 s, so the countdown ends up to
                // 999 ms early.
                sdfLocal.parse(dateString)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null target falls through to the 0L default in the duration below.
                null
            }

            // For example, an expiry 125,400 ms ahead gives a duration of 125,400. A null target
            // gives 0 minus now, a large negative value, and CountDownTimer then calls onFinish
            // right away, leaving the timer text null.
            val duration = (targetDateTime?.time ?: 0L) - currentTime.time

            // CountDownTimer posts its ticks through a Handler, so it is built on the main thread,
            // which has a Looper, rather than on the IO thread this method may be called from.
            viewModelScope.launch(Dispatchers.Main) {
                // Stops the previous timer so that two timers never write timerText at the same
                // time after repeated OTP requests.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(duration, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // For example, 125,000 ms left gives minutes 2 and seconds 5, shown as
                        // "02:05". The % 60 wraps hours away: 3,700,000 ms shows "01:40".
                        val minutes = (millisUntilFinished / 60000) % 60
                        val seconds = (millisUntilFinished / 1000) % 60
                        _timerText.value = String.format("%02d:%02d", minutes, seconds)
                    }

                    override fun onFinish() {
                        _timerText.value = null // Clear timer text when finished
                    }
                }.start()
            }
        }

    }

    override fun onCleared() {
        // Without this, the timer would keep ticking and writing to _timerText after the ViewModel
        // is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun submitNewPatientRegistration(submitData: AddPatientFormSubmitRequest){
        viewModelScope.launch(appConfig.io()) {
            _uiState.value = UiState(
                isLoading = true,
                isLoadMore = false,
                isSuccess = false,
                isError = false
            )
            repository.submitAddPatientForm(submitData).collect{result ->
                when(result){
                    is Result.Success -> {
                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = true,
                            isError = false
                        )

                        // Set only after the success state, mirroring assignPatient.
                        _submitResult.value = result.data
                    }
                    is Result.Failure -> {

                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message
                        )

                        // Cleared so that a success response left over from an earlier submit is
                        // not read as the result of this failed one.
                        _submitResult.value = null
                    }
                }
            }
        }
    }

    fun validateOtp(otp: RequestValidateOtp){
        // Unlike the other calls, the loading state is set on the caller's thread before the
        // coroutine is launched.
        _uiState.value = UiState(
            isLoading = true,
            isLoadMore = false,
            isSuccess = false,
            isError = false
        )
        viewModelScope.launch(appConfig.io()) {
            repository.validatePatientOtp(otp).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = true,
                            isError = false
                        )

                        // assignPatient starts its own coroutine, which sets loading again right
                        // after this success. Observers therefore see success, then loading, then
                        // the assign outcome.
                        assignPatient(RequestOTP(phoneId = otp.phoneId, token = otp.token, id = otp.id))

                    }
                    is Result.Failure -> {

                        _uiState.value = UiState(
                            isLoading = false,
                            isLoadMore = false,
                            isSuccess = false,
                            isError = true,
                            errorText = result.message
                        )

                    }
                }
            }
        }
    }
}
