/*
 * Describes the JSON body of a paged appointment list so Moshi can decode it: a list of
 * appointment records under "data" and paging details under "meta". Each class gets a generated
 * Moshi adapter, and every property is nullable, so a missing key or a JSON null becomes null
 * instead of a decoding error. Dates, times and links stay as raw strings for callers to parse.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list itself and each of its entries may be null, so callers must filter out null entries
 * before using any appointment.
 */
@JsonClass(generateAdapter = true)
data class ResponseAppointment(

    @Json(name = "data")
    val data: List<Appointment?>?,

    @Json(name = "meta")
    val meta: Meta?

) {
    @JsonClass(generateAdapter = true)
    data class Appointment(

        @Json(name = "allow_distance")
        val allowDistance: Boolean?,

        @Json(name = "appointment_create")
        val appointmentCreate: String?,

        @Json(name = "appointment_date")
        val appointmentDate: String?,

        @Json(name = "appointment_id")
        val appointmentId: String?,

        @Json(name = "browser")
        val browser: String?,

        @Json(name = "can_self_checkin")
        val canSelfCheckin: Boolean?,

        @Json(name = "channel")
        val channel: String?,

        @Json(name = "channel_id")
        val channelId: Int?,

        @Json(name = "device")
        val device: String?,

        @Json(name = "doctor_name")
        val doctorName: String?,

        @Json(name = "hospital")
        val hospital: String?,

        @Json(name = "hospital_code")
        val hospitalCode: String?,

        @Json(name = "hospital_id")
        val hospitalId: Int?,

        @Json(name = "patient_id")
        val patientId: String?,

        @Json(name = "patient_name")
        val patientName: String?,

        @Json(name = "platform")
        val platform: String?,

        @Json(name = "referer")
        val referer: String?,

        @Json(name = "schedule_end")
        val scheduleEnd: String?,

        @Json(name = "schedule_start")
        val scheduleStart: String?,

        @Json(name = "status")
        val status: String?,

        @Json(name = "url_careplan_view")
        val urlCareplanView: String?,

        @Json(name = "appointment_hash")
        val appointmentHash: String?
    )

    /**
     * The page numbers and total are plain integers. The next and previous links are typed Any?,
     * so Moshi decodes whatever JSON value appears there, such as a string or null, and callers
     * must check the type.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "current_page")
        val currentPage: Int?,

        @Json(name = "first_page")
        val firstPage: Int?,

        @Json(name = "first_page_url")
        val firstPageUrl: String?,

        @Json(name = "last_page")
        val lastPage: Int?,

        @Json(name = "last_page_url")
        val lastPageUrl: String?,

        @Json(name = "next_page_url")
        val nextPageUrl: Any?,

        @Json(name = "per_page")
        val perPage: Int?,

        @Json(name = "previous_page_url")
        val previousPageUrl: Any?,

        @Json(name = "total")
        val total: Int?
    )
}
