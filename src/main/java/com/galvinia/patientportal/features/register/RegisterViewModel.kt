/*
 * Runs the registration request and turns its outcome into UiState values for the fragment.
 * doRegister sets one state before calling the repository. It then replaces it with a success or
 * failure state for each result the repository flow emits.
 */
package com.galvinia.patientportal.features.register

import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestRegister
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.launch

class RegisterViewModel(private val repository: AuthRepository, viewModelUtils: ViewModelUtils) :
    BaseViewModel(viewModelUtils) {

    fun doRegister(requestRegister: RequestRegister) {
        viewModelScope.launch(appConfig.dispatcher()) {
            // This first state is set before the repository flow is collected, so observers see it
            // before any result arrives.
            _uiState.value = UiState(true, false, false, false)
            repository.register(requestRegister).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _uiState.value =
                            UiState(
                                false, false, true, false
                            )
                    }

                    is Result.Failure -> {
                        // Only the failure state carries a message. Result variants other than
                        // Success and Failure leave uiState unchanged.
                        _uiState.value = UiState(
                            false, false, false, true, result.message,
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
