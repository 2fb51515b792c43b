/*
 * Maps the JSON body returned after a new patient is submitted into Kotlin objects through Moshi's
 * generated adapters. The top-level "data" object becomes SubmitNewPatientSuccessData, which holds
 * the patient's fields, a list of Address entries and one Guarantor. The guarantor's birth date is
 * a nested Dob built from C, Loc and Zone. Every property is nullable and most have a default, so
 * a key missing from the JSON takes its default while an explicit JSON null gives null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data property defaults to an empty SubmitNewPatientSuccessData, so a body without a "data"
 * key still yields a non-null object whose strings are empty.
 */
@JsonClass(generateAdapter = true)
data class SubmitNewPatientResponse(

	@Json(name="data")
	val submitNewPatientData: SubmitNewPatientSuccessData? =
		SubmitNewPatientSuccessData()
) {
	/**
	 * One postal entry for the patient; every field defaults to null, and zip_code must be a JSON
	 * number that fits in Int, not a quoted string.
	 */
	@JsonClass(generateAdapter = true)
	data class Address(

		@Json(name ="address_line")
		val addressLine: String? = null,

		@Json(name ="address_type")
		val addressType: String? = null,

		@Json(name ="main")
		val main: Boolean? = null,

		@Json(name ="village_code")
		val villageCode: String? = null,

		@Json(name ="zip_code")
		val zipCode: Int? = null
	)

	/**
	 * Date and time parts held as separate integers; any part absent from the JSON stays null.
	 */
	@JsonClass(generateAdapter = true)
	data class C(

		@Json(name ="day")
		val day: Int? = null,

		@Json(name ="hour")
		val hour: Int? = null,

		@Json(name ="millisecond")
		val millisecond: Int? = null,

		@Json(name ="minute")
		val minute: Int? = null,

		@Json(name ="month")
		val month: Int? = null,

		@Json(name ="second")
		val second: Int? = null,

		@Json(name ="year")
		val year: Int? = null
	) {
		/**
		 * Prints each part by name, for example C(day=5, hour=null, ...) when only day is present.
		 */
		override fun toString(): String =
			"C(day=$day, hour=$hour, millisecond=$millisecond, minute=$minute, month=$month, second=$second, year=$year)"
	}

	/**
	 * Unlike the patient's dob string, the guarantor's birth date arrives as this nested object;
	 * missing nested objects default to new empty instances rather than null, and ts is read as
	 * Long while o is Int.
	 */
	@JsonClass(generateAdapter = true)
	data class Dob(

		@Json(name ="c")
		val c: C? =
			C(),

		@Json(name ="is_luxon_date_time")
		val isLuxonDateTime: Boolean? = false,

		@Json(name ="loc")
		val loc: Loc? = Loc(),

		@Json(name ="o")
		val o: Int? = 0,

		@Json(name ="ts")
		val ts: Long? = 0,

		@Json(name ="week_data")
		val weekData: String? = null,

		@Json(name ="zone")
		val zone: Zone? = Zone()
	)

	/**
	 * Missing keys become empty strings, except dob, which becomes an empty Dob.
	 */
	@JsonClass(generateAdapter = true)
	data class Guarantor(

		@Json(name ="address_line")
		val addressLine: String? = "",

		@Json(name ="dob")
		val dob: Dob? = Dob(),

		@Json(name ="full_name")
		val fullName: String? = "",

		@Json(name ="id_card_number")
		val idCardNumber: String? = "",

		@Json(name ="id_card_type")
		val idCardType: String? = "",

		@Json(name ="phone")
		val phone: String? = "",

		@Json(name ="relation")
		val relation: String? = "",

		@Json(name ="village_code")
		val villageCode: String? = ""
	)

	/**
	 * Both fields default to empty strings when absent.
	 */
	@JsonClass(generateAdapter = true)
	data class Loc(

		@Json(name ="intl")
		val intl: String? = "",

		@Json(name ="locale")
		val locale: String? = ""
	)

	/**
	 * The address list defaults to null, not an empty list, so callers must handle null; every
	 * string defaults to empty and guarantor to an empty Guarantor.
	 */
	@JsonClass(generateAdapter = true)
	data class SubmitNewPatientSuccessData(

		@Json(name ="address")
		val address: List<Address>? = null,

		@Json(name ="birthplace")
		val birthplace: String? = "",

		@Json(name ="browser")
		val browser: String? = "",

		@Json(name ="browser_version")
		val browserVersion: String? = "",

		@Json(name ="created_at")
		val createdAt: String? = "",

		@Json(name ="created_by")
		val createdBy: String? = "",

		@Json(name ="device")
		val device: String? = "",

		@Json(name ="device_model")
		val deviceModel: String? = "",

		@Json(name ="device_name")
		val deviceName: String? = "",

		@Json(name ="dob")
		val dob: String? = "",

		@Json(name ="full_name")
		val fullName: String? = "",

		@Json(name ="guarantor")
		val guarantor: Guarantor? = Guarantor(),

		@Json(name ="id")
		val id: String? = "",

		@Json(name ="id_card_number")
		val idCardNumber: String? = "",

		@Json(name ="id_card_type")
		val idCardType: String? = "",

		@Json(name ="patient_id")
		val patientId: String? = "",

		@Json(name ="phone")
		val phone: String? = "",

		@Json(name ="platform")
		val platform: String? = "",

		@Json(name ="platform_version")
		val platformVersion: String? = "",

		@Json(name ="referer")
		val referer: String? = "",

		@Json(name ="sex")
		val sex: String? = "",

		@Json(name ="updated_at")
		val updatedAt: String? = "",

	)

	/**
	 * Both fields default to null when absent.
	 */
	@JsonClass(generateAdapter = true)
	data class Zone(

		@Json(name ="valid")
		val valid: Boolean? = null,

		@Json(name ="zone_name")
		val zoneName: String? = null
	)
}
