package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**Document download response. The [DocumentData.downloadUrl] and the [DocumentData.hasPassword] flag
 * are nested under "data".*/
@JsonClass(generateAdapter = true)
data class DocumentDownloadResponse(
    @Json(name = "data") val data: DocumentData? = null
) {
    /**
     * Both fields default to null, so a missing "data" object or missing keys still parse.
     */
    @JsonClass(generateAdapter = true)
    data class DocumentData(
        @Json(name = "download_url") val downloadUrl: String? = null,
        @Json(name = "has_password") val hasPassword: Boolean? = null
    )
}
