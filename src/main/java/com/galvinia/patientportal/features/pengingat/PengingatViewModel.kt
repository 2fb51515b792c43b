/*
 * Loads a patient list, a reminder history that can be paged, the medicine details of one
 * reminder, and reminder state updates, then publishes each result as a read-only StateFlow. Every
 * operation follows the same path: it launches on viewModelScope with appConfig.dispatcher and
 * sets the shared _uiState to loading. It then collects the repository's Result flow and sets
 * _uiState to success or error before writing the data flow that belongs to it. The reminderDate,
 * page and endReached fields are shared paging state, and the history and detail fetches read them
 * at the moment they run.
 */
package com.galvinia.patientportal.features.pengingat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.ReminderStateRequest
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.repository.PatientRepository
import com.galvinia.patientportal.data.repository.ReminderRepository2
import com.galvinia.patientportal.model.PengingatDataModel
import com.galvinia.patientportal.model.PengingatDataModel.PengingatDataModelNested
import com.galvinia.patientportal.model.PengingatDataModel.ReminderItemsModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The patient list is requested as soon as an instance is built, so the patients flow fills
 * without any call from the screen.
 */
class PengingatViewModel(
    private val pengingatRepository: ReminderRepository2,
    private val patientRepository: PatientRepository,
    utils: ViewModelUtils
) : BaseViewModel(utils) {
    /**
     * Date filter sent with both the history request and the detail request; it is forwarded as it
     * is, null included.
     */
    var reminderDate: String? = null
    /**
     * Sent as the page number when paging is on, and it also decides whether a history result
     * replaces the list or is appended to it.
     */
    var page = FIRST_PAGE
    /**
     * Raised only by markEndReached and lowered only by resetPagination; outside code can read it
     * but cannot write it.
     */
    var endReached = false
        private set

    /**
     * Every backing flow starts as null, so a collector can tell "not loaded yet" apart from an
     * empty or failed result.
     */
    private val _patients = MutableStateFlow<PatientListResponse?>(null)
    private val _pengingatData = MutableStateFlow<PengingatDataModel?>(null)
    private val _nestedList = MutableStateFlow<List<PengingatDataModelNested?>?>(null)
    private val _reminderItems = MutableStateFlow<List<ReminderItemsModel?>?>(null)
    private val _createResponse = MutableStateFlow<CreateReminderResponse?>(null)

    val patients: StateFlow<PatientListResponse?> = _patients.asStateFlow()
    val pengingatData: StateFlow<PengingatDataModel?> = _pengingatData.asStateFlow()
    val nestedList: StateFlow<List<PengingatDataModelNested?>?> = _nestedList.asStateFlow()
    val reminderItems: StateFlow<List<ReminderItemsModel?>?> = _reminderItems.asStateFlow()
    val createResponse: StateFlow<CreateReminderResponse?> = _createResponse.asStateFlow()

    init {
        MutableLiveData<Any>()
        fetchPatients()
    }

    fun fetchPatients() {
        viewModelScope.launch(appConfig.dispatcher) {
            // Each result from the collect below overwrites this loading state, so the screen sees
            // loading followed by either success or error.
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            patientRepository.getPatients().collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        // A success that carries null data leaves the previous patient list in
                        // place.
                        result.data?.let {
                            _patients.value = it
                        }
                    }
                    is Result.Failure ->{
                        _uiState.value = UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                        // On failure, observers of patients still receive a non-null value: an
                        // empty list that carries the error message.
                        _patients.value = PatientListResponse(patients = emptyList(), error = result.message)
                    }
                }
            }
        }
    }

    fun fetchPengingatList(prn: String?, clearPagination: Boolean) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            // A null prn is sent as the literal text "null" instead of being left out.
            val realPrn = prn ?: "null"
            // Without pagination no page number is sent and a larger batch is requested
            val requestedPage = if(!clearPagination) page else null
            // For example, with page 3 and clearPagination false the request asks for page 3 with
            // size 10; with clearPagination true it asks for page null with size 50.
            val pageSize = if(!clearPagination) 10 else 50
            pengingatRepository.getReminderHistory(realPrn, reminderDate, requestedPage, pageSize).collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        val reminders = result.data.data
                        if(reminders != null) {
                            // Replace-or-append depends only on page and not on clearPagination,
                            // so an unpaged fetch while page is above FIRST_PAGE is appended to
                            // the current list.
                            if(page == FIRST_PAGE) {
                                _nestedList.value = PengingatDataModel.fromResponse(reminders)
                                val firstPageItems = PengingatDataModel.fromResponse(result.data.data)
                                // pengingatData is built only from a first-page result; later
                                // pages update nestedList alone.
                                _pengingatData.value = PengingatDataModel(firstPageItems, null)
                            } else {
                                if(reminders.isNotEmpty()) {
                                    val currentItems = _nestedList.value
                                    // The items are appended to a copy, so the StateFlow receives
                                    // a new list instance that differs from the old one and emits
                                    // it.
                                    val mergedItems = currentItems?.toMutableList()
                                    val nextPageItems = PengingatDataModel.fromResponse(reminders)
                                    val nextPageItemList = nextPageItems?.toMutableList()
                                    nextPageItemList?.let { mergedItems?.addAll(it) }
                                    _nestedList.value = mergedItems
                                } else if(reminders.isEmpty()) {
                                    // An empty later page is taken to mean there is nothing more
                                    // to load; an empty first page does not set endReached.
                                    markEndReached()
                                }
                            }
                        }
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                        // Only pengingatData records the failure; nestedList keeps whatever it
                        // held before.
                        _pengingatData.value = PengingatDataModel(emptyList(), error = result.message)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Page numbers start at 1, and resetPagination returns to this value.
         */
        const val FIRST_PAGE = 1
    }

    /**
     * Unlike the fetch methods, this one passes prn to the repository unchanged, null included.
     */
    fun postStateReminder(prn: String?, reminderStateRequest: ReminderStateRequest) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            pengingatRepository.updateReminderState(prn, reminderStateRequest).collect { result ->
                when(result) {
                    is Result.Success -> {
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                        _createResponse.value = result.data
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                        // On failure, createResponse holds an empty list plus the error message,
                        // so observers can show the message.
                        _createResponse.value = CreateReminderResponse(emptyList(), error = result.message)
                    }
                }
            }
        }
    }

    /**
     * Reads the shared reminderDate along with the given hour and item ids, so reminderDate must
     * be set before this is called.
     */
    fun fetchPengingatDetail(prn: String?, reminderDrugHour: String, itemIds: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            val realPrn = prn ?: "null"
            pengingatRepository.getReminderDrugDetail(realPrn, reminderDate, reminderDrugHour, itemIds)
                .collect { result ->
                    when(result) {
                        is Result.Success -> {
                            _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                            if(result.data.data != null) {
                                // Each response item is copied field by field into a
                                // ReminderItemsModel, and the list is sized in advance to the
                                // response length.
                                val pengingatItemList = ArrayList<ReminderItemsModel>(result.data.data.size)
                                for (item in result.data.data) {
                                    val pengingatItem = ReminderItemsModel(
                                        drugAntibiotics = item.drugAntibiotics,
                                        drugCategory = item.drugCategory,
                                        drugCode = item.drugCode,
                                        drugCondition = item.drugCondition,
                                        drugDosage = item.drugDosage,
                                        drugInstruction = item.drugInstruction,
                                        drugName = item.drugName,
                                        drugRule = item.drugRule,
                                        drugTime = item.drugTime,
                                        id = item.id,
                                        importantNote = item.importantNote,
                                        reminderDrugHour = item.reminderDrugHour,
                                        reminderState = item.reminderState,
                                        takeMedicineBeforeEating = item.takeMedicineBeforeEating,
                                        takeMedicineFrom = item.takeMedicineFrom,
                                        takeMedicineTo = item.takeMedicineTo
                                    )
                                    pengingatItemList.add(pengingatItem)
                                }
                                // Only a success with non-null data replaces reminderItems; a
                                // failure changes the UI state alone and keeps the old items.
                                _reminderItems.value = pengingatItemList
                            }
                        }

                        is Result.Failure -> {
                            _uiState.value = UiState(isError = true, errorText = result.message, isLoading = false, isSuccess = false)
                        }
                    }
                }
        }
    }


    /**
     * Call this before restarting the history so that the next fetch replaces the list instead of
     * appending to it, and so that loading can continue past an earlier end.
     */
    fun resetPagination() {
        page = FIRST_PAGE
        endReached = false
    }

    /**
     * Also called from fetchPengingatList when a later page comes back empty.
     */
    fun markEndReached() {
        endReached = true
    }

}
