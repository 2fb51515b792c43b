/*
 * Request model holding an optional identity image file, null when none is set.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class UploadIdentityRequest(
    @Json(name = "identity_image") val identityImage: File? = null,
)
