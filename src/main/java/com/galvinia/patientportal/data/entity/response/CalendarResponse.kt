/*
 * Holds doctor, hospital and speciality codes with a month and year. Each is nullable and defaults
 * to an empty string or zero when absent.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarResponse(
    @Json(name = "doctor_code") val doctorCode: String? = "",
    @Json(name = "hospital_code") val hospitalCode: String? = "",
    @Json(name = "month") val month: Int? = 0,
    @Json(name = "speciality_code") val specialityCode: String? = "",
    @Json(name = "year") val year: Int? = 0
)
