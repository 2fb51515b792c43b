/*
 * Holds a list of guide entries, each with an id, text fields and created/updated audit fields,
 * plus an error string; every property is nullable and defaults to null, so any missing JSON key
 * yields null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaraBayarListResponse(
  @Json(name = "data") val data: List<CaraBayarGuideData>? = null,
  val error: String? = null
) {
  @JsonClass(generateAdapter = true)
  data class CaraBayarGuideData(
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "created_by") val createdBy: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "payment_method_code") val paymentMethodCode: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "updated_by") val updatedBy: String? = null
  )
}
