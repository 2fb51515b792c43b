/*
 * Moshi model for an appointment-detail response: a "data" object holding doctor, hospital,
 * patient and visit sections, plus a "meta" object. Each @JsonClass(generateAdapter = true) class
 * gets a generated adapter, so reading and writing needs no reflection. Every property is nullable
 * with a null default, so a missing key or a JSON null leaves that field null instead of failing
 * the parse. Dates and times stay raw strings; parsing them is up to the caller.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root wrapper; "data" maps onto detailAppointment, so renaming the Kotlin property does not
 * change the JSON key.
 */
@JsonClass(generateAdapter = true)
data class ResponseDetailAppointment(
    @Json(name = "data") val detailAppointment: DetailAppointment? = null,
    @Json(name = "meta") val meta: Meta? = null
) {
    /**
     * The "patient" property reuses PatientListResponse.PatientData, so changes to that class
     * change how this response decodes.
     */
    @JsonClass(generateAdapter = true)
    data class DetailAppointment(
        @Json(name = "date_of_birth")
        val dateOfBirth: String? = null,
        @Json(name = "doctor")
        val doctor: Doctor? = null,
        @Json(name = "hospital")
        val hospital: Hospital? = null,
        @Json(name = "is_main")
        val isMain: Boolean? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "patient")
        val patient: PatientListResponse.PatientData? = null,
        @Json(name = "patient_id")
        val patientId: String? = null,
        @Json(name = "phone_number")
        val phoneNumber: String? = null,
        @Json(name = "prn")
        val prn: String? = null,
        @Json(name = "visit")
        val visit: Visit? = null
    ) {
        /**
         * Here "day" is a JSON array of strings, unlike Visit.day, which is a single string;
         * sending the other shape makes the parse fail.
         */
        @JsonClass(generateAdapter = true)
        data class Doctor(
            @Json(name = "avatar")
            val avatar: String? = null,
            @Json(name = "day")
            val day: List<String>? = null,
            @Json(name = "doctor_id")
            val doctorId: String? = null,
            @Json(name = "doctor_str")
            val doctorStr: String? = null,
            @Json(name = "full_name")
            val fullName: String? = null,
            @Json(name = "slug")
            val slug: String? = null,
            @Json(name = "speciality_id")
            val specialityId: String? = null,
            @Json(name = "speciality_name")
            val specialityName: String? = null
        )

        /**
         * hospitalId is an Int, so a fractional number such as 12.5 fails the whole response
         * parse, while the two text fields accept any string.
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
         * Patient details with an optional nested last visit; parsing any key it lacks is
         * controlled by the adapter's default of skipping unknown names.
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
            // Only "date" and "location" are read from a last-visit object; other keys in it are
            // skipped.
            @JsonClass(generateAdapter = true)
            data class LastVisit(
                @Json(name = "date")
                val date: String? = null,
                @Json(name = "location")
                val location: String? = null
            )
        }

        /**
         * urlCareplanView is typed Any?, so Moshi yields a String, Double, Boolean, List or Map
         * depending on the JSON value, and callers must check the type before use.
         */
        @JsonClass(generateAdapter = true)
        data class Visit(
            @Json(name = "appointment_id")
            val appointmentId: String? = null,
            @Json(name = "date")
            val date: String? = null,
            @Json(name = "day")
            val day: String? = null,
            @Json(name = "doctor")
            val doctor: String? = null,
            @Json(name = "location")
            val location: String? = null,
            @Json(name = "payment_method")
            val paymentMethod: String? = null,
            @Json(name = "url_careplan_view")
            val urlCareplanView: Any? = null,
            @Json(name = "visit_end")
            val visitEnd: String? = null,
            @Json(name = "visit_range_end")
            val visitRangeEnd: String? = null,
            @Json(name = "visit_range_start")
            val visitRangeStart: String? = null,
            @Json(name = "visit_start")
            val visitStart: String? = null
        )
    }

    /**
     * Request metadata kept as plain strings; version is text, not a number.
     */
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
