/*
 * Holds the "data" and "meta" parts of a JSON response as nested data classes. Every property is
 * nullable and defaults to null, so a missing key and a JSON null both yield null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOtp(
    @Json(name = "data") val otp: Otp? = null,
    @Json(name = "meta") val meta: Meta? = null
) {
    @JsonClass(generateAdapter = true)
    data class Otp(
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "expire_in") val expireIn: Int? = null,
        @Json(name = "response") val response: Response? = null,
        @Json(name = "timestamp") val timestamp: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Response(
            @Json(name = "code") val code: Int? = null,
            @Json(name = "status") val status: Boolean? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp") val timestamp: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "version") val version: String? = null
    )
}
