/*
 * Holds state for the update-password screen and runs the update request on appConfig's IO
 * dispatcher. Results go through UpdatePasswordResultCollector into authState and the inherited
 * uiState. The class also wraps two session-store operations: invalidating the session and reading
 * saved appointment arguments from JSON.
 */
package com.galvinia.patientportal.features.updatePassword

import androidx.lifecycle.viewModelScope
import app.model.UiState
import session.SessionStore
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestUpdatePassword
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.ViewModelUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpdatePasswordViewModel(
    utils: ViewModelUtils,
    private val authRepository: AuthRepository,
    private val sessionPreferences: SessionStore
) : BaseViewModel(utils) {

    /**
     * Starts as null and gets a value only when an update succeeds. The fragment then prefers its
     * accessToken over the argument token.
     */
    private val mutableAuthState = MutableStateFlow<ResponseAuth?>(null)
    val authState = mutableAuthState.asStateFlow()

    fun clearSession() {
        sessionPreferences.invalidate()
    }

    fun updatePassword(token: String?, password: String?, confirmPassword: String?) {
        viewModelScope.launch(appConfig.io()) {
            // Loading is published before the request, so the indicator stays visible until the
            // result collector replaces the state.
            _uiState.value = UiState(true, false, isSuccess = false, isError = false)
            // Null passwords are sent as empty strings through orEmpty, so the request body always
            // has both fields.
            authRepository.updatePassword(
                "Bearer $token",
                RequestUpdatePassword(password.orEmpty(), confirmPassword.orEmpty())
            ).collect(UpdatePasswordResultCollector(mutableAuthState, _uiState))
        }
    }

    fun loadAppointmentArguments(): AppointmentArguments {
        val gson = Gson()
        return gson.fromJson(sessionPreferences.appointmentArgumentsJson(), AppointmentArguments::class.java)
    }
}
