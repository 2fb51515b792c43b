/*
 * Mutable address record of six optional strings. Each maps to a snake_case JSON key and defaults
 * to null, so any subset of keys may be missing from the JSON.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Village(
  @Json(name = "code")
  var code: String? = null,
  @Json(name = "description")
  var description: String? = null,
  @Json(name = "name")
  var name: String? = null,
  @Json(name = "parent_code")
  var parentCode: String? = null,
  @Json(name = "ucode")
  var ucode: String? = null,
  @Json(name = "zip_code")
  var zipCode: String? = null,
)
