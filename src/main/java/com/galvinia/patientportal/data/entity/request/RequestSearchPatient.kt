/*
 * Search filters for a patient lookup. Every field is an optional String that defaults to null, so
 * an empty JSON object yields all-null filters.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSearchPatient(
    @Json(name = "card_number")
    val cardNumber: String? = null,

    @Json(name = "card_type")
    val cardType: String? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "dob")
    val dob: String? = null,

    @Json(name = "id")
    val id: String? = null
)
