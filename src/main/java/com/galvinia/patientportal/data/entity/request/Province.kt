/*
 * Province entry with code, name and ucode, each optional and mutable, mapped to JSON keys of the
 * same names.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Province(

    @Json(name = "code")
    var code: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "ucode")
    var ucode: String? = null

)
