/*
 * Request body that pairs a membership id with a list of patient ids, both nullable and defaulting
 * to null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAssigneeMember(
    @Json(name = "membership_id")
    val membershipId: Int? = null,
    @Json(name = "patient_id")
    val patientId: List<Int>? = null,
)
