/*
 * Models the authentication response: optional token data and request metadata read from JSON,
 * plus an isSuccess flag that defaults to true. The parent and both nested classes are marked for
 * Moshi adapters. The companion holds two shared preset instances, one for success and one for
 * failure.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAuth(
    @Json(name = "data") val data: AuthData? = null,
    @Json(name = "meta") val meta: Meta? = null,
    var isSuccess: Boolean = true,
) {
    /**
     * Sets isSuccess on this instance in place rather than producing a copy.
     */
    fun markSuccess() {
        isSuccess = true
    }

    @JsonClass(generateAdapter = true)
    data class AuthData(
        @Json(name = "message") val message: String? = null,
        @Json(name = "access_token") val accessToken: String? = null,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "status") val status: Boolean? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp") val timestamp: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "version") val version: String? = null,
    )

    companion object {
        val defaultSuccess = ResponseAuth()
        val defaultFailure = ResponseAuth(isSuccess = false)
    }
}
