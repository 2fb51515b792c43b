/*
 * Drives the email-verification screen. resendEmail asks the repository to resend the verification
 * email and maps each emitted result into the UI state. startCountdown ticks a seconds counter,
 * which callers read through countdown and countdownActive.
 */
package com.galvinia.patientportal.features.emailVerification

import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestResendEmail
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.Result
import app.model.UiState

class EmailVerificationViewModel(
    private val repository: AuthRepository,
    viewModelUtils: ViewModelUtils
) : BaseViewModel(viewModelUtils) {
    /**
     * Starts at 60, the same value as countdownDuration, so observers see a full count before the
     * first tick.
     */
    private val mutableCountdown = MutableStateFlow(60)
    val countdown: StateFlow<Int> = mutableCountdown.asStateFlow()

    /**
     * True while the last tick is above zero; only startCountdown sets it, though it is publicly
     * writable.
     */
    var countdownActive = false


    fun resendEmail(email: String) {
        viewModelScope.launch(appConfig.io()) {
            // Loading is set before collecting, so progress shows until a Success or Failure
            // arrives; other result kinds leave the state unchanged.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.resendVerificationEmail(RequestResendEmail(email)).collect { it ->
                when (it) {
                    is Result.Success -> _uiState.value =
                        UiState(isLoading = false, isSuccess = true, isError = false, successMessage = it.data.data?.message)

                    is Result.Failure -> _uiState.value =
                        UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)

                    else -> {}
                }
            }
        }
    }

    fun startCountdown() {
        val countdownDuration = 60
        // Emits the remaining seconds from countdownDuration down to 0, one per second
        flow {
            for (i in countdownDuration downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach {
            // Ticks run 60, 59, … 0 one second apart, so the flag turns false when 0 arrives about
            // 60 seconds after the call.
            countdownActive = it > 0
            mutableCountdown.value = it
        }.launchIn(viewModelScope)
    }

}
