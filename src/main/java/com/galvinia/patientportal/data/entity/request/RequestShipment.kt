/*
 * Holds optional delivery details for a request body, each field null by default. It is written to
 * JSON under snake_case keys and is Parcelable, so it can be passed through Android bundles.
 */
package com.galvinia.patientportal.data.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are held as text, not as numbers.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RequestShipment(
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "map_address")
    val mapAddress: String? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "use_delivery")
    val useDelivery: Boolean? = null
) : Parcelable
