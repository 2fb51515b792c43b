/*
 * Request body with one optional receipt image File, serialized under the JSON key receipt_image.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class UploadKwitansiRequest(
  @Json(name = "receipt_image")
  val receiptImage: File? = null,
)
