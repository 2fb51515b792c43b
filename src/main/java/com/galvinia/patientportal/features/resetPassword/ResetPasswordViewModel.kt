/*
 * Runs the password-reset request and publishes its progress and outcome. resetPassword launches a
 * coroutine on the dispatcher from appConfig, sets a loading state and collects the repository's
 * result stream. A success stores the response, which the screen observes through the read-only
 * responseFlow, and then sets a success UI state. A failure sets an error UI state with the
 * message and HTTP code. Separately, stored appointment arguments can be read back from session
 * JSON.
 */
package com.galvinia.patientportal.features.resetPassword

import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestForgotPassword
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.ViewModelUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import session.SessionStore
import app.model.Result
import app.model.UiState

class ResetPasswordViewModel constructor(
    utils: ViewModelUtils,
    private val authRepository: AuthRepository,
    private val sessionStorage: SessionStore
) : BaseViewModel(utils) {
    private val responseState: MutableStateFlow<ResponseAuth?> =
        MutableStateFlow(null)
    val responseFlow: StateFlow<ResponseAuth?> = responseState.asStateFlow()

    fun loadAppointmentArguments(): AppointmentArguments {
        val raw = sessionStorage.getAppointmentArgumentsJson()
        // A new Gson instance parses the session's JSON on every call, and the result is not
        // cached.
        return Gson().fromJson(raw, AppointmentArguments::class.java)
    }

    /**
     * Each call starts an independent coroutine, and earlier requests are not cancelled; on
     * failure, a missing HTTP code is stored as -1.
     */
    fun resetPassword(email: String) {
        viewModelScope.launch(appConfig.io()) {
            // Positional flags: loading, (unused here), success, error
            _uiState.value = UiState(true, false, false, false)
            authRepository.requestPasswordReset(RequestForgotPassword(email = email)).collect { res ->
                when (res) {
                    is Result.Success -> {
                        responseState.value = res.data
                        _uiState.value = UiState(false, false, true, false, errorText = null)
                    }
                    is Result.Failure -> _uiState.value = UiState(
                        false,
                        false,
                        false,
                        true,
                        errorText = res.message,
                        httpCode = res.httpCode ?: -1
                    )
                }
            }
        }
    }
}
