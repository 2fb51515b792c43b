/*
 * JSON request body with an optional payment_method_code, null when not set.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePaymentMethodRequest(
  @Json(name = "payment_method_code")
  val paymentMethodCode: String? = null
)
