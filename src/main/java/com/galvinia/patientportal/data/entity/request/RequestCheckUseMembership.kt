/*
 * Request body that carries a membership patient id and a patient id, both optional integers
 * defaulting to null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCheckUseMembership(
    @Json(name = "membership_patient_id")
    val membershipPatientId: Int? = null,
    @Json(name = "patient_id")
    val patientId: Int? = null,
)
