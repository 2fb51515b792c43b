/*
 * Declares the voucher detail response shape, a data object and a meta object, each mapped field
 * by field from JSON keys, with every property nullable.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property declares a default, so the adapters below pass null for any key absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class ResponseDetailVoucher (

	@Json(name="data") val detailVoucher : DetailVoucher?,
	@Json(name="meta") val meta : Meta?
){
	@JsonClass(generateAdapter = true)
	data class DetailVoucher (

		@Json(name="benefit") val benefit : List<String>?,
		@Json(name="description") val description : String?,
		@Json(name="id") val id : String?,
		@Json(name="id_voucher_code") val idVoucherCode : String?,
		@Json(name="image") val image : String?,
		@Json(name="title") val title : String?,
		@Json(name="tnc") val tnc : List<String>?,
		@Json(name="type") val type : String?,
		@Json(name="voucer_code") val voucerCode : String?
	)

	@JsonClass(generateAdapter = true)
	data class Meta (

		@Json(name="timestamp") val timestamp : String?,
		@Json(name="url") val url : String?,
		@Json(name="version") val version : String?
	)

}
