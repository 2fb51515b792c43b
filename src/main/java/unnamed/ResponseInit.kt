/*
 * Declares the response model for an init payload: the top-level data object holds per-platform
 * force-update settings and a list of service navigation entries, with every field nullable. The
 * JsonClass annotations let Moshi's code generator produce adapters such as
 * ResponseInitJsonAdapter, and the Json names give the wire keys.
 */
package unnamed

import com.google.gson.Gson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire key is data while the Kotlin property is init, so the generated adapter translates
 * between the two.
 */
@JsonClass(generateAdapter = true)
data class ResponseInit (

    @Json(name = "data")
    val init: Init?
) {
    @JsonClass(generateAdapter = true)
    data class Init (

        @Json(name = "forceUpdateVersion")
        val forceUpdateVersion: ForceUpdateVersion?,
        @Json(name = "servicesNav")
        val servicesNav : List<ServicesNav>?
    ) {
        @JsonClass(generateAdapter = true)
        data class ForceUpdateVersion (

            @Json(name = "android")
            val android: Android?,
            @Json(name = "ios")
            val ios: Ios?
        ) {
            /**
             * Android and Ios have identical shapes but are separate classes, so each gets its own
             * generated adapter.
             */
            @JsonClass(generateAdapter = true)
            data class Android (
                @Json(name = "isForceUpdate")
                val isForceUpdate: Boolean?,
                @Json(name = "version")
                val version: Int?
            )

            @JsonClass(generateAdapter = true)
            data class Ios (
                @Json(name = "isForceUpdate")
                val isForceUpdate: Boolean?,
                @Json(name = "version")
                val version: Int?
            )
        }


        @JsonClass(generateAdapter = true)
        data class ServicesNav(
            @Json(name = "image")
            val image: String?,
            @Json(name = "title")
            val title: String?,
            @Json(name = "url")
            val url: String?
        )

    }

    /**
     * Holds a constant 0 and one Gson instance, created when the companion is first initialized
     * and shared by every caller.
     */
    companion object {
        const val defaultVersion: Int = 0

        val gson = Gson()

    }
}
