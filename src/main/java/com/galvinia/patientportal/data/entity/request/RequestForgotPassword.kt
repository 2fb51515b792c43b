/*
 * Request body carrying a single required string field, sent under the JSON name "email" through
 * Moshi.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestForgotPassword(
    @Json(name = "email")
    val email: String
)
