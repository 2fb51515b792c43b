/*
 * Request body carrying an optional PIN under the JSON key pin.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinRequest(
    @Json(name = "pin") val pin: String?=null)
