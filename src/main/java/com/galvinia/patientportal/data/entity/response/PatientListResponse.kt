/*
 * Holds the decoded form of a patient list reply: a list of patients under the JSON key "data", an
 * error string and a meta block, with each patient carrying an optional last visit. Every property
 * is nullable and defaults to null, so a key missing from the JSON yields null rather than a
 * failure.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientListResponse(

    @Json(name = "data")
    val patients: List<PatientData>? = null,

    val error: String? = null,

    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * Each property maps to a snake_case JSON key. isMain is a nullable Boolean, so an absent key
     * stays distinct from false.
     */
    @JsonClass(generateAdapter = true)
    data class PatientData(

        @Json(name = "date_of_birth")
        val dateOfBirth: String? = null,

        @Json(name = "gender")
        val gender: String? = null,

        @Json(name = "id")
        val id: String? = null,

        @Json(name = "is_main")
        val isMain: Boolean? = null,

        @Json(name = "last_visit")
        val lastVisit: LastVisit? = null,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "phone_number")
        val phoneNumber: String? = null,

        @Json(name = "prn")
        val prn: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class LastVisit(

        @Json(name = "date")
        val date: String? = null,

        @Json(name = "location")
        val location: String? = null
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
