/*
 * Request body holding one optional numeric id under the key id.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderStateId(
    @Json(name = "id") val id: Int? = null)
