/*
 * Models a paged list of hospital specialities: data holds the entries, and meta carries request
 * details and paging figures. Every property is nullable with a null default, so a key missing
 * from the JSON leaves that property null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SpesialisasiListResponse(

	@Json(name="data")
	val data: List<SpecialistData>? = null,

	@Json(name="meta")
	val meta: Meta? = null
) {
	/**
	 * Only this nested type implements Serializable, so a single entry can be serialized on its
	 * own while Meta and Pagination cannot.
	 */
	@JsonClass(generateAdapter = true)
	data class SpecialistData(

		@Json(name="hospital_code")
		val hospitalCode: String? = null,

		@Json(name="hospital_id")
		val hospitalId: String? = null,

		@Json(name="speciality_en")
		val specialityEn: String? = null,

		@Json(name="speciality_id")
		val specialityId: String? = null,

		@Json(name="speciality_in")
		val specialityIn: String? = null
	):Serializable

	@JsonClass(generateAdapter = true)
	data class Meta(

		@Json(name="pagination")
		val pagination: Pagination? = null,

		@Json(name="timestamp")
		val timestamp: String? = null,

		@Json(name="url")
		val url: String? = null,

		@Json(name="version")
		val version: String? = null
	)

	/**
	 * previous_page_url is typed Any?, unlike next_page_url, so its value stays in whatever form
	 * the JSON reader produces.
	 */
	@JsonClass(generateAdapter = true)
	data class Pagination(

		@Json(name="current_page")
		val currentPage: Int? = null,

		@Json(name="first_page")
		val firstPage: Int? = null,

		@Json(name="first_page_url")
		val firstPageUrl: String? = null,

		@Json(name="last_page")
		val lastPage: Int? = null,

		@Json(name="last_page_url")
		val lastPageUrl: String? = null,

		@Json(name="next_page_url")
		val nextPageUrl: String? = null,

		@Json(name="per_page")
		val perPage: Int? = null,

		@Json(name="previous_page_url")
		val previousPageUrl: Any? = null,

		@Json(name="total")
		val total: Int? = null
	)
}
