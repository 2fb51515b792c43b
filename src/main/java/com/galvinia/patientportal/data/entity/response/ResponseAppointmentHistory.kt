/*
 * Data classes that model a JSON response: the "data" array holds appointment history entries and
 * the "meta" object holds timestamp, url and version strings. Each @Json annotation maps a
 * snake_case key onto a camelCase property. Every property is nullable and defaults to null, so a
 * key that is missing from the payload leaves the property null instead of failing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAppointmentHistory(
    @Json(name = "data")
    val appointmentHistory: List<AppointmentHistory>? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "version")
        val version: String? = null
    )

    /**
     * Each entry groups a doctor, a hospital and a patient, and any of the three can be null.
     */
    @JsonClass(generateAdapter = true)
    data class AppointmentHistory(
        @Json(name = "doctor")
        val doctor: Doctor? = null,
        @Json(name = "hospital")
        val hospital: Hospital? = null,
        @Json(name = "patient")
        val patient: Patient? = null
    ) {
        /**
         * isMain is a nullable Boolean, so a missing "is_main" key is null, which differs from
         * false.
         */
        @JsonClass(generateAdapter = true)
        data class Patient(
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
        ) {
            /**
             * Both the date and the location are raw strings, and no date parsing happens here.
             */
            @JsonClass(generateAdapter = true)
            data class LastVisit(
                @Json(name = "date")
                val date: String? = null,
                @Json(name = "location")
                val location: String? = null
            )
        }

        /**
         * hospitalId is decoded as an Int, so a JSON number with a fractional part or one outside
         * Int range makes parsing fail.
         */
        @JsonClass(generateAdapter = true)
        data class Hospital(
            @Json(name = "hospital_code")
            val hospitalCode: String? = null,
            @Json(name = "hospital_id")
            val hospitalId: Int? = null,
            @Json(name = "hospital_name")
            val hospitalName: String? = null
        )

        /**
         * avatar is typed Any?, so Moshi decodes it as whatever JSON value arrives, such as a Map,
         * List, String, Double or Boolean.
         */
        @JsonClass(generateAdapter = true)
        data class Doctor(
            @Json(name = "avatar")
            val avatar: Any? = null,
            @Json(name = "doctor_id")
            val doctorId: String? = null,
            @Json(name = "doctor_str")
            val doctorStr: String? = null,
            @Json(name = "full_name")
            val fullName: String? = null,
            @Json(name = "slug")
            val slug: String? = null
        )
    }
}
