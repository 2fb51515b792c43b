/*
 * JSON request body carrying a required case_id string with no default.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnreadLabRequest(
    @Json(name = "case_id")
    val caseId: String,
)
