/*
 * Converts reminder response data into app-side model objects. fromResponse walks the response
 * list, copying each entry's case and reminder fields into a PengingatDataModelNested and each of
 * its reminder items into a ReminderItemsModel. PengingatDataModel holds such a list next to a
 * nullable error string.
 */
package com.galvinia.patientportal.model

import app.ext.formatDayNameDate
import com.galvinia.patientportal.data.entity.response.PengingatResponse

/**
 * Both fields default to null, so an instance can carry data, an error, both or neither.
 */
data class PengingatDataModel(
    val data: List<PengingatDataModelNested>? = null,
    val error: String? = null,
) {

    /**
     * One reminder entry. The date and hour fields are copied from the response unchanged.
     */
    data class PengingatDataModelNested(
        val caseDate: String? = null,
        val caseDateLabel: String? = null,
        val caseId: String? = null,
        val id: Int? = null,
        val reminderItems: List<ReminderItemsModel>? = null,
        val prn: String? = null,
        val reminderDate: String? = null,
        val reminderDateLabel: String? = null,
        val reminderDrugHour: String? = null,
    )

    /**
     * Per-item fields mirror the response item one to one, except reminderDate, which fromResponse
     * fills from the parent entry.
     */
    data class ReminderItemsModel(
        val drugAntibiotics: Boolean? = null,
        val drugCategory: String? = null,
        val drugCode: String? = null,
        val drugCondition: String? = null,
        val drugDosage: String? = null,
        val drugHasTakenAt: String? = null,
        val drugInstruction: String? = null,
        val drugName: String? = null,
        val drugRule: String? = null,
        val drugTime: Int? = null,
        val id: Int? = null,
        val importantNote: String? = null,
        val reminderDrugHour: String? = null,
        val reminderState: String? = null,
        val takeMedicineBeforeEating: Boolean? = null,
        val takeMedicineFrom: String? = null,
        val takeMedicineTo: String? = null,
        val reminderDate: String? = null,
    )

    companion object {

        /**
         * Returns only the nested list, not a PengingatDataModel, and keeps the input order. An
         * empty input gives an empty list.
         */
        fun fromResponse(ret: List<PengingatResponse.Data>?) : List<PengingatDataModelNested>?{
            // A null response list gives null rather than an empty list.
            if (ret == null) return null
            return ret.map { data ->
                PengingatDataModel.PengingatDataModelNested(
                    caseDate = data.caseDate,
                    caseDateLabel = data.caseDateLabel,
                    caseId = data.caseId,
                    id = data.id,
                    reminderItems = data.reminderItems?.map {
                        // A null item still yields a ReminderItemsModel whose copied fields are
                        // all null. Its reminderDate comes from the parent entry's
                        // reminderDateLabel passed through formatDayNameDate, so every item in one
                        // entry gets the same value. It is null when that label is null.
                        PengingatDataModel.ReminderItemsModel (
                            drugAntibiotics = it?.drugAntibiotics,
                            drugCategory = it?.drugCategory,
                            drugCode = it?.drugCode,
                            drugCondition = it?.drugCondition,
                            drugDosage = it?.drugDosage,
                            drugHasTakenAt = it?.drugHasTakenAt,
                            drugInstruction = it?.drugInstruction,
                            drugName = it?.drugName,
                            drugRule = it?.drugRule,
                            drugTime = it?.drugTime,
                            id = it?.id,
                            importantNote = it?.importantNote,
                            reminderDrugHour = it?.reminderDrugHour,
                            reminderState = it?.reminderState,
                            takeMedicineBeforeEating = it?.takeMedicineBeforeEating,
                            takeMedicineFrom = it?.takeMedicineFrom,
                            takeMedicineTo = it?.takeMedicineTo,
                            reminderDate = data.reminderDateLabel?.let { formatDayNameDate(it) }
                        )

                    },
                    prn = data.prn,
                    reminderDate = data.reminderDate,
                    reminderDateLabel = data.reminderDateLabel,
                    reminderDrugHour = data.reminderDrugHour,
                )
            }
        }

    }

}
