/*
 * Request body with two optional integer identifiers, each defaulting to null when absent.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUseMembership(
    @Json(name = "hospital_code")
    val hospitalCode: Int? = null,
    @Json(name = "membership_patient_id")
    val membershipPatientId: Int? = null
)
