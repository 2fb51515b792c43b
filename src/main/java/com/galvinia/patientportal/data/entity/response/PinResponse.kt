/*
 * Models a reply holding an optional nested object whose only field, pinToken, comes from the key
 * pin_token.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinResponse(
    @Json(name = "data")
    val data: PinDataResponse? = null
) {
    @JsonClass(generateAdapter = true)
    data class PinDataResponse(
        @Json(name = "pin_token")
        val pinToken: String? = null
    )
}
