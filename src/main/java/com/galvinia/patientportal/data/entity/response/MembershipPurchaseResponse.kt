/*
 * Holds the server's reply to a membership purchase. It has a meta block and a data block that
 * carries the invoice number and payment details, all as optional strings.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a dedicated adapter class for this type. Every property
 * is nullable and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class MembershipPurchaseResponse(
    @Json(name = "meta") val meta: Meta? = null,
    @Json(name = "data") val data: Data? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "version") val version: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "timestamp") val timestamp: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "invoice_no") val invoiceNo: String? = null,
        @Json(name = "payment_code") val paymentCode: String? = null,
        @Json(name = "payment_link") val paymentLink: String? = null,
        @Json(name = "payment_account_no") val paymentAccountNo: String? = null,
        @Json(name = "payment_due_date") val paymentDueDate: String? = null,
    )
}
