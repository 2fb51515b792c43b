package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response wrapper for Submit Transaction API
 */
@JsonClass(generateAdapter = true)
data class SubmitTransactionResponse(
    @Json(name = "data")
    val data: SubmitTransactionData? = null,

    val error: String? = null
) {
    // Nested model for transaction data
    @JsonClass(generateAdapter = true)
    data class SubmitTransactionData(
        @Json(name = "payment_account_no")
        val paymentAccountNo: String? = null,

        @Json(name = "payment_code")
        val paymentCode: String? = null,

        @Json(name = "payment_due_date")
        val paymentDueDate: String? = null,

        @Json(name = "payment_link")
        val paymentLink: String? = null,

        @Json(name = "payment_type")
        val paymentType: String? = null,
    )
}
