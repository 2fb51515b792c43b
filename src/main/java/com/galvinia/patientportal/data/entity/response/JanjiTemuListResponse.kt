/*
 * Describes a JSON reply holding a list of appointment entries and a meta block, decoded by Moshi.
 * Each entry nests doctor, hospital, patient and visit objects, and the patient nests a last
 * visit. Every property is nullable with a null default, so a missing key or JSON null becomes
 * null instead of a decoding error. Dates and most identifiers stay raw strings for callers to
 * parse.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates an adapter for this class and each nested class. List elements may be
 * null, so the array [null, {}] decodes to two items, and the first is null.
 */
@JsonClass(generateAdapter = true)
data class JanjiTemuListResponse(
    @Json(name = "data") val data: List<JanjiTemuData?>? = null,
    @Json(name = "meta") val meta: ResponseVoucher.Meta? = null
) {
    /**
     * Patient details appear both here and under patient, and each copy is decoded on its own. The
     * two copies can therefore differ, or either can be null.
     */
    @JsonClass(generateAdapter = true)
    data class JanjiTemuData(
        @Json(name = "date_of_birth") val dateOfBirth: String? = null,
        @Json(name = "doctor") val doctor: Doctor? = null,
        @Json(name = "hospital") val hospital: Hospital? = null,
        @Json(name = "is_main") val isMain: Boolean? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "patient") val patient: Patient? = null,
        @Json(name = "patient_id") val patientId: String? = null,
        @Json(name = "phone_number") val phoneNumber: String? = null,
        @Json(name = "prn") val prn: String? = null,
        @Json(name = "visit") val visit: Visit? = null,
        @Json(name = "status") val status: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Doctor(
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "doctor_id") val doctorId: String? = null,
        @Json(name = "doctor_str") val doctorStr: String? = null,
        @Json(name = "full_name") val fullName: String? = null,
        @Json(name = "slug") val slug: String? = null
    )

    /**
     * hospital_id is the only Int in the file. A value that does not fit an Int makes Moshi reject
     * the whole reply.
     */
    @JsonClass(generateAdapter = true)
    data class Hospital(
        @Json(name = "hospital_code") val hospitalCode: String? = null,
        @Json(name = "hospital_id") val hospitalId: Int? = null,
        @Json(name = "hospital_name") val hospitalName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Patient(
        @Json(name = "date_of_birth") val dateOfBirth: String? = null,
        @Json(name = "gender") val gender: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "is_main") val isMain: Boolean? = null,
        @Json(name = "last_visit") val lastVisit: LastVisit? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "phone_number") val phoneNumber: String? = null,
        @Json(name = "prn") val prn: String? = null
    )

    /**
     * Here doctor is a plain string, unlike the Doctor object on the entry.
     */
    @JsonClass(generateAdapter = true)
    data class Visit(
        @Json(name = "appointment_id") val appointmentId: String? = null,
        @Json(name = "date") val date: String? = null,
        @Json(name = "day") val day: String? = null,
        @Json(name = "doctor") val doctor: String? = null,
        @Json(name = "location") val location: String? = null,
        @Json(name = "payment_method") val paymentMethod: String? = null,
        @Json(name = "url_careplan_view") val urlCareplanView: String? = null,
        @Json(name = "visit_end") val visitEnd: String? = null,
        @Json(name = "visit_range_end") val visitRangeEnd: String? = null,
        @Json(name = "visit_range_start") val visitRangeStart: String? = null,
        @Json(name = "visit_start") val visitStart: String? = null
    )

    /**
     * Moshi skips any other keys in this object by default.
     */
    @JsonClass(generateAdapter = true)
    data class LastVisit(
        @Json(name = "date") val date: String? = null,
        @Json(name = "location") val location: String? = null
    )
}
