/*
 * Drives an email-verification screen by verifying a token and resending a verification email
 * through AuthRepository, and by reading or clearing stored session values. Each network call
 * first sets the shared _uiState, then collects the repository flow. It writes either the response
 * or a default failure to a result flow, plus a UiState that carries a message. Verification
 * outcomes go to verifyResultFlow, while resend outcomes appear only in _uiState.
 */
package com.galvinia.patientportal.features.verificationStatus

import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestResendEmail
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.ViewModelUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.model.Result
import app.model.UiState
import session.SessionStore

class VerificationStatusViewModel(
    utils: ViewModelUtils,
    private val repository: AuthRepository,
    private val localStorage: SessionStore
) : BaseViewModel(utils) {

    /**
     * Starts as defaultSuccess, so collectors get a success value before any verification runs; a
     * failed check swaps in defaultFailure.
     */
    val _verifyResult = MutableStateFlow(ResponseAuth.defaultSuccess)
    val verifyResultFlow: StateFlow<ResponseAuth> = _verifyResult.asStateFlow()

    /**
     * resendEmail never writes here, so resendResultFlow keeps its initial defaultSuccess.
     */
    val _resendResult = MutableStateFlow(ResponseAuth.defaultSuccess)
    val resendResultFlow: StateFlow<ResponseAuth> = _resendResult.asStateFlow()

    fun getEmail() = sessionStore.getEmail()

    /**
     * Decodes the stored JSON with a new Gson instance; the nullable return means callers must
     * handle a missing value.
     */
    fun loadAppointmentArguments(): AppointmentArguments? {
        val arguments = localStorage.getAppointmentArgumentsJson()
        return Gson().fromJson<AppointmentArguments>(
            arguments,
            AppointmentArguments::class.java
        )
    }

    fun invalidateSession() {
        localStorage.invalidate()
    }

    fun refresh() = sessionStore.getRefreshToken()

    fun verifyEmail(token: String) {
        viewModelScope.launch(appConfig.io()) {
            // Sets the first flag of the shared UiState before the request starts.
            _uiState.value = UiState(true, false, false, false)

            repository.verifySession(token).collect {
                if (it is Result.Success) {
                    // Wraps it.data in a one-item flow and collects it at once, so status is the
                    // response body.
                    flow { emit(it.data) }
                        .flowOn(appConfig.io())
                        .collect { status ->
                            if (status.data?.status == true) {
                                // Reached only when data.status is true; a null data or a false
                                // status takes the else branch, which shows the body's message.
                                _verifyResult.value = status
                            } else {
                                _verifyResult.value = ResponseAuth.defaultFailure
                                _uiState.value = UiState(false, false, false, true, status.data?.message)
                            }
                        }
                } else if (it is Result.Failure) {
                    // A repository-level failure publishes defaultFailure and the Result's own
                    // message.
                    _verifyResult.value = ResponseAuth.defaultFailure
                    _uiState.value = UiState(false, false, false, true, it.message)
                }
            }
        }
    }

    fun resendEmail(email: String) {
        viewModelScope.launch(appConfig.io()) {
            _uiState.value = UiState(true, false, false, false)

            repository.resendVerificationEmail(RequestResendEmail(email)).collect {
                if (it is Result.Success) {
                    flow { emit(it.data) }
                        .flowOn(appConfig.io())
                        .collect { status ->
                            if (status.data?.status == true) {
                                // Both outcomes build the same UiState with the body's message, so
                                // the screen shows a message either way.
                                _uiState.value = UiState(false, false, false, true, status.data?.message)
                            } else {
                                _uiState.value = UiState(false, false, false, true, status.data?.message)
                            }
                        }
                } else if (it is Result.Failure) {
                    _uiState.value = UiState(false, false, false, true, it.message)
                }
            }
        }
    }

    /** The page a login started from (LoginFragment's previousUrl), to go back to once verified. */
    val redirectUrl: String? get() = sessionStore.getPreviousUrl()

    /**
     * Saves null as the previous URL that redirectUrl reads.
     */
    fun clearRedirectUrl() = sessionStore.savePreviousUrl(null)

    /**
     * Calls save with null on the same localStorage that loadAppointmentArguments reads from.
     */
    fun clearAppointmentArguments() = localStorage.save(null)
}
