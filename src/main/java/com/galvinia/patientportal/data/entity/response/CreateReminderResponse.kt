/*
 * Models the JSON body returned after creating a reminder: an optional list of reminder records
 * under "data" and an optional "error" string. Every property is nullable and defaults to null, so
 * a missing key and an explicit JSON null both leave it null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateReminderResponse (
    @Json(name = "data")
    val `data`: List<ReminderData>? = null,
    val error: String? = null
) {
    /**
     * Timestamps, states and flags stay raw strings; only id and the two medical-record drug ids
     * decode as integers.
     */
    @JsonClass(generateAdapter = true)
    data class ReminderData(
        @Json(name = "case_id")
        val caseId: String? = null,
        @Json(name = "created_at")
        val createdAt: String? = null,
        @Json(name = "deleted_at")
        val deletedAt: String? = null,
        @Json(name = "drug_has_taken_at")
        val drugHasTakenAt: String? = null,
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "medical_record_drug_id")
        val medicalRecordDrugId: Int? = null,
        @Json(name = "medical_record_drug_setting_id")
        val medicalRecordDrugSettingId: Int? = null,
        @Json(name = "prn")
        val prn: String? = null,
        @Json(name = "reminder_date")
        val reminderDate: String? = null,
        @Json(name = "reminder_drug_hour")
        val reminderDrugHour: String? = null,
        @Json(name = "reminder_payload")
        val reminderPayload: String? = null,
        @Json(name = "reminder_response")
        val reminderResponse: String? = null,
        @Json(name = "reminder_send_at")
        val reminderSendAt: String? = null,
        @Json(name = "reminder_send_hit")
        val reminderSendHit: String? = null,
        @Json(name = "reminder_state")
        val reminderState: String? = null,
        @Json(name = "updated_at")
        val updatedAt: String? = null
    )
}
