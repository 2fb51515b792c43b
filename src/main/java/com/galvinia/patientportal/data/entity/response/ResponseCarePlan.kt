/*
 * Describes the JSON shape of a care plan response so Moshi can turn it into Kotlin objects. The
 * outer class splits the payload into a "data" body and a "meta" block. The body nests doctor,
 * hospital, patient and cluster objects, and Moshi finds each one's generated adapter through its
 * @JsonClass annotation. Every property is nullable with a null default, so a missing key or an
 * explicit JSON null leaves that field null instead of failing the parse, and callers must
 * null-check whatever they read.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "data" goes to carePlan and "meta" goes to meta. An empty object {} therefore
 * parses to ResponseCarePlan(null, null).
 */
@JsonClass(generateAdapter = true)
data class ResponseCarePlan(
    @Json(name = "data")
    val carePlan: CarePlan? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * Most count-like values, such as totalSlot and slotSequence, are typed String, so arithmetic
     * on them needs explicit parsing. Only amount and patientBeforeYou are Int, and a fractional
     * JSON number like 12.5 there makes Moshi throw a JsonDataException rather than round. The
     * fields typed Any or List<Any?> (checkinAt, insurance, multiVisitData, postTreatments)
     * receive Moshi's untyped values: maps, lists, strings, doubles, booleans or null, which
     * readers must cast.
     */
    @JsonClass(generateAdapter = true)
    data class CarePlan(
        @Json(name = "amount")
        val amount: Int? = null,
        @Json(name = "appointment_id")
        val appointmentId: String? = null,
        @Json(name = "ar_outstanding")
        val arOutstanding: Boolean? = null,
        @Json(name = "booking_code")
        val bookingCode: String? = null,
        @Json(name = "canselfcheckin")
        val canSelfCheckIn: Boolean? = null,
        @Json(name = "card_number")
        val cardNumber: String? = null,
        @Json(name = "case_id")
        val caseId: String? = null,
        @Json(name = "checkin_at")
        val checkinAt: Any? = null,
        @Json(name = "cluster")
        val cluster: List<Cluster?>? = null,
        @Json(name = "currency")
        val currency: String? = null,
        @Json(name = "description_stat")
        val descriptionStat: String? = null,
        @Json(name = "doctor")
        val doctor: Doctor? = null,
        @Json(name = "flag_qr")
        val flagQr: String? = null,
        @Json(name = "hospital")
        val hospital: Hospital? = null,
        @Json(name = "insurance")
        val insurance: List<Any?>? = null,
        @Json(name = "insurance_card_number")
        val insuranceCardNumber: String? = null,
        @Json(name = "insurance_code")
        val insuranceCode: String? = null,
        @Json(name = "insurance_guarantee")
        val insuranceGuarantee: Boolean? = null,
        @Json(name = "insurance_is_eligible")
        val insuranceIsEligible: Boolean? = null,
        @Json(name = "insurance_name")
        val insuranceName: String? = null,
        @Json(name = "is_late")
        val isLate: Boolean? = null,
        @Json(name = "is_multi_visit")
        val isMultiVisit: Boolean? = null,
        @Json(name = "lfdnr")
        val lfdnr: String? = null,
        @Json(name = "multi_visit_data")
        val multiVisitData: List<Any?>? = null,
        @Json(name = "no_rujukan")
        val noRujukan: String? = null,
        @Json(name = "patient")
        val patient: Patient? = null,
        @Json(name = "patient_before_you")
        val patientBeforeYou: Int? = null,
        @Json(name = "payment_method")
        val paymentMethod: String? = null,
        @Json(name = "post_treatments")
        val postTreatments: List<Any?>? = null,
        @Json(name = "prn")
        val prn: String? = null,
        @Json(name = "process_stat")
        val processStat: String? = null,
        @Json(name = "qrcode")
        val qrcode: String? = null,
        @Json(name = "queue_type")
        val queueType: String? = null,
        @Json(name = "scheduled_at")
        val scheduledAt: String? = null,
        @Json(name = "scheduled_end")
        val scheduledEnd: String? = null,
        @Json(name = "scheduled_start")
        val scheduledStart: String? = null,
        @Json(name = "self_register_flag")
        val selfRegisterFlag: Boolean? = null,
        @Json(name = "sisa_slot_jkn")
        val sisaSlotJkn: String? = null,
        @Json(name = "sisa_slot_non_jkn")
        val sisaSlotNonJkn: String? = null,
        @Json(name = "slot_prefix")
        val slotPrefix: String? = null,
        @Json(name = "slot_sequence")
        val slotSequence: String? = null,
        @Json(name = "state")
        val state: String? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "task_id")
        val taskId: String? = null,
        @Json(name = "tmn_id")
        val tmnId: String? = null,
        @Json(name = "total_slot")
        val totalSlot: String? = null,
        @Json(name = "total_slot_jkn")
        val totalSlotJkn: String? = null,
        @Json(name = "total_slot_non_jkn")
        val totalSlotNonJkn: String? = null,
        @Json(name = "visit_purpose")
        val visitPurpose: String? = null
    ) {
        // The cluster list and each element in it may be null. For example, [null,
        // {"cluster_id":"a"}] yields a two-element list whose first item is null, so iterating
        // code should filter nulls.
        @JsonClass(generateAdapter = true)
        data class Cluster(
            @Json(name = "cluster_id")
            val clusterId: String? = null,
            @Json(name = "cluster_name")
            val clusterName: String? = null
        )

        // Carries the speciality in two text fields plus an id, and any of them may be missing.
        @JsonClass(generateAdapter = true)
        data class Doctor(
            @Json(name = "avatar")
            val avatar: String? = null,
            @Json(name = "doctor_code")
            val doctorCode: String? = null,
            @Json(name = "doctor_name")
            val doctorName: String? = null,
            @Json(name = "doctor_speciality")
            val doctorSpeciality: String? = null,
            @Json(name = "doctor_speciality_en")
            val doctorSpecialityEn: String? = null,
            @Json(name = "doctor_speciality_id")
            val doctorSpecialityId: String? = null
        )

        // Address and location stay free strings, and no structure is parsed out of them.
        @JsonClass(generateAdapter = true)
        data class Hospital(
            @Json(name = "address")
            val address: String? = null,
            @Json(name = "location")
            val location: String? = null
        )

        // The prn key here is read independently of the prn directly on CarePlan, so nothing
        // checks that the two match. The dob value stays a raw string.
        @JsonClass(generateAdapter = true)
        data class Patient(
            @Json(name = "dob")
            val dob: String? = null,
            @Json(name = "first_name")
            val firstName: String? = null,
            @Json(name = "full_name")
            val fullName: String? = null,
            @Json(name = "last_name")
            val lastName: String? = null,
            @Json(name = "nik")
            val nik: String? = null,
            @Json(name = "prn")
            val prn: String? = null,
            @Json(name = "sex")
            val sex: String? = null
        )
    }

    /**
     * Timestamp and version are kept as unparsed strings, so comparing or ordering them needs
     * explicit parsing by the caller.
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
