/*
 * Fetches a visit's lab results and lab documents from ReminderRepository, maps each response into
 * UI models and publishes them through LiveData for the screens to observe. Each fetch sets
 * loadingState to true before launching a coroutine in viewModelScope, and clears it when the
 * repository flow emits. isLoaded, currentCaseId and visitDate are plain fields that the screens
 * read and write between calls. clearState empties both published results and resets the case id.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.repository.ReminderRepository
import com.galvinia.patientportal.model.DocumentDataModel
import com.galvinia.patientportal.model.LabResultModel
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LabViewModel(
    private val repository: ReminderRepository,
    utils: ViewModelUtils,
) : BaseViewModel(utils) {

    /**
     * Holds the last mapped lab result; it is null before the first load and after clearState.
     */
    private val _labResult = MutableLiveData<LabResultModel?>()
    val labResultLiveData: LiveData<LabResultModel?> = _labResult

    private val _document = MutableLiveData<DocumentDataModel?>()
    val documentLiveData: LiveData<DocumentDataModel?> = _document

    /**
     * True while a fetch is in progress; it is set false on each emission, so it stays true if a
     * flow ends without emitting.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Set only by markLoaded and never reset by clearState, so once marked it stays true for this
     * ViewModel's lifetime.
     */
    private var isLoaded = false
    fun isLoaded() = isLoaded
    fun markLoaded() { isLoaded = true }

    var currentCaseId: String? = ""

    /** The visit date shown with a lab document opened from the visit list. */
    var visitDate: String? = null

    /**
     * Null data in an emission leaves the previously published document in place rather than
     * clearing it.
     */
    fun getLabDocument(caseId: String, documentId: String?) {
        loadingState.value = true
        // Collection runs in viewModelScope on the main thread, which lets the collector assign
        // LiveData values directly.
        viewModelScope.launch(exceptionHandler) {
            repository.downloadLabDocument(
                caseId,
                documentId
            ).collect { response ->
                loadingState.value = false
                response.data?.let { doc ->
                    _document.value = DocumentDataModel(
                        downloadUrl = doc.downloadUrl,
                        hasPassword = doc.hasPassword
                    )
                }
            }
        }
    }

    /**
     * Copies the response field by field into LabResultModel, down through laboratories,
     * inspection data and inspection items; any null list stays null rather than becoming empty.
     */
    fun getLabResult(caseId: String) {
        loadingState.value = true
        viewModelScope.launch(exceptionHandler) {
            repository.getLabResult(caseId).collect { response ->
                loadingState.value = false
                response.labResultData?.let { data ->
                    _labResult.value = LabResultModel(
                        caseId = data.caseId,
                        caseDateLabel = data.caseDateLabel,
                        id = data.id,
                        labCount = data.labCount,
                        laboratories = data.laboratories?.map { lab ->
                            LabResultModel.Laboratory(
                                caseId = lab.caseId,
                                createdAt = lab.createdAt,
                                doctorCode = lab.doctorCode,
                                doctorInCharge = lab.doctorInCharge,
                                doctorName = lab.doctorName,
                                documentDate = lab.documentDate,
                                documentId = lab.documentId,
                                downloadUrl = lab.downloadUrl,
                                downloadable = lab.downloadable,
                                id = lab.id,
                                inspectionData = lab.inspectionData?.map { insp ->
                                    LabResultModel.InspectionData(
                                        title = insp.title,
                                        labInspectionItems = insp.labInspectionItems?.map { item ->
                                            LabResultModel.LabInspectionItem(
                                                abnormal = item.abnormal,
                                                code = item.code,
                                                documentId = item.documentId,
                                                id = item.id,
                                                normalValue = item.normalValue,
                                                result = item.result,
                                                title = item.title,
                                                unit = item.unit
                                            )
                                        }
                                    )
                                },
                                inspectionDate = lab.inspectionDate,
                                printDate = lab.printDate,
                                prn = lab.prn,
                                room = lab.room,
                                siteCode = lab.siteCode,
                                title = lab.title,
                                updatedAt = lab.updatedAt
                            )
                        },
                        prn = data.prn
                    )
                }
            }
        }
    }

    fun updateUnreadLab(caseId: String?) {
        viewModelScope.launch(exceptionHandler) {
            // collect() with no action just runs the flow to completion and drops what it emits;
            // loadingState is not touched here.
            repository.updateUnreadLab(caseId).collect()
        }
    }

    /**
     * Leaves visitDate and isLoaded as they are; only the two results and currentCaseId are reset.
     */
    fun clearState() {
        _labResult.value = null
        _document.value = null
        currentCaseId = ""
    }
}
