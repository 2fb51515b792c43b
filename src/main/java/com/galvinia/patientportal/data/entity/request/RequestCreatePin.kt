/*
 * Request body holding a PIN and its repetition, both required, plus an optional reference_id
 * defaulting to null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCreatePin(
  @Json(name = "pin")
  val pin: String,
  @Json(name = "re_pin")
  val rePin: String,
  @Json(name = "reference_id")
  val referenceId: String? = null
)
