/*
 * Wraps a single optional data field, read from the JSON key data and null when absent.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinAvailableResponse(
    @Json(name = "data")
    val data: Data? = null
)
