/*
 * Request body for one medication reminder: duration, medical record drug id, reminder hours as
 * strings, a start date string and a before-eating flag. Each is optional with a null default.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderItem(

    @Json(name = "duration")
    val duration: Int? = null,

    @Json(name = "medical_record_drug_id")
    val medicalRecordDrugId: Int? = null,

    @Json(name = "reminder_drug_hours")
    val reminderDrugHours: List<String?>? = null,

    @Json(name = "reminder_start_date")
    val reminderStartDate: String? = null,

    @Json(name = "take_medicine_before_eating")
    val takeMedicineBeforeEating: Boolean? = null)
