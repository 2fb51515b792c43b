/*
 * Models the JSON body of a response that lists membership payment methods: a meta block (version,
 * url, timestamp, pagination) plus a data list of methods. Every property is nullable and defaults
 * to null, so a missing key leaves that property null instead of failing decoding. Moshi looks up
 * an adapter for each class annotated with JsonClass, and the outer adapter delegates the nested
 * objects to those.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so a body that is missing either key still produces an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class MembershipPaymentMethodResponse (
    @Json(name = "meta")
    val meta: Meta? = null,
    @Json(name = "data")
    val data: List<PaymentMethodMembership>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "version")
        val version: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "timestamp")
        val timestamp: String? = null,
        @Json(name = "pagination")
        val pagination: Pagination? = null
    )

    /**
     * Holds the page counters and the neighbouring page URLs; any one of them stays null when the
     * server leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "total")
        val total: Int? = null,
        @Json(name = "per_page")
        val perPage: Int? = null,
        @Json(name = "current_page")
        val currentPage: Int? = null,
        @Json(name = "last_page")
        val lastPage: Int? = null,
        @Json(name = "first_page")
        val firstPage: Int? = null,
        @Json(name = "first_page_url")
        val firstPageUrl: String? = null,
        @Json(name = "last_page_url")
        val lastPageUrl: String? = null,
        @Json(name = "next_page_url")
        val nextPageUrl: String? = null
    )

    /**
     * Describes one selectable method. The amount fields are Int, so a fractional amount in the
     * JSON fails decoding rather than being rounded. Because active is nullable, an absent flag
     * stays distinct from false.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentMethodMembership (
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "logo")
        val logo: String? = null,
        @Json(name = "minimum_amount")
        val minimumAmount: Int? = null,
        @Json(name = "maximum_amount")
        val maximumAmount: Int? = null,
        @Json(name = "sort_order")
        val sortOrder: Int? = null,
        @Json(name = "active")
        val active: Boolean? = null,
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "type_name")
        val typeName: String? = null
    )
}
