/*
 * Models the JSON body of a doctor's weekly schedule reply as nullable Kotlin values: a "data"
 * object with the doctor's profile fields and schedule list, and a "meta" object with timestamp,
 * url and version strings. Every property defaults to null, so a missing or null JSON member
 * leaves its property null. The adapter classes in this package map each JSON name to these
 * properties by position.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDoctorWeekSchedule(
    @Json(name = "data")
    val doctorWeekSchedule: DoctorWeekSchedule? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * Holds the doctor's profile and schedule. educational_background and profile_url are typed
     * Any?, so whatever JSON shape arrives (string, object or array) is kept as a generic value
     * and does not fail to parse.
     */
    @JsonClass(generateAdapter = true)
    data class DoctorWeekSchedule(
        @Json(name = "avatar")
        val avatar: String? = null,
        @Json(name = "can_make_appointment")
        val canMakeAppointment: Boolean? = null,
        @Json(name = "day")
        val day: List<String>? = null,
        @Json(name = "doctor_id")
        val doctorId: String? = null,
        @Json(name = "doctor_str")
        val doctorStr: String? = null,
        @Json(name = "educational_background")
        val educationalBackground: Any? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "full_name")
        val fullName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        @Json(name = "locations")
        val locations: List<String>? = null,
        @Json(name = "profile_url")
        val profileUrl: Any? = null,
        @Json(name = "slug")
        val slug: String? = null,
        @Json(name = "specialities")
        val specialities: List<String>? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "week_schedules")
        val weekSchedules: List<DoctorListBookingResponse.WeekSchedule>? = null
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
