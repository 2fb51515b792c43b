/*
 * Registration response model. Both data (its message) and meta (timestamp, url, version) are
 * required, non-null Kotlin properties, so their adapters reject absent or null values.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRegister(
	@Json(name = "data")
	val data: Data,
	@Json(name = "meta")
	val meta: Meta
) {
	@JsonClass(generateAdapter = true)
	data class Data(
		@Json(name = "message")
		val message: String
	)
	@JsonClass(generateAdapter = true)
	data class Meta(
		@Json(name = "timestamp")
		val timestamp: String,
		@Json(name = "url")
		val url: String,
		@Json(name = "version")
		val version: String
	)
}
