/*
 * Loads a case's drug detail and posts reminder creation for it, publishing results through
 * LiveData that the drug detail screen observes. Each public call sets loading to true before it
 * launches a coroutine in viewModelScope with the base exceptionHandler. Drug detail responses
 * pass through DrugDetailCollector, which maps them to DrugModel. Reminder creation is handed to a
 * top-level postCreateReminder that receives this view model.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import com.galvinia.patientportal.data.entity.response.DrugDetailResponse
import com.galvinia.patientportal.data.entity.request.ReminderItem
import com.galvinia.patientportal.data.repository.ReminderRepository
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DrugDetailViewModel(
    internal val repository: ReminderRepository,
    utils: ViewModelUtils
) : BaseViewModel(utils) {

    /**
     * The public property exposes this same MutableLiveData instance, not a read-only view.
     */
    private val _drugDetail = MutableLiveData<DrugModel?>()
    val drugDetail: MutableLiveData<DrugModel?> = _drugDetail

    private val _createReminderResult = MutableLiveData<CreateReminderResponse?>()
    val createReminderResult: MutableLiveData<CreateReminderResponse?> = _createReminderResult

    //Livedata loading
    val loading = MutableLiveData<Boolean?>()
    /**
     * loading is assigned through value, so callers must be on the main thread, as LiveData
     * requires.
     */
    fun getListDrug(caseId: String) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            repository.getDrugDetail(caseId).collect(DrugDetailCollector())
        }
    }

    fun createReminder(
        caseId: String?,
        prnNumber: String?,
        reminderItems: ArrayList<ReminderItem>
    ) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            postCreateReminder(caseId, prnNumber, reminderItems)
        }
    }

    /**
     * Null ids become empty strings before the request is built.
     */
    private suspend fun postCreateReminder(
        caseId: String?,
        prnNumber: String?,
        medicationList: ArrayList<ReminderItem>
    ) {
        // All items go in one request; ReminderResponseCollector clears loading and publishes
        // the response.
        com.galvinia.patientportal.features.kunjungan.postCreateReminder(
            this, prnNumber ?: "", caseId ?: "", medicationList
        )
    }

    private inner class DrugDetailCollector : FlowCollector<DrugDetailResponse> {
        override suspend fun emit(value: DrugDetailResponse) {
            // Loading clears even when the response carries no data; in that case drugDetail keeps
            // its previous value.
            loading.value = false
            value.drugDetailData?.let {
                // Copies each drug field by position into DrugModel.Drug, and a null drug list
                // stays null.
                val drugModel = DrugModel(
                    caseDate = it.caseDate,
                    caseDateLabel = it.caseDateLabel,
                    prnNumber = it.prnNumber,
                    caseId = it.caseId,
                    drugCount = it.drugCount,
                    drugs = it.drugs?.map { dr ->
                        DrugModel.Drug(
                            dr.caseId, dr.drugAntibiotics, dr.drugCategory, dr.drugCode,
                            dr.drugCondition, dr.drugDosage, dr.drugHours, dr.drugInstruction,
                            dr.drugName, dr.drugRule, dr.drugTime, dr.id, dr.importantNote,
                            dr.takeMedicineBeforeEating, dr.takeMedicineFrom,
                            dr.takeMedicineFromLabel, dr.takeMedicineTo, dr.takeMedicineToLabel
                        )
                    }
                )
                _drugDetail.value = drugModel
            }
        }
    }


}
