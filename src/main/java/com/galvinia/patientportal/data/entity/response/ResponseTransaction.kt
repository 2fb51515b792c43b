/*
 * Moshi's generated adapters turn a transaction list response into these classes: the JSON "data"
 * array becomes `transaction`, alongside an optional error string and an optional "meta" block.
 * Strictness differs by level. `Transaction` accepts any subset of keys. `Meta` and its
 * `Pagination` require certain keys, so a malformed meta block fails the whole parse rather than
 * just leaving fields empty. Every value is kept as received, with dates as raw strings and no
 * conversion or validation.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `transaction` has no default, so the "data" key must be present and non-null or parsing throws.
 * Null entries inside the array are kept as null list elements. `error` and `meta` fall back to
 * null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseTransaction(
    @Json(name = "data")
    val transaction: List<Transaction?>,
    val error: String? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * Holds a ready-made instance built without any JSON.
     */
    companion object {
        /**
         * An empty list with no error and no meta. Because this is a data class, any other
         * instance with an empty list and both fields null compares equal to it.
         */
        val EMPTY = ResponseTransaction(emptyList(), null)
    }

    /**
     * Every property is nullable with a null default, so an object missing any key, or carrying
     * explicit nulls, still parses. `grandTotal` is an Int, so a fractional number such as 12.5 is
     * rejected by Moshi rather than rounded.
     */
    @JsonClass(generateAdapter = true)
    data class Transaction(
        @Json(name = "can_use_delivery")
        val canUseDelivery: Boolean? = null,
        @Json(name = "case_id")
        val caseId: String? = null,
        @Json(name = "cluster_id")
        val clusterId: String? = null,
        @Json(name = "cluster_name")
        val clusterName: String? = null,
        @Json(name = "doctor_code")
        val doctorCode: String? = null,
        @Json(name = "doctor_name")
        val doctorName: String? = null,
        @Json(name = "drug_status")
        val drugStatus: String? = null,
        @Json(name = "grand_total")
        val grandTotal: Int? = null,
        @Json(name = "has_drugs")
        val hasDrugs: Boolean? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "invoice_billing_file_status")
        val invoiceBillingFileStatus: String? = null,
        @Json(name = "billing_expired_time")
        val billingExpiredTime: String? = null,
        @Json(name = "invoice_created_date")
        val invoiceCreatedDate: String? = null,
        @Json(name = "invoice_date")
        val invoiceDate: String? = null,
        @Json(name = "invoice_due_date")
        val invoiceDueDate: String? = null,
        @Json(name = "invoice_no")
        val invoiceNo: String? = null,
        @Json(name = "invoice_paid")
        val invoicePaid: Boolean? = null,
        @Json(name = "invoice_paid_date")
        val invoicePaidDate: String? = null,
        @Json(name = "invoice_updated_date")
        val invoiceUpdatedDate: String? = null,
        @Json(name = "label")
        val label: String? = null,
        @Json(name = "label_code")
        val labelCode: String? = null,
        @Json(name = "patient_name")
        val patientName: String? = null,
        @Json(name = "payment_account_no")
        val paymentAccountNo: String? = null,
        @Json(name = "payment_method")
        val paymentMethod: String? = null,
        @Json(name = "payment_method_code")
        val paymentMethodCode: String? = null,
        @Json(name = "payment_method_name")
        val paymentMethodName: String? = null,
        @Json(name = "payment_method_type")
        val paymentMethodType: String? = null,
        @Json(name = "payment_method_type_name")
        val paymentMethodTypeName: String? = null,
        @Json(name = "picked_up")
        val pickedUp: Boolean? = null,
        @Json(name = "prescription")
        val prescription: String? = null,
        @Json(name = "prn")
        val prn: String? = null,
        @Json(name = "speciality_code")
        val specialityCode: String? = null,
        @Json(name = "speciality_name")
        val specialityName: String? = null,
        @Json(name = "state")
        val state: String? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "transaction_created_date")
        val transactionCreatedDate: String? = null,
        @Json(name = "transaction_date")
        val transactionDate: String? = null,
        @Json(name = "transaction_no")
        val transactionNo: String? = null,
        @Json(name = "transaction_updated_date")
        val transactionUpdatedDate: String? = null,
        @Json(name = "use_delivery")
        val useDelivery: Boolean? = null
    )

    /**
     * Meta itself may be absent, but when present all four properties are required and non-null. A
     * meta object missing "url", for example, makes the entire response fail to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination")
        val pagination: Pagination,
        @Json(name = "timestamp")
        val timestamp: String,
        @Json(name = "url")
        val url: String,
        @Json(name = "version")
        val version: String
    ) {
        // Only `total` is required. For example, {"total": 0} parses, with every page number and
        // the first page URL left null.
        @JsonClass(generateAdapter = true)
        data class Pagination(
            @Json(name = "current_page")
            val currentPage: Int? = null,
            @Json(name = "first_page")
            val firstPage: Int? = null,
            @Json(name = "first_page_url")
            val firstPageUrl: String? = null,
            @Json(name = "last_page")
            val lastPage: Int? = null,
            @Json(name = "per_page")
            val perPage: Int? = null,
            @Json(name = "total")
            val total: Int
        )
    }
}
