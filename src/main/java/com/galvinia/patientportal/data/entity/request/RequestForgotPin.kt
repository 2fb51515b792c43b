/*
 * Request body whose only field, sent as "send_type", is optional and defaults to null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestForgotPin(
    @Json(name = "send_type")
    val sendType: String? = null
)
