/*
 * JSON request body holding a client_id, which is "app-android" when not given.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestVerifyEmail(
    @Json(name = "client_id")
    val clientId: String = "app-android",
)
