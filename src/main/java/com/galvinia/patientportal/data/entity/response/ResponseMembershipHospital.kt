/*
 * Models a hospital membership response: the JSON data array becomes the hospital list, and meta
 * carries timestamp, url and version. Every property is nullable with a null default, so any key
 * may be absent and each class can be built with no arguments.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMembershipHospital(
        @Json(name = "data")
        val hospital: List<Hospital>?=null,
        @Json(name = "meta")
        val meta: Meta?=null
) {
    /**
     * Codes, names and contact details are strings, while id and postal code are read as JSON
     * integers and the coordinates as doubles.
     */
    @JsonClass(generateAdapter = true)
    data class Hospital(
            @Json(name = "hospital_address")
            val hospitalAddress: String?=null,
            @Json(name = "hospital_city")
            val hospitalCity: String?=null,
            @Json(name = "hospital_code")
            val hospitalCode: String?=null,
            @Json(name = "hospital_fax")
            val hospitalFax: String?=null,
            @Json(name = "hospital_id")
            val hospitalId: Int?=null,
            @Json(name = "hospital_lat")
            val hospitalLat: Double?=null,
            @Json(name = "hospital_long")
            val hospitalLong: Double?=null,
            @Json(name = "hospital_name")
            val hospitalName: String?=null,
            @Json(name = "hospital_phone")
            val hospitalPhone: String?=null,
            @Json(name = "hospital_postal_code")
            val hospitalPostalCode: Int?=null,
            @Json(name = "hospital_slug")
            val hospitalSlug: String?=null
    )

    /**
     * Holds the same three fields as ResponseLogout.Meta, but as a separate type.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
            @Json(name = "timestamp")
            val timestamp: String?=null,
            @Json(name = "url")
            val url: String?=null,
            @Json(name = "version")
            val version: String?=null
    )
}
