/*
 * Models the JSON body of a response as a top-level object with a "data" record describing a
 * patient and a "meta" record describing the response itself. Moshi maps each snake_case key to a
 * camelCase property through the @Json names. Every property is nullable with a null default, so a
 * missing key or a partial body still decodes instead of failing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so the adapter can build this through Kotlin's default-argument
 * constructor when either key is absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseAssignExistingPatient(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * Properties typed Any? (card_upload, last_visit_date, last_visit_location, updated_by) accept
     * any JSON shape, so callers must check their runtime type before use; the other properties
     * are fixed to String, Boolean or Int.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "browser")
        val browser: String? = null,
        @Json(name = "browser_version")
        val browserVersion: String? = null,
        @Json(name = "card_number")
        val cardNumber: String? = null,
        @Json(name = "card_type")
        val cardType: String? = null,
        @Json(name = "card_upload")
        val cardUpload: Any? = null,
        @Json(name = "created_at")
        val createdAt: String? = null,
        @Json(name = "created_by")
        val createdBy: String? = null,
        @Json(name = "device")
        val device: String? = null,
        @Json(name = "device_model")
        val deviceModel: String? = null,
        @Json(name = "device_name")
        val deviceName: String? = null,
        @Json(name = "dob")
        val dob: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "full_name")
        val fullName: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "is_provision")
        val isProvision: Boolean? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        @Json(name = "last_visit_date")
        val lastVisitDate: Any? = null,
        @Json(name = "last_visit_location")
        val lastVisitLocation: Any? = null,
        @Json(name = "membership_xp")
        val membershipXp: Int? = null,
        @Json(name = "phone")
        val phone: String? = null,
        @Json(name = "platform")
        val platform: String? = null,
        @Json(name = "platform_version")
        val platformVersion: String? = null,
        @Json(name = "prn")
        val prn: String? = null,
        @Json(name = "sex")
        val sex: String? = null,
        @Json(name = "updated_at")
        val updatedAt: String? = null,
        @Json(name = "updated_by")
        val updatedBy: Any? = null
    )

    /**
     * Describes the response envelope rather than the patient, and is decoded independently of
     * Data.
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
