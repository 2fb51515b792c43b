/*
 * Request body that holds a reminder state string and a list of ReminderStateId items, both
 * defaulting to null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderStateRequest(
    @Json(name = "reminder_state")
    val reminderState: String? = null,
    @Json(name = "items")
    val reminderStateItems: List<ReminderStateId>? = null,
)
