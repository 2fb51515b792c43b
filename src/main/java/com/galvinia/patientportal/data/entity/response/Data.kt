/*
 * Holds an optional JSON "status" flag that stays null when the key is missing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "status")
    val status: Boolean? = null
)
