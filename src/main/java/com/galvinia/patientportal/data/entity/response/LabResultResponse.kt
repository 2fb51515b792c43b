/*
 * Models the lab result response body as nested data classes that Moshi fills from snake_case JSON
 * keys. A response holds one LabResultData, which holds a list of Laboratory records; each
 * Laboratory holds InspectionData groups, and each group holds LabInspectionItem rows. Every
 * property is nullable and has a default, so a missing key falls back to that default instead of
 * failing the parse. Dates, codes and results are kept as raw strings and are not parsed here.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ─── Response class hierarchy mirrors JSON structure ──────────────

@JsonClass(generateAdapter = true)
data class LabResultResponse(
    @Json(name = "data") val labResultData: LabResultData? = LabResultData()
) {
    /**
     * Case-level wrapper. labCount defaults to 0 rather than null when the key is absent, and
     * nothing here keeps it equal to the size of laboratories.
     */
    @JsonClass(generateAdapter = true)
    data class LabResultData(
        @Json(name = "case_id")   val caseId: String? = null,
        @Json(name = "case_date_label")  val caseDateLabel: String? = null,
        @Json(name = "id")     val id: Int? = null,
        @Json(name = "lab_count")  val labCount: Int? = 0,
        @Json(name = "laboratories") val laboratories: List<Laboratory>? = null,
        @Json(name = "prn")     val prn: String? = null
    )

    /**
     * One lab document. downloadable and isUnread default to false when their keys are absent.
     * siteCode is the only code read as an Int; the others are strings.
     */
    @JsonClass(generateAdapter = true)
    data class Laboratory(
        @Json(name = "case_id")  val caseId: String? = null,
        @Json(name = "created_at")  val createdAt: String? = null,
        @Json(name = "doctor_code")  val doctorCode: String? = null,
        @Json(name = "doctor_in_charge") val doctorInCharge: String? = null,
        @Json(name = "doctor_name")  val doctorName: String? = null,
        @Json(name = "document_date")  val documentDate: String? = null,
        @Json(name = "document_id")  val documentId: String? = null,
        @Json(name = "download_url")  val downloadUrl: String? = null,
        @Json(name = "downloadable") val downloadable: Boolean? = false,
        @Json(name = "is_unread")  val isUnread: Boolean? = false,
        @Json(name = "id")     val id: Int? = null,
        @Json(name = "inspection_data")  val inspectionData: List<InspectionData>? = null,
        @Json(name = "inspection_date") val inspectionDate: String? = null,
        @Json(name = "print_date")     val printDate: String? = null,
        @Json(name = "prn")     val prn: String? = null,
        @Json(name = "room")     val room: String? = null,
        @Json(name = "site_code") val siteCode: Int? = null,
        @Json(name = "title")     val title: String? = null,
        @Json(name = "updated_at")  val updatedAt: String? = null
    )

    /**
     * Named group of inspection items inside one lab document.
     */
    @JsonClass(generateAdapter = true)
    data class InspectionData(
        @Json(name = "items") val labInspectionItems: List<LabInspectionItem>? = null,
        @Json(name = "title") val title: String? = null

    )

    /**
     * One test row. result, normalValue and abnormal are strings, so numeric values and flags must
     * be converted by the caller.
     */
    @JsonClass(generateAdapter = true)
    data class LabInspectionItem(
        @Json(name = "abnormal") val abnormal: String? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "document_id") val documentId: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "normal_value") val normalValue: String? = null,
        @Json(name = "result") val result: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "unit") val unit: String? = null
    )
}
