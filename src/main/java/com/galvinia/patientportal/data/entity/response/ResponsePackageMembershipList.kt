/*
 * Models one page of membership packages as nested data classes that Moshi fills from JSON. "data"
 * is the only key without a default: if it is missing, the parse fails instead of producing an
 * empty list. Every other property takes its declared null default when its key is missing. Meta
 * carries the page position, so a caller can tell from the pagination whether more pages follow.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of the membership packages on sale (GET commerce/v1/memberships/package). Written from
 * its adapters (ResponsePackageMembershipList*JsonAdapter): "data" is required and has no default;
 * every other key may be absent, and then takes the default declared here.
 */
@JsonClass(generateAdapter = true)
data class ResponsePackageMembershipList(
    @Json(name = "data")
    val packageMembership: List<PackageMembership>,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * One package on sale. Its numbers (id, period, price, totalPatient) are Ints, and its dates
     * stay as the strings received. Any key missing from the JSON leaves its property at the null
     * default.
     */
    @JsonClass(generateAdapter = true)
    data class PackageMembership(
        @Json(name = "all_hospitals")
        val allHospitals: Boolean? = null,
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "created_at")
        val createdAt: String? = null,
        @Json(name = "created_by")
        val createdBy: String? = null,
        @Json(name = "end_date")
        val endDate: String? = null,
        @Json(name = "hospitals")
        val hospitals: List<Hospital>? = null,
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "period")
        val period: Int? = null,
        @Json(name = "period_unit")
        val periodUnit: String? = null,
        @Json(name = "price")
        val price: Int? = null,
        @Json(name = "slug")
        val slug: String? = null,
        @Json(name = "start_date")
        val startDate: String? = null,
        @Json(name = "total_patient")
        val totalPatient: Int? = null,
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "updated_at")
        val updatedAt: String? = null,
        @Json(name = "updated_by")
        val updatedBy: String? = null
    ) {
        /**
         * hospitalCode is read as an Int and hospitalName as text. Nothing here ties this list to
         * allHospitals on the package.
         */
        @JsonClass(generateAdapter = true)
        data class Hospital(
            @Json(name = "hospital_code")
            val hospitalCode: Int? = null,
            @Json(name = "hospital_name")
            val hospitalName: String? = null
        )
    }

    /**
     * Request details for the page. The pagination below says which page this is and how many
     * pages exist; for example, currentPage 2 with lastPage 5 means more pages follow.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination")
        val pagination: Pagination? = null,
        @Json(name = "timestamp")
        val timestamp: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "version")
        val version: String? = null
    ) {
        /**
         * The next and previous page URLs are read as plain values (null, or a string).
         */
        @JsonClass(generateAdapter = true)
        data class Pagination(
            @Json(name = "current_page")
            val currentPage: Int? = null,
            @Json(name = "first_page")
            val firstPage: Int? = null,
            @Json(name = "first_page_url")
            val firstPageUrl: String? = null,
            @Json(name = "last_page")
            val lastPage: Int? = null,
            @Json(name = "last_page_url")
            val lastPageUrl: String? = null,
            @Json(name = "next_page_url")
            val nextPageUrl: Any? = null,
            @Json(name = "per_page")
            val perPage: Int? = null,
            @Json(name = "previous_page_url")
            val previousPageUrl: Any? = null,
            @Json(name = "total")
            val total: Int? = null
        )
    }
}
