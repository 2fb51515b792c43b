/*
 * Request body that holds only the email address, serialized under the key "email".
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestResendEmail(
    @Json(name = "email")
    val email: String
)
