/*
 * Describes the pagination details of a response: page numbers, page URLs, page size and total
 * count, each nullable and null when its key is missing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property order here must match the parameter types that MetaJsonAdapter passes to
 * getDeclaredConstructor.
 */
@JsonClass(generateAdapter = true)
data class Meta(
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
    val nextPageUrl: String? = null,
    @Json(name = "per_page")
    val perPage: Int? = null,
    @Json(name = "previous_page_url")
    val previousPageUrl: Any? = null,
    @Json(name = "total")
    val total: Int? = null
)
