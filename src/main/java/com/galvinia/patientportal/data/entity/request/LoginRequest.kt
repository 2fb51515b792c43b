/*
 * Login credentials body with username, password and device id, all null by default. clientId
 * defaults to app-android unless a value is supplied.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "username")    val username: String? = null,
    @Json(name = "password")    val password: String? = null,
    @Json(name = "device_id")   val deviceId: String? = null,
    @Json(name = "client_id")   val clientId: String? = "app-android"
)
