/*
 * Models the JSON body of a doctor search suggestion reply as nested data classes: a top-level
 * wrapper holds an optional Data object, which holds optional lists of Doctor and Speciality
 * entries, and every property defaults to null, so an absent key decodes to null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorSearchSuggestionResponse(
    @Json(name = "data")
    val `data`: Data? = null
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "doctors")
        val doctors: List<Doctor>? = null,
        @Json(name = "specialities")
        val specialities: List<Speciality>? = null
    )

    /**
     * Here locations and specialities are plain string lists, unlike the Speciality objects listed
     * in Data.
     */
    @JsonClass(generateAdapter = true)
    data class Doctor(
        @Json(name = "avatar")
        val avatar: String? = null,
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "full_name")
        val fullName: String? = null,
        @Json(name = "locations")
        val locations: List<String>? = null,
        @Json(name = "slug")
        val slug: String? = null,
        @Json(name = "specialities")
        val specialities: List<String>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Speciality(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
