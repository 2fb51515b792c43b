/*
 * Moshi models for a visit-history response: a wrapper holds a list of visit records plus a Meta
 * object. Each record nests a hospital, extras info carrying appointments, and outpatient movement
 * entries. All properties are nullable with defaults, so missing keys decode without errors.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiwayatKunjunganResponse(
	@Json(name = "data")
	val data: List<RiwayatKunjunganResponseData>? = null,
	@Json(name = "meta")
	val meta: Meta? = null
) {
	/**
	 * Holds an appointment's cluster, doctor and speciality, with an English speciality name
	 * alongside the default one.
	 */
	@JsonClass(generateAdapter = true)
	data class Appointment	(

		@Json(name = "appointment_id")
		val appointmentId: String? = null,
		@Json(name = "cluster_id")
		val clusterId: String? = null,
		@Json(name = "cluster_name")
		val clusterName: String? = null,
		@Json(name = "doctor_code")
		val doctorCode: String? = null,
		@Json(name = "doctor_name")
		val doctorName: String? = null,
		@Json(name = "speciality_code")
		val specialityCode: String? = null,
		@Json(name = "speciality_name")
		val specialityName: String? = null,
		@Json(name = "speciality_name_en")
		val specialityNameEn: String? = null
	)

	/**
	 * The appointments list is reached through extrasInfo on each visit record.
	 */
	@JsonClass(generateAdapter = true)
	data class ExtrasInfo	(

		@Json(name = "appointments")
		val appointments: List<Appointment>? = null
	)
	/**
	 * hospitalId is decoded as Int, while the other ids in these models are strings.
	 */
	@JsonClass(generateAdapter = true)
	data class Hospital	(

		@Json(name = "hospital_id")
		val hospitalId: Int? = null,
		@Json(name = "hospital_name")
		val hospitalName: String? = null
	)

	/**
	 * Movement time and sequence stay strings, so sorting them as text puts "10" before "9".
	 */
	@JsonClass(generateAdapter = true)
	data class OpVisitLists	(

		@Json(name = "case_id")
		val caseId: String? = null,
		@Json(name = "case_type")
		val caseType: String? = null,
		@Json(name = "doctor_code")
		val doctorCode: String? = null,
		@Json(name = "doctor_name")
		val doctorName: String? = null,
		@Json(name = "movement_category")
		val movementCategory: String? = null,
		@Json(name = "movement_datetime")
		val movementDatetime: String? = null,
		@Json(name = "movement_sequence")
		val movementSequence: String? = null,
		@Json(name = "movement_type")
		val movementType: String? = null,
		@Json(name = "note")
		val note: String? = null,
		@Json(name = "speciality_code")
		val specialityCode: String? = null,
		@Json(name = "speciality_name")
		val specialityName: String? = null
	)

	/**
	 * An absent is_unread_lab key yields false, but an explicit JSON null yields null. notes takes
	 * whatever JSON shape arrives, such as a string, map or list.
	 */
	@JsonClass(generateAdapter = true)
	data class RiwayatKunjunganResponseData(
		@Json(name = "case_date")
		val caseDate: String? = null,
		@Json(name = "case_date_label")
		val caseDateLabel: String? = null,
		@Json(name = "case_id")
		val caseId: String? = null,
		@Json(name = "drug_count")
		val drugCount: Int? = null,
		@Json(name = "extras_info")
		val extrasInfo: ExtrasInfo? = null,
		@Json(name = "hospital")
		val hospital: Hospital? = null,
		@Json(name = "id")
		val id: Int? = null,
		@Json(name = "lab_count")
		val labCount: Int? = null,
		@Json(name = "is_unread_lab")
		val isUnreadLab: Boolean? = false,
		@Json(name = "notes")
		val notes: Any? = null,
		@Json(name = "op_visit_lists")
		val opVisitLists: List<OpVisitLists>? = null,
		@Json(name = "prn")
		val prn: String? = null,
		@Json(name = "radiology_count")
		val radiologyCount: Int? = null

	)

}
