/*
 * Describes the JSON shape of a reminder detail reply for Moshi: a top-level object whose "data"
 * key holds a list of reminder items, each with drug, dosage, schedule and state fields. Every
 * property is nullable and defaults to null, so missing keys or JSON nulls never fail parsing, and
 * readers must null-check each field.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PengingatDetailResponse(
    @Json(name = "data")
    val data: List<ReminderItems>? = null
) {

    /**
     * Only drugTime and id are numeric; times and ranges such as reminderDrugHour, drugHasTakenAt
     * and takeMedicineFrom/To are kept as unparsed strings.
     */
    @JsonClass(generateAdapter = true)
    data class ReminderItems(
        @Json(name = "drug_antibiotics")
        val drugAntibiotics: Boolean? = null,
        @Json(name = "drug_category")
        val drugCategory: String? = null,
        @Json(name = "drug_code")
        val drugCode: String? = null,
        @Json(name = "drug_condition")
        val drugCondition: String? = null,
        @Json(name = "drug_dosage")
        val drugDosage: String? = null,
        @Json(name = "drug_has_taken_at")
        val drugHasTakenAt: String? = null,
        @Json(name = "drug_instruction")
        val drugInstruction: String? = null,
        @Json(name = "drug_name")
        val drugName: String? = null,
        @Json(name = "drug_rule")
        val drugRule: String? = null,
        @Json(name = "drug_time")
        val drugTime: Int? = null,
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "important_note")
        val importantNote: String? = null,
        @Json(name = "reminder_drug_hour")
        val reminderDrugHour: String? = null,
        @Json(name = "reminder_state")
        val reminderState: String? = null,
        @Json(name = "take_medicine_before_eating")
        val takeMedicineBeforeEating: Boolean? = null,
        @Json(name = "take_medicine_from")
        val takeMedicineFrom: String? = null,
        @Json(name = "take_medicine_to")
        val takeMedicineTo: String? = null
    )
}
