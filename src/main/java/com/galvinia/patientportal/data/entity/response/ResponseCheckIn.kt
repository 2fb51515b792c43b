/*
 * Models a check-in response made of code, error and status strings plus an optional data block.
 * That block holds appointment, queue and QR details along with nested doctor and patient records.
 * JsonClass asks Moshi codegen for an adapter, and each Json annotation fixes the key that a
 * property maps to.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only checkInData has a default, so a response without a data key still builds, with checkInData
 * null. Code, error and status have no default and must always be passed.
 */
@JsonClass(generateAdapter = true)
data class ResponseCheckIn(
    @Json(name = "code") val code: String?,
    @Json(name = "error") val error: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "data") val checkInData: CheckInData? = null,
) {
    /**
     * Every field defaults to null, so the object can be built with no arguments.
     */
    @JsonClass(generateAdapter = true)
    data class CheckInData(
        @Json(name = "appointment_id") val appointmentId: String? = null,
        @Json(name = "checkin_at") val checkInAt: String? = null,
        @Json(name = "cluster_id") val clusterId: String? = null,
        @Json(name = "doctor") val doctor: Doctor? = null,
        @Json(name = "patient") val patient: Patient? = null,
        @Json(name = "qrcode") val qrcode: String? = null,
        @Json(name = "queue_number") val queueNumber: String? = null,
        @Json(name = "source") val source: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Doctor(
        @Json(name = "doctorCode") val doctorCode: String? = null,
        @Json(name = "doctorName") val doctorName: String? = null,
        @Json(name = "doctorSpeciality") val doctorSpeciality: String? = null,
        @Json(name = "doctorSpecialityEn") val doctorSpecialityEn: String? = null,
        @Json(name = "doctorSpecialityId") val doctorSpecialityId: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Patient(
        @Json(name = "dob") val dob: String? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "full_name") val fullName: String? = null,
        @Json(name = "lastName") val lastName: String? = null,
        @Json(name = "nik") val nik: String? = null,
        @Json(name = "prn") val prn: String? = null,
        @Json(name = "sex") val sex: String? = null,
    )
}
