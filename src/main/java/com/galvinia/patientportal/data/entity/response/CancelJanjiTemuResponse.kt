/*
 * Wraps an optional data object whose only field is read from channel_appointment_id.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelJanjiTemuResponse(
    @Json(name = "data")
    val data: CancelJanjiTemuDataResponse? = null,
) {
    /**
     * A missing id leaves appointmentId null.
     */
    @JsonClass(generateAdapter = true)
    data class CancelJanjiTemuDataResponse(
        @Json(name = "channel_appointment_id") val appointmentId: String? = null
    )
}
