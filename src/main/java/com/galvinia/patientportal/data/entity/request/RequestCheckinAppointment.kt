/*
 * Request body for an appointment check-in that carries a QR code and a location, with fixed
 * defaults for the remaining fields.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * lat, long and qrcode have no default values, so every caller must pass them, even if only as
 * null.
 */
@JsonClass(generateAdapter = true)
data class RequestCheckinAppointment(
    @Json(name = "cluster_id")
    val clusterId: String? = "",
    @Json(name = "device_name")
    val deviceName: String? = "mobile checkin",
    @Json(name = "einri")
    val einri: String? = "9010",
    @Json(name = "lat")
    val lat: String?,
    @Json(name = "long")
    val long: String?,
    @Json(name = "qrcode")
    val qrcode: String?,
    @Json(name = "queue_type")
    val queueType: String? = "8",
    @Json(name = "workstation_name")
    val workstationName: String? = "MOBILEAPPS",
)
