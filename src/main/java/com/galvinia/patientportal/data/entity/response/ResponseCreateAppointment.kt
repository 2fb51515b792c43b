/*
 * Models the reply to creating an appointment as an optional data object and an optional meta
 * object, with nested types for the appointment's id fields, slot details and time windows. Every
 * class is marked for a Moshi adapter class, and every property is nullable with a null default,
 * so missing keys decode to null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreateAppointment (
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * A separate type from ResponseCheckUseMembership.Meta despite the same three keys, so each
     * response has its own adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Meta (
            @Json(name = "timestamp")
            val timestamp: String? = null,
            @Json(name = "url")
            val url: String? = null,
            @Json(name = "version")
            val version: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Data (
            @Json(name = "appointment_id")
            val appointmentId: String? = null,
            @Json(name = "channel_appointment_id")
            val channelAppointmentId: String? = null,
            @Json(name = "slot_prefix")
            val slotPrefix: Any? = null,
            @Json(name = "slot_sequence")
            val slotSequence: String? = null,
            @Json(name = "time_range")
            val timeRange: TimeRange? = null,
            @Json(name = "time_slot")
            val timeSlot: TimeSlot? = null,
            @Json(name = "url_careplan_view")
            val urlCareplanView: String? = null
    ) {

        /**
         * TimeRange and TimeSlot share the same keys but stay separate types, so one can change
         * without the other.
         */
        @JsonClass(generateAdapter = true)
        data class TimeRange (
                @Json(name = "end_time")
                val endTime: String? = null,
                @Json(name = "start_time")
                val startTime: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class TimeSlot (
                @Json(name = "end_time")
                val endTime: String? = null,
                @Json(name = "start_time")
                val startTime: String? = null
        )
    }
}
