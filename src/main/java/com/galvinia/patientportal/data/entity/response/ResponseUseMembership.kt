/*
 * Describes the membership-usage response: a "data" object holding message, next_used and now
 * strings, and a "meta" object holding timestamp, url and version strings. Every property is
 * nullable with a default of null, so a missing key decodes to null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUseMembership(

    @Json(name = "data")
    val useMembership: UseMembership? = null,

    @Json(name = "meta")
    val meta: Meta? = null

) {
    @JsonClass(generateAdapter = true)
    data class UseMembership(

        @Json(name = "message")
        val message: String? = null,

        @Json(name = "next_used")
        val nextUsed: String? = null,

        @Json(name = "now")
        val now: String? = null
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
