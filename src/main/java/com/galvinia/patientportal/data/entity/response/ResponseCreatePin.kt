/*
 * Describes the create-PIN response as a meta block and a data block. Moshi maps each JSON key
 * named in @Json to its property. Every property is nullable and defaults to null, so a missing
 * key or block becomes null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreatePin(
    @Json(name = "meta")
val meta: Meta? = null,
    @Json(name = "data")
val data: Data? = null
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "version")
        val version: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "timestamp")
        val timestamp: String? = null
    )

    /**
     * Nullable Int fields keep an absent number distinct from zero. user_date_tries, created_at
     * and updated_at are kept as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "user_id")
        val userId: String? = null,
        @Json(name = "user_email")
        val userEmail: String? = null,
        @Json(name = "pin")
        val pin: String? = null,
        @Json(name = "user_action_tries")
        val userActionTries: Int? = null,
        @Json(name = "user_date_tries")
        val userDateTries: String? = null,
        @Json(name = "user_phone")
        val userPhone: String? = null,
        @Json(name = "created_at")
        val createdAt: String? = null,
        @Json(name = "updated_at")
        val updatedAt: String? = null,
        @Json(name = "id")
        val id: Int? = null
    )
}
