/*
 * Holds a region's code, name and ucode, each optional and null by default, which Moshi reads from
 * JSON.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "code")
    val code: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "ucode")
    val ucode: String? = null
)
