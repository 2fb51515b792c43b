/*
 * Models the billing-check response as a Moshi codegen data class. The payload sits under "data"
 * as CheckBilling, and the nested Meta is separate from ResponseCarePlan.Meta.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCheckBilling (
    @Json(name = "data")
    val checkBilling: CheckBilling?,
    @Json(name = "meta")
    val meta: Meta?
){
    /**
     * Returns an empty string, so logging or printing this object shows none of its field values.
     */
    override fun toString(): String = ""

    @JsonClass(generateAdapter = true)
    data class CheckBilling(
        @Json(name = "billing_file_status")
        val billingFileStatus: String?,
        @Json(name = "billing_key")
        val billingKey: String?,
        @Json(name = "download_url")
        val downloadUrl: String?,
        @Json(name = "file_name")
        val fileName: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "invoice_no")
        val invoiceNo: String?,
        @Json(name = "retry")
        val retry: Boolean?
    ) {
        /**
         * CheckBilling also prints as empty; its nested Meta keeps the generated data-class
         * toString.
         */
        override fun toString(): String = ""
    }

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "version")
        val version: String?
    )
}
