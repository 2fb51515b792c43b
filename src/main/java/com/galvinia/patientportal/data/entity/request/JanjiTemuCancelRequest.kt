/*
 * Body for cancelling an appointment: a reason and an appointment id, serialized as cancel_reason
 * and channel_appointment_id, both optional.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JanjiTemuCancelRequest(

    @Json(name = "cancel_reason") val cancelReason: String? = null,

    @Json(name = "channel_appointment_id") val appointmentId: String? = null

)
