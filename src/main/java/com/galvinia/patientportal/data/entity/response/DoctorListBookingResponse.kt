/*
 * Describes the JSON body of a paginated doctor listing for booking, which Moshi decodes into
 * nested Kotlin data classes. A response holds a list of doctors plus pagination metadata. Each
 * doctor carries schedules grouped by hospital and speciality, each schedule lists dated entries,
 * and each entry may in turn list time ranges. Every property is nullable with a default, so a key
 * missing from the JSON leaves its default instead of failing the parse.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's codegen build an adapter for this class at compile time,
 * and each nested class carries the same annotation so that every level can be decoded.
 */
@JsonClass(generateAdapter = true)
data class DoctorListBookingResponse(
    @Json(name = "data") val data: List<DoctorData>? = null, @Json(name = "meta") val meta: Meta? = null
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination") val pagination: Pagination? = null
    )

    /**
     * lastPage defaults to 0 while the other numbers default to null, so a body without
     * "last_page" gives 0, not null. previousPageUrl is typed Any?, so Moshi decodes whatever JSON
     * value appears there, such as a string, without a fixed type.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "current_page") val currentPage: Int? = null,
        @Json(name = "first_page") val firstPage: Int? = null,
        @Json(name = "first_page_url") val firstPageUrl: String? = null,
        @Json(name = "last_page") val lastPage: Int? = 0,
        @Json(name = "last_page_url") val lastPageUrl: String? = null,
        @Json(name = "next_page_url") val nextPageUrl: String? = null,
        @Json(name = "per_page") val perPage: Int? = null,
        @Json(name = "previous_page_url") val previousPageUrl: Any? = null,
        @Json(name = "total") val total: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class DoctorData(
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "can_make_appointment") val canMakeAppointment: Boolean? = null,
        @Json(name = "day") val day: List<String>? = null,
        @Json(name = "doctor_id") val doctorId: String? = null,
        @Json(name = "doctor_str") val doctorStr: String? = null,
        @Json(name = "educational_background") val educationalBackground: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "full_name") val fullName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "locations") val locations: List<String>? = null,
        @Json(name = "profile_url") val profileUrl: Any? = Any(),
        @Json(name = "slug") val slug: String? = null,
        @Json(name = "specialities") val specialities: List<String>? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "week_schedules") val weekSchedules: List<WeekSchedule>? = null
    )

    /**
     * Holds one hospital and speciality pairing for a doctor, and its weekSchedule list holds the
     * dated items for that pairing.
     */
    @JsonClass(generateAdapter = true)
    data class WeekSchedule(
        @Json(name = "hospital_code") val hospitalCode: String? = null,
        @Json(name = "hospital_id") val hospitalId: String? = null,
        @Json(name = "hospital_name") val hospitalName: String? = null,
        @Json(name = "speciality_id") val specialityId: String? = null,
        @Json(name = "speciality_name") val specialityName: String? = null,
        @Json(name = "week_schedule") val weekSchedule: List<WeekScheduleItem>? = null
    )

    @JsonClass(generateAdapter = true)
    data class RangeTime(
        @Json(name = "begin_time") val beginTime: String? = null,
        @Json(name = "end_time") val endTime: String? = null
    )

    /**
     * Keeps the date as a string and also as separate numeric month, week and year fields, with
     * times left as strings for callers to parse. rangeTime may list several begin and end pairs
     * within the day.
     */
    @JsonClass(generateAdapter = true)
    data class WeekScheduleItem(
        @Json(name = "begin_time") val beginTime: String? = null,
        @Json(name = "c_appt") val cAppt: Int? = null,
        @Json(name = "date") val date: String? = null,
        @Json(name = "day") val day: String? = null,
        @Json(name = "end_time") val endTime: String? = null,
        @Json(name = "leave") val leave: Boolean? = null,
        @Json(name = "month") val month: Int? = null,
        @Json(name = "range_time") val rangeTime: List<RangeTime>? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "week") val week: Int? = null,
        @Json(name = "year") val year: Int? = null
    )
}
