/*
 * Payment request for a membership package, carrying invoice number, package code, grand total and
 * payment method code, all nullable with null defaults. Every property except invoiceNo is var and
 * can change after construction.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipPurchase(

    @Json(name = "invoice_no")
    val invoiceNo: String? = null,

    @Json(name = "package_code")
    var packageCode: String? = null,

    @Json(name = "grand_total")
    var grandTotal: Int? = null,

    @Json(name = "payment_method_code")
    var paymentMethodCode: String? = null
)
