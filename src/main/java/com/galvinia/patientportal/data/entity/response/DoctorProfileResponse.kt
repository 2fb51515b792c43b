/*
 * Wraps the optional doctor record found under the JSON "data" key, which is null by default.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorProfileResponse(
    @Json(name = "data")
    val profileData: DoctorListBookingResponse.DoctorData? = null
)
