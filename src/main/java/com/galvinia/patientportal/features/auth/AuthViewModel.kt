/*
 * Runs a login request through the repository and turns each emitted response into either an error
 * on errorLiveData or stored tokens plus a value on loginResult. Logout and the previous-URL step
 * only forward to sessionStore, which comes from the base class.
 */
package com.galvinia.patientportal.features.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.launch
import app.model.AppError

class AuthViewModel(
    private val authRepository: AuthRepository,
    viewModelUtils: ViewModelUtils
) : BaseViewModel(viewModelUtils) {

    private val userIdLiveData = MutableLiveData<String>()
    /**
     * loginResult is the same MutableLiveData object, so observers receive each access token set
     * below.
     */
    val loginResult = userIdLiveData

    fun logout() {
        sessionStore.clearSession()
    }

    fun login(username: String, password: String) {
        viewModelScope.launch(exceptionHandler) {
            authRepository.login(username, password).collect {
                // A non-null responseStatus marks failure: 401 gives the credentials message and
                // any other status the generic one. A null status with data counts as success, and
                // null data emits nothing.
                if (it.data?.responseStatus != null) {
                    when (it.data?.responseStatus) {
                        401 -> {
                            errorLiveData.value = AppError.create("Error Email / Password")
                        }
                        else -> {
                            errorLiveData.value = AppError.create("Undefined Error")
                        }
                    }
                }
                else {
                    it.data?.let { it1 ->
                        sessionStore.saveAccessToken(it1.accessToken.toString())
                        sessionStore.saveRefreshToken(it1.refreshToken.toString())
                        // This is set after both tokens are saved, so an observer that navigates
                        // on it finds the session already stored.
                        userIdLiveData.value = it1.accessToken.toString()
                    }
                }
            }
        }
    }

    fun savePreviousUrl(previousUrl: String) {
        sessionStore.savePreviousUrl(previousUrl)
    }
}
