/*
 * JSON model with optional code and name strings, each null when absent.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubDistrict(
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "name")
  val name: String? = null
)
