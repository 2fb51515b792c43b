/*
 * Request body that pairs a case id with a list of reminder items, sent as case_id and items; both
 * default to null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateReminderRequest(

    @Json(name = "case_id") val caseId: String? = null,

    @Json(name = "items") val reminderItems: List<ReminderItem>? = null
)
