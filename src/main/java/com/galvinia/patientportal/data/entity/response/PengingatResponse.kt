/*
 * Describes the JSON reply for medicine reminders: a top-level object with a "data" array whose
 * entries each carry an "items" array of drug entries. Every property is nullable and defaults to
 * null, so any key may be missing or null. Each @Json name maps a snake_case key onto its Kotlin
 * property.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PengingatResponse(
    @Json(name = "data") val data: List<Data>? = null
) {
    /**
     * One reminder record. The JSON key "items" is read into reminderItems, so code working with
     * the payload must use that property name.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "case_date") val caseDate: String? = null,
        @Json(name = "case_date_label") val caseDateLabel: String? = null,
        @Json(name = "case_id") val caseId: String? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "items") val reminderItems: List<ReminderItems>? = null,
        @Json(name = "prn") val prn: String? = null,
        @Json(name = "reminder_date") val reminderDate: String? = null,
        @Json(name = "reminder_date_label") val reminderDateLabel: String? = null,
        @Json(name = "reminder_drug_hour") val reminderDrugHour: String? = null
    )

    /**
     * One drug entry from a reminder's "items" array. Dates and times such as drugHasTakenAt,
     * takeMedicineFrom and takeMedicineTo stay raw strings, and drugTime is an Int.
     */
    @JsonClass(generateAdapter = true)
    data class ReminderItems(
        @Json(name = "drug_antibiotics") val drugAntibiotics: Boolean? = null,
        @Json(name = "drug_category") val drugCategory: String? = null,
        @Json(name = "drug_code") val drugCode: String? = null,
        @Json(name = "drug_condition") val drugCondition: String? = null,
        @Json(name = "drug_dosage") val drugDosage: String? = null,
        @Json(name = "drug_has_taken_at") val drugHasTakenAt: String? = null,
        @Json(name = "drug_instruction") val drugInstruction: String? = null,
        @Json(name = "drug_name") val drugName: String? = null,
        @Json(name = "drug_rule") val drugRule: String? = null,
        @Json(name = "drug_time") val drugTime: Int? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "important_note") val importantNote: String? = null,
        @Json(name = "reminder_drug_hour") val reminderDrugHour: String? = null,
        @Json(name = "reminder_state") val reminderState: String? = null,
        @Json(name = "take_medicine_before_eating") val takeMedicineBeforeEating: Boolean? = null,
        @Json(name = "take_medicine_from") val takeMedicineFrom: String? = null,
        @Json(name = "take_medicine_to") val takeMedicineTo: String? = null
    )

}
