package com.galvinia.patientportal.features.kunjungan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import com.galvinia.patientportal.data.entity.response.DrugDetailResponse
import com.galvinia.patientportal.data.repository.ReminderRepository
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DrugDetailViewModel(
    internal val repository: ReminderRepository,
    utils: ViewModelUtils
) : BaseViewModel(utils) {

    private val _drugDetail = MutableLiveData<DrugModel?>()
    val drugDetail: MutableLiveData<DrugModel?> = _drugDetail

    private val _createReminderResult = MutableLiveData<CreateReminderResponse?>()
    val createReminderResult: MutableLiveData<CreateReminderResponse?> = _createReminderResult

    //Livedata loading
    val loading = MutableLiveData<Boolean?>()
    fun getListDrug(caseId: String) {
        // Set before launching. The collector clears it when a response arrives.
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            repository.deleteReminder(caseId).collect(DrugDetailCollector())
        }
    }

    fun createReminder(
        caseId: String?,
        prnNumber: String?,
        reminderItems: ArrayList<DrugModel.ReminderModel>
    ) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            postCreateReminder(caseId, prnNumber, reminderItems)
        }
    }

    private suspend fun postCreateReminder(
        caseId: String?,
        prnNumber: String?,
        medicationList: ArrayList<DrugModel.ReminderModel>
    ) {
        // Items are posted one at a time. Each request's flow is fully collected before the next
        // request starts, and every response is set on createReminderResult. With an empty list
        // nothing is emitted, so loading stays true.
        medicationList.forEach {medication->
            val result = repository.postCreateReminder(
                caseId,
                prnNumber,
                medication.medicationCode ?: "",
                medication.frequency.toString(),
                medication.dosage ?: "",
                medication.times,
                medication.days
            )

            result.collect(object : FlowCollector<CreateReminderResponse> {
                override suspend fun emit(value: CreateReminderResponse) {
                    // Loading is cleared on the first response, while later items may still be in
                    // progress.
                    loading.value = false
                    _createReminderResult.value = value
                }
            })
        }
    }

    /**
     * Maps the response into DrugModel. A response with null data clears loading but leaves
     * drugDetail unchanged.
     */
    private inner class DrugDetailCollector : FlowCollector<DrugDetailResponse> {
        override suspend fun emit(value: DrugDetailResponse) {
            loading.value = false
            value.data?.let {
                val drugModel = DrugModel(
                    prnNumber = it.prnNumber,
                    prnDescription = it.prnDescription,
                    caseDateLabel = it.caseDateLabel,
                    mainDateLabel = it.mainDateLabel,
                    subDateLabel = it.subDateLabel,
                    drugs = it.drugs?.map { dr ->
                        DrugModel.Drug(
                            alt = dr.alt,
                            aliasName = dr.aliasName,
                            caseId = dr.caseId,
                            commercialName = dr.commercialName,
                            description = dr.description,
                            dose = dr.dose,
                            doseUnit = dr.doseUnit,
                            dosingMethod = dr.dosingMethod,
                            drugName = dr.drugName,
                            drugSubname = dr.drugSubname,
                            frequency = dr.frequency,
                            isBelowMaximalDose = dr.isBelowMaximalDose,
                            isEncoderDrug = dr.isEncoderDrug,
                            isMedicinalProduct = dr.isMedicinalProduct,
                            medicationCode = dr.medicationCode,
                            standardMedicationCode = dr.standardMedicationCode,
                            timeIntervals = dr.timeIntervals
                        )
                    }
                )
                _drugDetail.value = drugModel
            }
        }
    }


}
