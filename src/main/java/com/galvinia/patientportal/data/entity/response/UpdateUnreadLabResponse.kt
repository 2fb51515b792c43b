package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST medicalrecord/lab/notif {case_id}: the lab result of that visit, now marked read.
 * The tree held no class and no adapter for it; the keys follow UnreadLabRequest and
 * LabResultResponse.Laboratory.
 */
@JsonClass(generateAdapter = true)
data class UpdateUnreadLabResponse(
    @Json(name = "data")
    val data: UpdatedLab?
) {
    @JsonClass(generateAdapter = true)
    data class UpdatedLab(
        @Json(name = "case_id")
        val caseId: String?,
        @Json(name = "is_unread")
        val isUnread: Boolean?
    )
}
