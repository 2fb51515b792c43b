/*
 * Logout request body where client_id falls back to "app-android" when omitted, while
 * refresh_token has no default and must always be passed.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestLogout(
    @Json(name = "client_id")
    val clientId: String? = "app-android",

    @Json(name = "refresh_token")
    val refreshToken: String?
)
