/*
 * Backs the visit-history, patient-list and PIN screens: it pages medical records from
 * ReminderRepository into riwayatLiveData, loads patients into a StateFlow, and submits or
 * recovers the records PIN. Paging state lives in page and isLastPage. Callers set page; a load
 * that returns nothing new, or nothing at all, marks the last page, and resetPaging or
 * getListPatient start over. An accepted PIN token goes out through pinLiveData and the session
 * store, and a refusal goes out through errorFlow. PinState holds the six digit boxes that
 * submitPin joins into one PIN.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.AppError
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.data.repository.ReminderRepository
import com.galvinia.patientportal.model.RiwayatKunjunganModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * ViewModelUtils is only handed to BaseViewModel; the two repositories are the data sources for
 * every load below.
 */
class KunjunganViewModel(
    private val reminderRepository: ReminderRepository,
    private val patientRepository: PatientRepository,
    viewModelUtils: ViewModelUtils,
) : BaseViewModel(viewModelUtils) {

    private val _pin = MutableLiveData<String>()
    val pinLiveData: LiveData<String> = _pin

    private val _riwayatList = MutableLiveData<List<RiwayatKunjunganModel>>()
    val riwayatLiveData: LiveData<List<RiwayatKunjunganModel>> = _riwayatList

    private val _patients = MutableStateFlow<PatientListResponse?>(null)
    val patients: StateFlow<PatientListResponse?> = _patients.asStateFlow()

    val loadingRiwayat = MutableLiveData<Boolean>()
    private val retryEnabled = MutableLiveData<Boolean>()

    /**
     * A rendezvous channel: send suspends until a collector of loadMoreFlow takes the value, and
     * receiveAsFlow gives each value to only one collector.
     */
    private val loadMoreChannel = Channel<Boolean>()
    val loadMoreFlow = loadMoreChannel.receiveAsFlow()

    private val pageSize = 10

    /**
     * This is public and never advanced here, so the caller raises it before asking for the next
     * page; only page 1 replaces the list instead of appending to it.
     */
    var page = 1
    /**
     * Set only by markLastPage and cleared only by resetPaging.
     */
    var isLastPage = false
        private set

    /**
     * Read once when the ViewModel is built, so it keeps that value for its lifetime.
     */
    val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * These filters are read inside each load's coroutine; after clearSelection a load sends
     * neither a facility nor a document number.
     */
    var prn: String? = null
    var hospitalCode: String? = null

    fun getListRiwayatKunjungan(selectedPrn: String) {
        // Remembered so that fetchEpisodes can repeat this load later.
        lastPrn = selectedPrn
        loadingRiwayat.value = true

        viewModelScope.launch(exceptionHandler) {
            var healthFacility = hospitalCode
            var docNumber: String? = null
            val currentPrn = prn
            // A selected prn replaces the hospital code with a document number prefixed by hospital code or year.
            if (currentPrn != null) {
                healthFacility = null
                // With hospitalCode "H1" and prn "77" the number is "H1-77"; with no hospital code
                // it is the current year, a dash, and the prn.
                docNumber = hospitalCode?.let { "$it-$currentPrn" } ?: "$currentYear-$currentPrn"
            }
            reminderRepository
                .getMedicalRecords(
                    page,
                    pageSize,
                    healthFacility,
                    docNumber,
                    selectedPrn,
                )
                .collect {
                    // Cleared on every emission, including one whose data is null, which changes
                    // nothing else.
                    loadingRiwayat.value = false
                    it.data?.let { res ->
                        when {
                            page == 1 -> _riwayatList.value = res.map { data ->
                                RiwayatKunjunganModel.fromResponse(data)
                            }

                            res.size > 0 -> {
                                val currentList = _riwayatList.value?.toMutableList() ?: mutableListOf()

                                // This compares the whole accumulated list with this page, so they
                                // are equal only when the list holds exactly this page, such as
                                // page 1 coming back again; paging then stops. Otherwise, with 10
                                // shown and 4 new, the list grows to 14.
                                if (currentList !=
                                    res.map { data ->
                                        RiwayatKunjunganModel.fromResponse(data)
                                    }
                                ) {
                                    currentList.addAll(
                                        res.map { data ->
                                            RiwayatKunjunganModel.fromResponse(
                                                data
                                            )
                                        },
                                    )
                                } else {
                                    markLastPage()
                                }
                                // Written even when nothing was appended, so observers still
                                // receive an emission.
                                _riwayatList.value = currentList
                            }

                            // An empty page ends paging and leaves the shown list as it is.
                            res.size == 0 -> {
                                markLastPage()
                            }
                        }
                    }
                }
        }
    }

    fun getPatients() {
        viewModelScope.launch(
            appConfig.dispatcher,
        ) {
            // Loading is shown before the first emission, and each Result then replaces it.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            patientRepository
                .getPatients()
                .collect { res ->
                    when (res) {
                        is Result.Success -> {
                            _uiState.value =
                                UiState(
                                    isLoading = false,
                                    isSuccess = true, isError = false,
                                )
                            // uiState is set before patients, so a collector of patients already
                            // sees success.
                            _patients.value = res.data
                        }

                        is Result.Failure -> {
                            _uiState.value =
                                UiState(
                                    isLoading = false,
                                    isError = true,
                                    errorText = res.message, isSuccess = false,
                                )
                            // A failure still publishes a non-null response with an empty list and
                            // the message, so patients leaves its initial null once any result
                            // arrives.
                            _patients.value =
                                PatientListResponse(
                                    patients = emptyList(),
                                    error = res.message,
                                )
                        }
                    }
                }
        }
    }

    fun inputPin(pin: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            // After the first load, this sends false (the value of isFirstLoad) on loadMoreChannel
            // instead of submitting, and suspends until loadMoreFlow is collected.
            if (!isFirstLoad) {
                loadMoreChannel.send(isFirstLoad)
                return@launch
            }
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            reminderRepository
                .submitPin(pin)
                .collect { res ->
                    when (res) {
                        is Result.Success -> {
                            _uiState.value =
                                UiState(
                                    isLoading = false,
                                    isSuccess = true, isError = false,
                                )

                            // A success without a token yields an empty string, and that string is
                            // still posted and saved.
                            val pinValue = res.data.data?.pinToken ?: ""
                            _pin.postValue(pinValue)
                            sessionStore.savePin(pinValue)
                        }

                        is Result.Failure -> {
                            _uiState.value =
                                UiState(
                                    isLoading = false,
                                    isError = true,
                                    errorText = res.message, isSuccess = false,
                                )
                            // trySend never suspends; the buffered channel keeps the error until
                            // errorFlow is collected, and a missing HTTP code becomes
                            // AppError.UNDEFINED.
                            pinErrors.trySend(AppError(res.message, code = res.httpCode ?: AppError.UNDEFINED, codeString = res.code, title = res.title))
                        }
                    }
                }
        }
    }

    fun recoveryPin() {
        viewModelScope.launch(exceptionHandler) {
            reminderRepository.getPinRecovery().collect {
                // Posts true once for each emission, whatever the emission contains.
                retryEnabled.postValue(true)
            }
        }
    }

    fun clearSelection() {
        prn = null
        hospitalCode = null
    }

    fun resetPaging() {
        page = 1
        isLastPage = false
    }

    /** Reloads the visit list of [selectedPrn] from page 1 with the current year/month filters. */
    fun getListPatient(selectedPrn: String?) {
        // Paging is reset even when selectedPrn is null, though nothing is loaded in that case.
        resetPaging()
        selectedPrn?.let { getListRiwayatKunjungan(it) }
    }

    fun markLastPage() {
        isLastPage = true;
    }

    // ---- The records PIN, as the PIN sheet (BottomSheetPIN, entering a PIN) and PinFragment use it ----

    /** The patient whose visits were loaded last: fetchEpisodes loads them again. */
    private var lastPrn: String? = null

    /**
     * Buffered, so a refusal sent before errorFlow has a collector is kept rather than lost, up to
     * the buffer size.
     */
    private val pinErrors = Channel<AppError>(Channel.BUFFERED)

    /** Why a submitted PIN was refused (wrong PIN, locked, no connection): the PIN sheet shows it. */
    val errorFlow = pinErrors.receiveAsFlow()

    /** The pin token, each time a submitted PIN was accepted: the PIN sheet then closes. */
    val navigateEvent: LiveData<String> get() = pinLiveData

    /**
     * Fetches the pin token of the PIN session again (GET account/security/pin/recovery) and keeps
     * it in the session. [mfp] (after a PIN was entered) and [reloadAfterUpdate] (after it was
     * changed) name the moment; the fetch is the same.
     */
    fun fetchPin(mfp: Boolean = false, reloadAfterUpdate: Boolean = false) {
        viewModelScope.launch(exceptionHandler) {
            // Unlike inputPin, a response without a token leaves the stored PIN unchanged instead
            // of saving an empty string.
            reminderRepository.getPinRecovery().collect { res ->
                res.data?.pinToken?.let { sessionStore.savePin(it) }
            }
        }
    }

    /** Loads the visits of the patient shown last again, from the first page. */
    fun fetchEpisodes() = getListPatient(lastPrn)

    /** PinFragment's six boxes and whether their digits are masked. */
    data class PinState(
        val pin1: String = "", val pin2: String = "", val pin3: String = "",
        val pin4: String = "", val pin5: String = "", val pin6: String = "",
        val isHidden: Boolean = true,
    )

    /** Holds a PinState from the start, so its value is never null. */
    class PinStateLiveData : MutableLiveData<PinState>(PinState()) {
        // The fallback covers a null stored through setValue, so callers such as
        // togglePinVisibility can read value without a null check.
        override fun getValue(): PinState = super.getValue() ?: PinState()
    }

    private val _pinState = PinStateLiveData()
    val pinState: PinStateLiveData get() = _pinState

    /** The outcomes PinFragment tells apart when a PIN is submitted. */
    sealed interface PinResult {
        object Success : PinResult
        /**
         * Failure is itself sealed, so a when over Failure needs only its two cases, and a when
         * over PinResult can match Failure as a single branch.
         */
        sealed interface Failure : PinResult {
            class InvalidPin(val message: AppError) : Failure
            class ShowSnackbarError(val message: AppError) : Failure
        }
    }

    /** Submits [pin] (by default the digits of [pinState]) as inputPin does. */
    fun submitPin(pin: String = pinState.value.run { pin1 + pin2 + pin3 + pin4 + pin5 + pin6 }) = inputPin(pin)

    fun togglePinVisibility() {
        // copy keeps all six digits and flips only the mask.
        _pinState.value = _pinState.value.let { it.copy(isHidden = !it.isHidden) }
    }

    /** Empties the digits and keeps the masking. */
    fun resetPinState() {
        _pinState.value = PinState(isHidden = _pinState.value.isHidden)
    }

    /** Asks for the PIN session again (recoveryPin). */
    fun resendPin() = recoveryPin()
}
