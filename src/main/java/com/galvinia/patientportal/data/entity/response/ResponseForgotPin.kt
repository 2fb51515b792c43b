/*
 * Models the forgot-PIN response: a "data" object with a countdown and a message, and a "meta"
 * object. Every property defaults to null, so its generated adapter tracks which keys appeared and
 * uses Kotlin's defaults constructor for the rest.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseForgotPin(

    @Json(name = "data")
    val data: Data? = null,

    @Json(name = "meta")
    val meta: Meta? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "countdown")
        val countdown: Int? = null,

        @Json(name = "message")
        val message: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Meta(

        @Json(name = "timestamp")
        val timestamp: String? = null,

        @Json(name = "url")
        val url: String? = null,

        @Json(name = "version")
        val version: String? = null,
    )
}
