/*
 * Models a billing performance download response: a "data" object holding a download URL and a
 * "meta" object. Every property is nullable and has no default, so its generated adapters call the
 * constructors directly.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDownloadBillingPerformance(
    @Json(name = "data")
    val billingPerfomance: BillingPerfomance?,
    @Json(name = "meta")
    val meta: Meta?,
) {
    @JsonClass(generateAdapter = true)
    data class BillingPerfomance(
        @Json(name = "download_url")
        val downloadUrl: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "version")
        val version: String?,
    )
}
