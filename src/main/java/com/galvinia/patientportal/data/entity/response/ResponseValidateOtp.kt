/*
 * Models the response to an OTP validation request as Moshi-mapped data classes: an optional data
 * record describing the OTP entry and an optional meta block. Every property is nullable with a
 * null default, so a key that is missing or null in the JSON simply becomes null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseValidateOtp(
	@Json(name="data")
	val data: Data? = null,
	@Json(name="meta")
	val meta: Meta? = null
) {
	/**
	 * otpTries is the only numeric field; the rest are kept as raw strings, timestamps included,
	 * without parsing.
	 */
	@JsonClass(generateAdapter = true)
	data class Data(
		@Json(name="created_at")
		val createdAt: String? = null,
		@Json(name="deleted_at")
		val deletedAt: String? = null,
		@Json(name="email_or_tel")
		val emailOrTel: String? = null,
		@Json(name="id")
		val id: String? = null,
		@Json(name="otp_adapter")
		val otpAdapter: String? = null,
		@Json(name="otp_pass")
		val otpPass: String? = null,
		@Json(name="otp_timestamp")
		val otpTimestamp: String? = null,
		@Json(name="otp_tries")
		val otpTries: Int? = null,
		@Json(name="otp_type")
		val otpType: String? = null,
		@Json(name="updated_at")
		val updatedAt: String? = null,
		@Json(name="user_id")
		val userId: String? = null
	){
		/**
		 * Lists all eleven properties by their Kotlin names in declaration order, in the same form
		 * as the generated data class output.
		 */
		override fun toString(): String {
			return "Data(createdAt=$createdAt, deletedAt=$deletedAt, emailOrTel=$emailOrTel, id=$id, otpAdapter=$otpAdapter, otpPass=$otpPass, otpTimestamp=$otpTimestamp, otpTries=$otpTries, otpType=$otpType, updatedAt=$updatedAt, userId=$userId)"
		}
	}

	/**
	 * Same three keys as ResponseUseMembership.Meta, but declared separately, so each response
	 * type has its own generated adapter.
	 */
	@JsonClass(generateAdapter = true)
	data class Meta(
		@Json(name="timestamp")
		val timestamp: String? = null,
		@Json(name="url")
		val url: String? = null,
		@Json(name="version")
		val version: String? = null
	){
		override fun toString(): String {
			return "Meta(timestamp=$timestamp, url=$url, version=$version)"
		}
	}
}
