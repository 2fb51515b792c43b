/*
 * Request body of five nullable fields where install_app defaults to true, platform to
 * "app-android" and type to "token". deviceId and platformVersion have no default and must be
 * passed.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRefreshFirebaseToken(
    @Json(name = "device_id")
    val deviceId: String?,

    @Json(name = "install_app")
    val installApp: Boolean? = true,

    @Json(name = "platform")
    val platform : String? = "app-android",


    @Json(name = "platform_version")
    val platformVersion : String?,

    @Json(name = "type")
    val type : String? = "token"
)
