/*
 * Models a success reply with an optional "data" object holding a message and an optional "meta"
 * object holding timestamp, url and version strings. Every property is nullable and defaults to
 * null, so any key may be missing from the JSON.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSuccessAssignee(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "message")
        val message: String? = null
    )
    
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "version")
        val version: String? = null
    )
}
