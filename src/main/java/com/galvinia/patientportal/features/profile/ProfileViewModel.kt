/*
 * Drives the profile screen: it loads the patient list and membership summary, deletes patients,
 * reads name, email and phone from the session token, and logs out. Each operation launches a
 * coroutine on appConfig.dispatcher, sets _uiState to loading, collects a repository flow and maps
 * each Result to a success state (storing any data in a StateFlow) or an error state carrying the
 * message. All operations write the same _uiState, so when calls overlap, the last emission
 * decides what the screen sees. A successful delete reloads the patient list, and logout clears
 * the local session on either outcome.
 */
package com.galvinia.patientportal.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.auth0.android.jwt.JWT
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestLogout
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseVoucher
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * membershipRepository is typed as AccountRepository and is used here only for
 * getMembershipSummary.
 */
class ProfileViewModel(
    viewModelUtils: ViewModelUtils,
    private val membershipRepository: AccountRepository,
    private val patientRepository: PatientRepository,
    private val authRepository: AuthRepository

) : BaseViewModel(viewModelUtils) {
    /**
     * Stays null until the first successful getPatients. A later failure keeps the previous list.
     */
    private val _patientList = MutableStateFlow<PatientListResponse?>(null)
    val patientList: StateFlow<PatientListResponse?> = _patientList.asStateFlow()
    private val _voucherList = MutableStateFlow<ResponseVoucher?>(null)
    private val voucherList: StateFlow<ResponseVoucher?> = _voucherList.asStateFlow()
    private val _membershipList = MutableStateFlow<MembershipListResponse?>(null)
    val membershipListState: StateFlow<MembershipListResponse?> = _membershipList.asStateFlow()
    /**
     * Only getMembershipList toggles this flag. The other operations report progress through
     * _uiState alone.
     */
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Decodes the token again on every call. A missing or non-string claim yields an empty string.
     */
    fun getEmail(): String = JWT(sessionStore.getToken()).claims["email"]?.asString() ?: ""

    val loading: LiveData<Boolean> = _loading

    fun deletePatient(patientId: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            // Loading is set before the repository flow starts so the screen can show progress for
            // the whole delete.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            patientRepository.deletePatient(patientId).collect {
                when (it) {
                    is Result.Success -> {
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        // This starts a separate coroutine that immediately sets loading again.
                        // The success state from the delete is therefore replaced almost at once
                        // by getPatients' loading state and then by its result.
                        getPatients()
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(
                            isError = true, errorText = it.message, isLoading = false, isSuccess = false,
                        )
                    }
                }
            }
        }
    }

    fun getMembershipList() {
        viewModelScope.launch(appConfig.dispatcher) {
            // postValue is used because this coroutine may run off the main thread. The value is
            // applied on the main thread later.
            _loading.postValue(true)
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            membershipRepository.getMembershipSummary().collect {
                // The flag is cleared on every emission, before the branch, so both success and
                // failure end the loading indicator.
                _loading.postValue(false)
                when (it) {
                    is Result.Success -> {
                        // Replaces any earlier summary. On failure the previous value is kept.
                        _membershipList.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(
                            isError = true, errorText = it.message, isLoading = false, isSuccess = false,
                        )
                    }
                }
            }
        }
    }

    fun getName(): String = JWT(sessionStore.getToken()).claims["name"]?.asString() ?: ""
    /**
     * This is also called internally after a successful deletePatient.
     */
    fun getPatients() {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            patientRepository.getPatients().collect {
                when (it) {
                    is Result.Success -> {
                        _patientList.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(
                            isError = true, errorText = it.message, isLoading = false, isSuccess = false,
                        )
                    }

                }
            }
        }
    }

    fun getPhone(): String = JWT(sessionStore.getToken()).claims["phone"]?.asString() ?: ""

    /** Confirmation of the logout and delete-account sheets: there is no delete-account endpoint, so both end the session. */
    fun onSuccessDialogConfirmed() = logout()

    fun logout() {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            // The request starts only after a fixed 2000 ms pause, during which _uiState stays in
            // the loading state.
            delay(2000)
            // The client id and refresh token are read here, before either branch calls
            // sessionStore.clear().
            val logoutRequest = RequestLogout(clientId = sessionStore.getClientId(), refreshToken = sessionStore.refreshToken)
            authRepository.logout(logoutRequest).collect {
                when (it) {
                    is Result.Success -> {
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        // The success state is published before the session is cleared.
                        sessionStore.clear()
                    }

                    is Result.Failure -> {
                        // The local session is cleared even if the server call fails
                        sessionStore.clear()
                        // The session is already cleared when observers receive this error, so a
                        // retry has no session values to send.
                        _uiState.value = UiState(
                            isError = true, errorText = it.message, isLoading = false, isSuccess = false,
                        )
                    }
                }
            }
        }
    }
}
