/*
 * Models a payment-type list response: an optional list of entries plus an optional error string.
 * Every property defaults to null, so any key may be missing from the JSON.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PembayaranTypeResponse(
	@Json(name = "data") val data: List<PembayaranTypeData>? = null,
	val error: String? = null
) {
	@JsonClass(generateAdapter = true)
	data class PembayaranTypeData(
		@Json(name = "active") val active: Boolean? = null,
		@Json(name = "code") val code: String? = null,
		@Json(name = "description") val description: String? = null,
		@Json(name = "logo") val logo: String? = null,
		@Json(name = "maximum_amount") val maximumAmount: String? = null,
		@Json(name = "minimum_amount") val minimumAmount: Int? = null,
		@Json(name = "name") val name: String? = null,
		@Json(name = "sort_order") val sortOrder: Int? = null,
		@Json(name = "type") val type: String? = null,
		@Json(name = "type_name") val typeName: String? = null
	)
}
