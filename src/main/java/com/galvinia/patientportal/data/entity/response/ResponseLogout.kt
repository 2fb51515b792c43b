/*
 * Models a logout response as nullable data and meta objects, with data holding a message and meta
 * a timestamp, url and version; @JsonClass(generateAdapter = true) makes Moshi use the adapter
 * classes named after each type.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseLogout(
    @Json(name = "data") val data: Data?,
    @Json(name = "meta") val meta: Meta?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "message") val message: String?
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp") val timestamp: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "version") val version: String?
    )
}
