/*
 * Models a JSON object whose data key holds a list of AlamatData entries, each made of optional
 * string fields that Moshi fills through the generated adapters.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlamatResponse(
    @Json(name = "data")
    val data: List<AlamatData>? = null
) {
    @JsonClass(generateAdapter = true)
    data class AlamatData(
        @Json(name = "code") val code: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "parent_code") val parentCode: String? = null,
        @Json(name = "ucode") val ucode: String? = null,
        @Json(name = "zip_code") val zipCode: String? = null
    ) {
        /**
         * Returns only the name, so an entry with a null name yields the text "null" rather than
         * an empty string.
         */
        override fun toString(): String {
            return name.toString()
        }
    }
}
