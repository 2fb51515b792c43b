/*
 * Drives the forgot-PIN screen in two steps: doForgotPin asks the repository to send an OTP
 * through the chosen channel, and submitOTP sends the entered code back. Both first check the
 * inherited isFirstLoad flag; when it is false, they send false on validationState and skip the
 * repository call. Results reach the UI as ForgotPinState events on a rendezvous channel, each
 * preceded by IdleState. A successful request can also start a once-per-second countdown, exposed
 * through countDown.
 */
package com.galvinia.patientportal.features.pin.forgot

import androidx.lifecycle.viewModelScope
import app.model.Result
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestForgotPin
import com.galvinia.patientportal.data.entity.request.RequestOTP
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.utils.UiText
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ForgotPINViewModel(
    utils: ViewModelUtils,
    private val repository: AccountRepository
) : BaseViewModel(utils) {
    /**
     * Null until a successful request carries a countdown; after that it holds the seconds left,
     * ending at 0.
     */
    internal val _countDown = MutableStateFlow<Int?>(null)
    val countDown = _countDown.asStateFlow()
    private var countDownJob: Job? = null
    /**
     * Created without a capacity, so each send suspends until a collector of events takes it, and
     * each event reaches only one collector.
     */
    private val _events = Channel<ForgotPinState>()
    val events = _events.receiveAsFlow()
    private val _validationState = Channel<Boolean>()
    val validationState = _validationState.receiveAsFlow()
    /**
     * Holds the channel of the last request that passed the guard; it starts as "whatsapp".
     */
    var otpType: String = "whatsapp"
        private set

    fun doForgotPin(type: String) {
        // When isFirstLoad is false, that false is sent to validationState and no request is
        // made.
        if (isFirstLoad.not()) {
            viewModelScope.launch {
                _validationState.send(isFirstLoad)
            }
            return
        }
        otpType = type
        // IdleState is sent before the request, so the UI can clear the previous outcome before
        // the new one arrives.
        viewModelScope.launch(appConfig.dispatcher) {
            _events.send(ForgotPinState.IdleState)
            val requestForgotPin = RequestForgotPin(sendType = type)
            // collectLatest cancels the handling of an earlier result if the repository emits
            // again before that handling finishes.
            repository.requestForgotPin(requestForgotPin).collectLatest {
                when (it) {
                    is Result.Success -> {
                        val countDown = it.data.data?.countdown
                        countDown?.let {
                            // The timer runs in viewModelScope, not in this request coroutine, so
                            // it keeps ticking after the request ends. It stops only when
                            // cancelled here or when the scope ends.
                            countDownJob?.cancel()
                            // Emits the remaining seconds once per second, down to zero
                            countDownJob = flow {
                                // A countdown of 3 emits 3, 2, 1, 0, reaching 0 after three
                                // seconds. Each success launches its own timer, cancelling any
                                // earlier one.
                                for (i in countDown downTo 0) {
                                    emit(i)
                                    delay(1000)
                                }
                            }.onEach { _countDown.value = it }.launchIn(
                                viewModelScope
                            )
                        }
                        // A missing message becomes an empty string and is still reported as
                        // success.
                        val message = it.data.data?.message ?: ""
                        _events.send(ForgotPinState.SuccessForgotPin(UiText.DynamicString(message)))
                    }

                    is Result.Failure -> {
                        _events.send(
                            ForgotPinState.ErrorForgotPin(
                                it.code ?: "",
                                UiText.DynamicString(it.message)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same guard as doForgotPin; a null otpPin is passed into the request unchanged.
     */
    fun submitOTP(otpPin: String?) {
        if (isFirstLoad.not()) {
            viewModelScope.launch {
                _validationState.send(isFirstLoad)
            }
            return
        }
        viewModelScope.launch(appConfig.dispatcher) {
            _events.send(ForgotPinState.IdleState)
            val requestOtp = RequestOTP(otp = otpPin)
            repository.submitPinOtp(requestOtp).collectLatest {
                when (it) {
                    is Result.Success -> {
                        // A missing reference id becomes an empty string and is still reported as
                        // success rather than as an error.
                        val referenceId = it.data.submitOTPForgot?.referenceId ?: ""
                        _events.send(ForgotPinState.SuccessSubmitOtp(referenceId))
                    }

                    is Result.Failure -> {
                        _events.send(ForgotPinState.ErrorSubmitOtp(UiText.DynamicString(it.message)))
                    }
                }
            }
        }
    }
}
