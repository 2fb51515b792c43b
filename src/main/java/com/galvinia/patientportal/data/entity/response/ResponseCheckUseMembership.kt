/*
 * Describes the membership usage-check response: a "data" object holding the usage flag, a message
 * and the next use, plus a "meta" object with timestamp, url and version.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a missing key still decodes.
 */
@JsonClass(generateAdapter = true)
data class ResponseCheckUseMembership(
    @Json(name = "data") val checkUseData: CheckUseData? = null,
    @Json(name = "meta") val meta: Meta? = null
) {
    @JsonClass(generateAdapter = true)
    data class CheckUseData(
        @Json(name = "is_usage") val isUsage: Boolean? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "next_used") val nextUsed: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp") val timestamp: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "version") val version: String? = null
    )
}
