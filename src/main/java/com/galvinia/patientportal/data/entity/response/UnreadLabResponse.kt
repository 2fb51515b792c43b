package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of GET medicalrecord/lab/notif: whether the patient has lab results not opened yet (the
 * red badge on the visits tab of the bottom navigation). The tree held no class and no adapter for
 * it; the keys follow LabResultResponse.Laboratory's "is_unread". A missing or null key reads as
 * null, which callers treat as "nothing unread".
 */
@JsonClass(generateAdapter = true)
data class UnreadLabResponse(
    @Json(name = "data")
    val data: UnreadLab?
) {
    @JsonClass(generateAdapter = true)
    data class UnreadLab(
        @Json(name = "is_unread")
        val isUnread: Boolean?,
        @Json(name = "total_unread")
        val totalUnread: Int?
    )
}
