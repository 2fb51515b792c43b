/*
 * Models the membership payment summary body as a meta block and a data block. Each block is a
 * nested data class whose snake_case JSON keys are mapped to Kotlin names through @Json.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property at each level is nullable with a null default, so a body with any keys missing
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class MembershipPaymentSummaryResponse(
    @Json(name = "meta") val meta: Meta? = null,
    @Json(name = "data") val data: Data? = null
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "version") val version: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "timestamp") val timestamp: String? = null
    )

    /**
     * Dates, periods and timestamps stay as raw strings, with no parsing or format check. The
     * amounts and counts are plain nullable Ints.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "slug") val slug: String? = null,
        @Json(name = "category_code") val categoryCode: String? = null,
        @Json(name = "category_name") val categoryName: String? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "start_date") val startDate: String? = null,
        @Json(name = "end_date") val endDate: String? = null,
        @Json(name = "period") val period: Int? = null,
        @Json(name = "price") val price: Int? = null,
        @Json(name = "grand_total") val grandTotal: Int? = null,
        @Json(name = "period_unit") val periodUnit: String? = null,
        @Json(name = "total_patient") val totalPatient: Int? = null,
        @Json(name = "period_start") val periodStart: String? = null,
        @Json(name = "period_end") val periodEnd: String? = null
    )
}
