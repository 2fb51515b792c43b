/*
 * The view model behind the main screen: it loads app init data as soon as it is built, fetches
 * billing, membership and unread lab results into StateFlows, and answers session-cache preference
 * changes by clearing session fields and firing one-shot Events. Each network call runs in
 * viewModelScope on appConfig.dispatcher and collects a repository flow of Result. Each call maps
 * Success and Failure onto its own flow, and the membership and PIN calls also update _uiState.
 * Some results are written back to the session cache (PIN required, has membership, init JSON), so
 * later reads can come from there.
 */
package com.galvinia.patientportal.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.AppError
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestLogout
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling
import com.galvinia.patientportal.data.entity.response.UnreadLabResponse
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.data.repository.AppointmentRepository
import com.galvinia.patientportal.data.repository.AuthRepository
import com.galvinia.patientportal.data.repository.ShipmentRepository
import com.galvinia.patientportal.utils.Event
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ResponseInit

class EkaViewModel(
    private val resourceProvider: ViewModelUtils,
    private val initRepository: AppointmentRepository,
    private val accountRepository: AuthRepository,
    private val patientRepository: AccountRepository,
    private val billingRepository: ShipmentRepository,
) : BaseViewModel(resourceProvider) {

    private val _logoutEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent: MutableLiveData<Event<Unit>> = _logoutEvent

    private val _homeEvent = MutableLiveData<Event<Unit>>()
    val homeEvent: MutableLiveData<Event<Unit>> = _homeEvent

    val sessionEvent = MutableLiveData<Any>()

    /**
     * Null until the first successful PIN check; a failed check leaves the previous value in
     * place.
     */
    private val _pinAvailable = MutableLiveData<Boolean?>()
    val pinAvailable: MutableLiveData<Boolean?> = _pinAvailable

    /**
     * Each StateFlow starts at null, so collectors must treat null as no data yet.
     */
    private val _initFlow = MutableStateFlow<ResponseInit?>(null)
    val initFlow: StateFlow<ResponseInit?> = _initFlow.asStateFlow()

    private val _billingFlow = MutableStateFlow<ResponseCheckBilling?>(null)
    val billingFlow: StateFlow<ResponseCheckBilling?> = _billingFlow.asStateFlow()

    private val _memberShipFlow = MutableStateFlow<MembershipListResponse?>(null)
    val membershipFlow: StateFlow<MembershipListResponse?> = _memberShipFlow.asStateFlow()

    private val _unreadLabFlow = MutableStateFlow<UnreadLabResponse?>(null)
    val unreadLabFlow: StateFlow<UnreadLabResponse?> = _unreadLabFlow.asStateFlow()

    var sessionToken: String? = null
    var patientId: String? = null
    var pinRequired: Boolean? = false

    /**
     * Runs the init request on construction, so initFlow fills without the screen asking;
     * reloadData repeats the same request later.
     */
    init {
        getInitData()
    }

    private fun checkAvailablePin() {
        viewModelScope.launch(appConfig.dispatcher) {
            // The first flag marks loading; success resets all flags to false, while failure sets
            // the fourth flag and passes the repository message.
            _uiState.value = UiState(true, false, false, false)
            patientRepository.checkPinAvailable().collect { result ->
                when (result) {
                    is Result.Success -> {
                        // A missing status counts as false, and the same value goes to the session
                        // cache so other readers get it without a new request.
                        _pinAvailable.value = result.data.data?.status ?: false
                        resourceProvider.appSessionCache.setPinRequired(result.data.data?.status ?: false)
                        _uiState.value = UiState(false, false, false, false)
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(false, false, false, true, result.message)
                    }
                }
            }
        }
    }

    private fun getInitData() {
        viewModelScope.launch(appConfig.dispatcher) {
            initRepository.getAppInit().collect { result ->
                when (result) {
                    is Result.Success -> {
                        // The whole response reaches initFlow, but only its init part is saved as
                        // JSON, and only when present; a failure keeps the previous value.
                        _initFlow.value = result.data
                        // Save the init data to the session cache as JSON
                        result.data.init?.let { init ->
                            sessionStore.saveInitJson(ResponseInit.gson.toJson(init))
                        }
                    }
                    is Result.Failure -> {
                    }
                }
            }
        }
    }


    /**
     * A failure sets the flow back to null, the same value clearBillingState sets, so observers
     * see both as no billing result.
     */
    fun checkBilling(transactionId: Int) {
        viewModelScope.launch(appConfig.dispatcher) {
            billingRepository.checkBilling(transactionId).collect { result ->
                when (result) {
                    is Result.Success -> {
                        _billingFlow.value = result.data
                    }
                    is Result.Failure -> {
                        _billingFlow.value = null
                    }
                }
            }
        }
    }

    fun clearBillingState() {
        _billingFlow.value = null
    }

    fun getMembershipList() {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(true, false, false, false)
            patientRepository.getMembershipSummary().collect { result ->
                when (result) {
                    is Result.Success -> {
                        // Worked cases: data null gives false, an empty list gives false, one
                        // entry gives true. The cache is written before the flow emits, so
                        // collectors already find the flag set.
                        val hasMembership = result.data.data?.isNotEmpty() ?: false
                        resourceProvider.appSessionCache.setHasMembership(hasMembership)
                        _memberShipFlow.value = result.data
                        _uiState.value = UiState(false, false, false, false)
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(false, false, false, true, result.message)
                    }
                }
            }
        }
    }

    /**
     * Only a success updates the flow; on failure the previous unread count stays visible.
     */
    fun getUnreadLab() {
        viewModelScope.launch(appConfig.dispatcher) {
            initRepository.getUnreadLabNotif().collect { result ->
                when (result) {
                    is Result.Success -> {
                        _unreadLabFlow.value = result.data
                    }

                    is Result.Failure -> {
                    }
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(true, false, false, false)

            // The refresh token is read from the session store before the request, because the
            // store is cleared afterwards.
            val logoutRequest = RequestLogout(refreshToken = sessionStore.refreshToken)

            accountRepository.logout(logoutRequest).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // The third flag signals a finished logout to the screen, and the session
                        // is cleared right after it.
                        _uiState.value = UiState(false, false, true, false)
                        sessionStore.clear()
                    }

                    is Result.Failure -> {
                        // The session is cleared even when the request fails
                        sessionStore.clear()
                    }
                }
            }
        }
    }

    /**
     * A null or blank key does nothing. Keys are matched as exact strings, and each branch acts
     * only when the cache flag for that key reads true.
     */
    fun onPreferenceKeyChanged(key: String?) {
        viewModelScope.launch(appConfig.dispatcher + exceptionHandler) {

            if (!key.isNullOrBlank()) {
                when (key) {
                    "AppSessionCache.SHOULD_FORCE_HOME" -> {
                        if (sessionStore.shouldForceHome()) {
                            // Invalidates the session and drops the cached token and patient id
                            // before the home event fires, so the screen navigating on it no
                            // longer sees them.
                            sessionStore.invalidate()
                            sessionToken = null
                            patientId = null
                            _homeEvent.value = Event(Unit)
                        }
                    }

                    "AppSessionCache.SHOULD_FORCE_LOGOUT" -> {
                        if (sessionStore.shouldForceLogout()) {
                            // The error is posted before the logout event, so observers already
                            // have the message when they react to the logout.
                            errorLiveData.value = AppError.create("Session Ended")
                            sessionStore.invalidate()
                            sessionToken = null
                            patientId = null
                            _logoutEvent.value = Event(Unit)
                        }
                    }

                    "AppSessionCache.SHOULD_FORCE_PIN" -> {
                        if (sessionStore.shouldForcePin()) {
                            // The flag is cleared before the check starts, so later reads of it no
                            // longer report a pending PIN request.
                            sessionStore.clearForcePin()
                            checkAvailablePin()
                        }
                    }

                    else -> {
                        // Any other key is only logged; it changes no state.
                        Log.d(EkaViewModel::class.java.simpleName, "Unhandled preference key changed: $key")
                    }
                }
            }
        }
    }

    // EkaActivity's own requests (its MainViewModel is this view model): bottom-bar visibility and
    // the booking tab asked for by a screen, the app-open flag, and a reload after a retry.
    val bottomNavVisible = MutableLiveData<Boolean>()

    /**
     * Wrapped in Event so that each booking request can be handled once, even when observers
     * reattach.
     */
    val openBookingEvent = MutableLiveData<Event<Unit>>()

    /** Home's optional update sheet is shown once while the activity lives. */
    var forceUpdateShown = false

    private var appOpened = true

    fun setAppOpened(opened: Boolean) {
        appOpened = opened
    }

    /**
     * Init data is always fetched again, but unread labs only when isLoggedIn is true; billing and
     * membership are not reloaded here.
     */
    fun reloadData() {
        getInitData()
        if (isLoggedIn) getUnreadLab()
    }
}
