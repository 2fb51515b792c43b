/*
 * Models the reply to an OTP submitted for a forgotten PIN. "data" holds the reference_id and
 * "meta" holds timestamp, url and version. Every property defaults to null, so absent keys leave
 * it null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSubmitOTPForgotPIN (

    @Json(name = "data")
    val submitOTPForgot: SubmitOTPForgot? = null,

    @Json(name = "meta")
    val meta: Meta? = null
) {
    @JsonClass(generateAdapter = true)
    data class SubmitOTPForgot(

        @Json(name = "reference_id")
        val referenceId: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Meta(

        @Json(name = "timestamp")
        val timestamp: String? = null,

        @Json(name = "url")
        val url: String? = null,

        @Json(name = "version")
        val version: String? = null
    )
}
