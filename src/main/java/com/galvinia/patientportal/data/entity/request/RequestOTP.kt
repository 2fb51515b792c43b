/*
 * OTP request body with four optional string fields, each defaulting to null and sent under its
 * own snake_case JSON name.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestOTP(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "phone_id")
    val phoneId: String? = null,

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "otp")
    val otp: String? = null,
)
