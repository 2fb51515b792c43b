/*
 * Request body of four optional string fields, each null by default, written to JSON under the
 * keys named in its annotations.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestValidateOtp(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "pass")
    val pass: String? = null,
    @Json(name = "phone_id")
    val phoneId: String? = null,
    @Json(name = "token")
    val token: String? = null
)
