/*
 * Describes the JSON body of a membership package detail reply, which Moshi reads through the
 * adapters generated for each annotated class. The outer object only wraps a nested data object.
 * That object holds the package's identifiers, category, status, start and end dates kept as text,
 * a period with its unit, a patient count, text sections, audit fields and a list of hospitals.
 * Every property is nullable with a null default, so a missing key leaves null rather than failing
 * the parse.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipPackageDetailResponse(
    @Json(name = "data") val data: MembershipPackageDetailData? = null
) {
    @JsonClass(generateAdapter = true)
    data class MembershipPackageDetailData(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "slug") val slug: String? = null,
        @Json(name = "category_code") val categoryCode: String? = null,
        @Json(name = "category_name") val categoryName: String? = null,
        @Json(name = "hospitals") val hospitals: List<Hospital>? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "start_date") val startDate: String? = null,
        @Json(name = "end_date") val endDate: String? = null,
        @Json(name = "period") val period: Int? = null,
        @Json(name = "period_unit") val periodUnit: String? = null,
        @Json(name = "total_patient") val totalPatient: Int? = null,
        @Json(name = "tnc") val tnc: String? = null,
        @Json(name = "how_to_use") val howToUse: String? = null,
        @Json(name = "benefit") val benefit: String? = null,
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "updated_at") val updatedAt: String? = null,
        @Json(name = "created_by") val createdBy: String? = null,
        @Json(name = "updated_by") val updatedBy: String? = null
    )

    /**
     * Each hospital pairs a code, read as a JSON number rather than a string, with a display name.
     */
    @JsonClass(generateAdapter = true)
    data class Hospital(
        @Json(name = "hospital_code") val hospitalCode: Int? = null,
        @Json(name = "hospital_name") val hospitalName: String? = null
    )
}
