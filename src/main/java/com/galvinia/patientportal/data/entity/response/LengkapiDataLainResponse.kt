/*
 * Models the JSON reply that carries the choice lists for a form (blood types, educations, marital
 * statuses, professions and religions) plus name/value pairs for marital status and profession.
 * Every property is nullable with a null default, so any key may be missing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LengkapiDataLainResponse(

	@Json(name="data")
	val data: LengkapiData? = null
) {

	@JsonClass(generateAdapter = true)
	data class MaritalStatusMap(

		@Json(name="name")
		val name: String? = null,

		@Json(name="value")
		val value: String? = null
	)

	/**
	 * The plain string lists and the paired map lists are separate keys, and nothing here links an
	 * entry in one to an entry in the other.
	 */
	@JsonClass(generateAdapter = true)
	data class LengkapiData(

		@Json(name="blood_types")
		val bloodTypes: List<String>? = null,

		@Json(name="educations")
		val educations: List<String>? = null,

		@Json(name="marital_status")
		val maritalStatus: List<String>? = null,

		@Json(name="marital_status_map")
		val maritalStatusMap: List<MaritalStatusMap>? = null,

		@Json(name="professionals")
		val professionals: List<String>? = null,

		@Json(name="professionals_map")
		val professionalsMap: List<ProfessionalsMap>? = null,

		@Json(name="religions")
		val religions: List<String>? = null
	)

	@JsonClass(generateAdapter = true)
	data class ProfessionalsMap(

		@Json(name="name")
		val name: String? = null,

		@Json(name="value")
		val value: String? = null
	)
}
