package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for success response from upload kwitansi API
 *
 * @property data Upload kwitansi data containing receipt URL
 */
@JsonClass(generateAdapter = true)
data class UploadKwitansiSuccessResponse(
    @Json(name = "data")
    val data: UploadKwitansiData? = null
) {
    /**
     * Upload kwitansi data
     *
     * @property receiptUrl URL of uploaded receipt image
     */
    @JsonClass(generateAdapter = true)
    data class UploadKwitansiData(
        @Json(name = "receipt_url")
        val receiptUrl: String? = null
    )
}
