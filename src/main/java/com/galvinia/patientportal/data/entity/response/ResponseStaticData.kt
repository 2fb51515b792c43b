/*
 * Describes the static-data response: a meta block and a data block holding splash-screen and home
 * image strings plus three string lists. Every property defaults to null, so any missing key
 * decodes to null rather than failing. Moshi builds the adapters from the @JsonClass and @Json
 * annotations.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseStaticData(
    @Json(name = "meta")
    val meta: Meta? = null,
    @Json(name = "data")
    val staticData: StaticData? = null
) {
    /**
     * Replaces the data-class toString, so the data block is labelled static instead of
     * staticData.
     */
    override fun toString(): String = "ResponseStaticData(meta=" + meta + ", static=" + staticData + ")"

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "version")
        val version: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "timestamp")
        val timestamp: String? = null
    )

    /**
     * Each list may be absent, and each entry may itself be null, so readers must check both
     * levels.
     */
    @JsonClass(generateAdapter = true)
    data class StaticData(
        @Json(name = "splash_screen")
        val splashScreen: SplashScreen? = null,
        @Json(name = "home")
        val home: Home? = null,
        @Json(name = "is_can_self_checkin")
        val isCanSelfCheckInHospitalList: List<String?>? = null,
        @Json(name = "is_show_button")
        val isShowButtonHospitalList: List<String?>? = null,
        @Json(name = "is_hai_mobile")
        val isHaiMobile: List<String?>? = null,
    )

    /**
     * Both image values are optional strings; an absent key leaves null.
     */
    @JsonClass(generateAdapter = true)
    data class Home(
        @Json(name = "header_image")
        val headerImage: String? = null,
        @Json(name = "call_center_image")
        val callCenterImage: String? = null
    )

    /**
     * Any of the four image strings may be null when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class SplashScreen(
        @Json(name = "background_image")
        val backgroundImage: String? = null,
        @Json(name = "top_image")
        val topImage: String? = null,
        @Json(name = "center_image")
        val centerImage: String? = null,
        @Json(name = "bottom_image")
        val bottomImage: String? = null
    )

}
