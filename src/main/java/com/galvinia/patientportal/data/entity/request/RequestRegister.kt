/*
 * Request body for registration with JSON keys taken from the @Json names. Every field is required
 * when parsing except clientId, which falls back to "app-android" when client_id is absent.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRegister (
    @Json(name = "client_id")
    val clientId: String = "app-android",

    @Json(name = "email")
    val email: String,

    @Json(name = "full_name")
    val fullName: String,

    @Json(name = "password")
    val password: String,

    @Json(name = "password_confirmation")
    val passwordConfirmation: String,

    @Json(name = "phone")
    val phone: String
)
