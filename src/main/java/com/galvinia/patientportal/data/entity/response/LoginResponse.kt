/*
 * Holds the login reply as Moshi-mapped data classes. The token payload sits under the "data" key,
 * and every field stays null when absent.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "data")
    val data: LoginDataResponse? = null
) {
    @JsonClass(generateAdapter = true)
    data class LoginDataResponse(
        @Json(name = "access_token")
        val accessToken: String? = null,
        @Json(name = "refresh_token")
        val refreshToken: String? = null,
        @Json(name = "response_status")
        val responseStatus: Int? = null
    )
}
