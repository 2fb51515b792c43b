/*
 * Backs the home screen: it fetches home content, static configuration, today's appointment and
 * care plans, and runs a polling appointment check-in. Each request launches a coroutine in
 * viewModelScope on appConfig.dispatcher() and collects a repository flow of Result values.
 * Lasting data goes into StateFlows, which replay their latest value to new collectors. One-shot
 * outcomes go through rendezvous channels read as flows. Several image URLs and the logo are
 * persisted through sessionStore. The isCheckIn*Listed checks return false until
 * getSelfCheckInConfiguration has stored a configuration.
 */
package com.galvinia.patientportal.features.home

import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestCheckinAppointment
import com.galvinia.patientportal.data.entity.response.ResponseAppointment
import com.galvinia.patientportal.data.entity.response.ResponseAppointmentHistory
import com.galvinia.patientportal.data.entity.response.ResponseCarePlan
import com.galvinia.patientportal.data.entity.response.ResponseCheckIn
import com.galvinia.patientportal.data.entity.response.ResponseHome
import com.galvinia.patientportal.data.entity.response.ResponseStaticData
import com.galvinia.patientportal.data.repository.AppointmentRepository
import com.galvinia.patientportal.utils.UiText
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.model.Result
import app.model.UiState
import unnamed.ResponseInit
import java.util.HashMap

/**
 * sessionStore is only passed to BaseViewModel, and every later use of it reads the base class's
 * member of that name.
 */
class HomeViewModel(
  sessionStore: ViewModelUtils,
  private val homeRepository: AppointmentRepository,
) : BaseViewModel(sessionStore) {
  private val mutableHome = MutableStateFlow<ResponseHome?>(null)
  val home = mutableHome.asStateFlow()

  private val mutableAppointment = MutableStateFlow<ResponseAppointment?>(null)
  val appointment = mutableAppointment.asStateFlow()

  /**
   * Rendezvous channels hold no buffer: each send suspends its coroutine until a collector takes
   * the value, and receiveAsFlow hands each value to just one collector, so these events are not
   * replayed.
   */
  private val checkInChannel = Channel<ResponseCheckIn?>(Channel.RENDEZVOUS)
  val checkIn = checkInChannel.receiveAsFlow()

  private val mutableHistory = MutableStateFlow<ResponseAppointmentHistory?>(null)
  private val history = mutableHistory.asStateFlow()

  private val mutableTematik = MutableStateFlow<ResponseStaticData?>(null)
  val tematik = mutableTematik.asStateFlow()

  private val mutableCheckInConfig = MutableStateFlow<ResponseStaticData?>(null)
  val checkInConfig = mutableCheckInConfig.asStateFlow()

  private val carePlanChannel = Channel<ResponseCarePlan?>(Channel.RENDEZVOUS)
  val carePlan = carePlanChannel.receiveAsFlow()

  private val mutableLoading = MutableStateFlow(false)
  val loading = mutableLoading.asStateFlow()

  private val selfCheckInChannel = Channel<Boolean>(Channel.RENDEZVOUS)
  val selfCheckIn = selfCheckInChannel.receiveAsFlow()

  private val limitReachedChannel = Channel<Boolean>(Channel.RENDEZVOUS)
  val limitReached = limitReachedChannel.receiveAsFlow()

  private val networkChannel = Channel<Boolean>(Channel.RENDEZVOUS)
  val networkStatus = networkChannel.receiveAsFlow()

  private val eventChannel = Channel<UiText>(Channel.RENDEZVOUS)
  val events = eventChannel.receiveAsFlow()

  /**
   * The four fields below carry the check-in request across the recursive polling calls, so each
   * retry resends the same coordinates and appointment id.
   */
  private var latitude = 0.0

  private var longitude = 0.0

  private var selectedAppointmentId = ""

  /**
   * Counts "processing" responses since the last call with isFirstStart set to true.
   */
  private var checkInAttempts = 0

  /**
   * With loadApi false, nothing is fetched and false is sent on limitReached; otherwise uiState
   * moves from loading to either success or error.
   */
  fun getHomeData(loadApi: Boolean) {
    if (!loadApi) {
      viewModelScope.launch { limitReachedChannel.send(false) }
      return
    }
    viewModelScope.launch(appConfig.dispatcher()) {
      _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

      homeRepository.getHome().collect {
        when (it) {
          is Result.Success -> {
            _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
            mutableHome.value = it.data
            val logo = it.data.assets?.logo
            // A missing logo is stored as an empty string, which replaces any previously saved
            // logo URL.
            sessionStore.setLogoUrl(logo.orEmpty())
          }

          is Result.Failure -> {
            _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
          }
        }
      }
    }
  }

  /**
   * Loads the "apps.tematik" static data and copies each non-null image URL into the session; a
   * null URL leaves the stored value as it was, unlike the logo in getHomeData.
   */
  fun getTematik() {
    viewModelScope.launch(appConfig.dispatcher()) {
      homeRepository
        .getStaticData("apps.tematik")
        .collect {
          when (it) {
            is Result.Success -> {
              mutableTematik.value = it.data
              it.data.staticData
                ?.home
                ?.headerImage
                .also { headerUrl ->
                  if (headerUrl != null) {
                    sessionStore.setHeaderImage(headerUrl)
                  }
                }
              it.data.staticData
                ?.home
                ?.callCenterImage
                .also { callCenterUrl ->
                  if (callCenterUrl != null) {
                    sessionStore.setCallCenterImage(callCenterUrl)
                  }
                }
              it.data.staticData
                ?.splashScreen
                ?.backgroundImage
                .also { backgroundUrl ->
                  if (backgroundUrl != null) {
                    sessionStore.setSplashBackground(backgroundUrl)
                  }
                }
              it.data.staticData
                ?.splashScreen
                ?.topImage
                .also { topUrl ->
                  if (topUrl != null) {
                    sessionStore.setSplashTopImage(topUrl)
                  }
                }
              it.data.staticData
                ?.splashScreen
                ?.centerImage
                .also { centerUrl ->
                  if (centerUrl != null) {
                    sessionStore.setSplashCenterImage(centerUrl)
                  }
                }
              it.data.staticData
                ?.splashScreen
                ?.bottomImage
                .also { bottomUrl ->
                  if (bottomUrl != null) {
                    sessionStore.setSplashFooterImage(bottomUrl)
                  }
                }
            }

            is Result.Failure -> {
            }
          }
        }
    }
  }

  /**
   * The recursive call below only launches a new coroutine and returns at once, so the counter
   * increments right after the 5-second delay. Trace from isFirstStart: responses seen at attempts
   * 0 through 10 each trigger a retry, which gives 12 requests in all. The twelfth "processing"
   * response sees 11, clears loading and sends an event, and the counter moves to 12.
   */
  fun checkInAppointment(
    isNetworkAvailable: Boolean,
    lat: Double?,
    lng: Double?,
    appointmentId: String,
    hospitalId: Int?,
    hospitalCode: String,
    isFirstStart: Boolean,
  ) {
    // A null coordinate becomes 0.0, both in the stored field and in the request, where it is sent
    // as the string "0.0".
    latitude = lat ?: 0.00
    longitude = lng ?: 0.00
    selectedAppointmentId = appointmentId
    mutableLoading.value = true
    viewModelScope.launch(appConfig.dispatcher()) {
      // Without a network, the fields above are still overwritten, but no request is made; loading
      // is cleared and false goes to networkStatus.
      if (!isNetworkAvailable) {
        mutableLoading.value = false
        networkChannel.send(false)
        return@launch
      }

      // Retries pass false here, so only an outside call restarts the count.
      if (isFirstStart) checkInAttempts = 0

      val data =
        RequestCheckinAppointment(
          clusterId = hospitalId.toString(),
          lat = (lat ?: 0.00).toString(),
          long = (lng ?: 0.00).toString(),
          qrcode = appointmentId,
        )

      homeRepository.checkinAppointment(data).collect { result ->
        when (result) {
          is Result.Failure -> {
            mutableLoading.value = false
            _uiState.value =
              UiState(isLoading = false, isSuccess = false, isError = true, errorText = result.message)
          }

          is Result.Success -> {
            // Either field being "processing", in any letter case, counts as still pending.
            if (result.data.code?.lowercase() == "processing" || result.data.status?.lowercase() == "processing") {
              // Still processing: poll again every 5 seconds until the attempt limit is reached
              if (checkInAttempts < 11) {
                delay(5000)
                checkInAppointment(true, latitude, longitude, selectedAppointmentId, hospitalId, hospitalCode, false)
              }
              if (checkInAttempts == 11) {
                mutableLoading.value = false
                eventChannel.send(UiText.StringResource())
              }
              checkInAttempts++
            } else if (!result.data.checkInData?.queueNumber.isNullOrEmpty()) {
              mutableLoading.value = false
              checkInChannel.send(result.data)
            } else {
              mutableLoading.value = false
              eventChannel.send(UiText.StringResource())
            }
          }
        }
      }
    }
  }

  /**
   * Both coordinates are passed to the repository unchanged, null included; on failure the
   * previous appointment stays in place.
   */
  fun getTodayAppointment(
    latitude: Double?,
    longitude: Double?,
  ) {
    viewModelScope.launch(appConfig.dispatcher()) {
      homeRepository.getTodayAppointment(latitude, longitude).collect {
        when (it) {
          is Result.Success -> {
            mutableAppointment.value = it.data
          }

          is Result.Failure -> {
          }
        }
      }
    }
  }

  fun fetchCarePlan(
    qrcode: String?,
    resetState: Boolean,
  ) {
    viewModelScope.launch(appConfig.dispatcher()) {
      // Clearing home first means home observers see null for as long as the care plan request
      // runs.
      mutableHome.value = null
      _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)

      homeRepository.getCarePlan(qrcode).collect {
        when (it) {
          is Result.Success -> {
            _uiState.value = UiState(isLoading = false, isSuccess = true, isError = false)
            // This send suspends until the carePlan flow is collected, and the coroutine waits
            // until then.
            carePlanChannel.send(it.data)
          }

          is Result.Failure -> {
            _uiState.value = UiState(isLoading = false, isSuccess = false, isError = true, errorText = it.message)
          }
        }
      }
    }
  }

  /**
   * Stores the "apps.checkin" configuration that isCheckInServiceListed and isCheckInFeatureListed
   * read.
   */
  fun getSelfCheckInConfiguration() {
    viewModelScope.launch(appConfig.dispatcher()) {
      homeRepository
        .getStaticData("apps.checkin")
        .collect {
          when (it) {
            is Result.Success -> {
              mutableCheckInConfig.value = it.data
            }

            is Result.Failure -> {
            }
          }
        }
    }
  }

  /**
   * A fresh map is built on each call, so it always holds the token stored at that moment.
   */
  fun getHeaders(): HashMap<String, String> {
    val headers = HashMap<String, String>()
    headers["x-token"] = sessionStore.getToken()
    return headers
  }

  // Returns null when the stored init data cannot be parsed
  fun getInitData(): ResponseInit.Init? {
    // the init JSON EkaViewModel keeps in the session (SessionStore.saveInitJson)
    val json = sessionStore.preferences.getString("init_json", null)
    return try {
      ResponseInit.gson.fromJson(json, ResponseInit.Init::class.java)
    } catch (e: Exception) {
      null
    }
  }

  // the JWT "name" claim; named apart from BaseViewModel.userName (the session's same claim),
  // whose getter has this JVM name
  fun readUserName(): String {
    val token = sessionStore.getToken()
    // With the Auth0 JWTDecode library, a token that cannot be decoded makes this constructor
    // throw, and nothing here catches it.
    val jwt = JWT(token)
    // The result is empty when the claim is missing or is not a string.
    return jwt.claims["name"]?.asString() ?: ""
  }

  /**
   * Returns false before the configuration has loaded or when the list is absent; otherwise it
   * returns true only if the list contains id.
   */
  fun isCheckInServiceListed(id: String?) = checkInConfig.value?.staticData?.isCanSelfCheckInHospitalList?.contains(id) == true

  fun isCheckInFeatureListed(id: String?) = checkInConfig.value?.staticData?.isHaiMobile?.contains(id) == true

  fun isLogin(): Boolean = sessionStore.isLoggedIn()

  fun clearSession() {
    sessionStore.clear()
  }

  fun resetSession() {
    sessionStore.invalidate()
  }

  // HomeFragment's own state: the membership shown by the profile icon, the connection it last
  // saw, the location permission asked for once, and home's tour shown once per install.
  fun hasMembership(): Boolean = sessionStore.preferences.getBoolean("has_membership", false)

  /**
   * Starts as connected, so the screen assumes a connection until setConnectionStatus reports
   * otherwise.
   */
  private val mutableConnection = MutableStateFlow(true)
  val connectionState = mutableConnection.asStateFlow()

  fun setConnectionStatus(isConnected: Boolean) {
    mutableConnection.value = isConnected
  }

  /**
   * Lives only as long as this ViewModel, unlike the persisted tour flag.
   */
  private var permissionAsked = false

  /**
   * also sets the flag after its old value is read, so the first call returns true and every later
   * call returns false.
   */
  fun shouldRequestPermission(): Boolean = !permissionAsked.also { permissionAsked = true }

  /** The permission dialog was closed without an answer: it is not asked for again. */
  fun setAuthDialogCancelled() {
    permissionAsked = true
  }

  /**
   * Stored in preferences, so once setOnboardingShown has run, this returns false even for a new
   * ViewModel.
   */
  fun shouldShowOnboarding(): Boolean = !sessionStore.preferences.getBoolean(HOME_TOUR_SHOWN, false)

  fun setOnboardingShown() {
    sessionStore.preferences.edit().putBoolean(HOME_TOUR_SHOWN, true).apply()
  }

  private companion object {
    const val HOME_TOUR_SHOWN = "home_tour_shown"
  }
}
