/*
 * Models a geocoding reply as nested data classes that Moshi fills from JSON: a list of candidate
 * places under "data" and request details under "meta". Each @Json name maps a snake_case key to a
 * camelCase property, and each nested class is annotated for its own adapter. No property has a
 * default, so a missing key and an explicit null both leave the property null, and callers must
 * check every level before reading deeper.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result of GET maps/geocode (by coordinates or by address), in the shape of Google's geocoding
 * results. Written from its adapters (ResponseGeocode*JsonAdapter): every key may be absent or
 * null, so every property is nullable with no default.
 */
@JsonClass(generateAdapter = true)
data class ResponseGeocode(
    @Json(name = "data")
    val geocode: List<Geocode>?,
    @Json(name = "meta")
    val meta: Meta?
) {
    /**
     * One candidate place: its address parts, the full address as a single string, its position
     * and shape, and the kinds of place it is.
     */
    @JsonClass(generateAdapter = true)
    data class Geocode(
        @Json(name = "address_components")
        val addressComponents: List<AddressComponent>?,
        @Json(name = "formatted_address")
        val formattedAddress: String?,
        @Json(name = "geometry")
        val geometry: Geometry?,
        @Json(name = "partial_match")
        val partialMatch: Boolean?,
        @Json(name = "place_id")
        val placeId: String?,
        @Json(name = "plus_code")
        val plusCode: PlusCode?,
        @Json(name = "types")
        val types: List<String>?
    ) {
        /**
         * One piece of the address, given in long and short form; its types list says which piece
         * it is.
         */
        @JsonClass(generateAdapter = true)
        data class AddressComponent(
            @Json(name = "long_name")
            val longName: String?,
            @Json(name = "short_name")
            val shortName: String?,
            @Json(name = "types")
            val types: List<String>?
        )

        /**
         * location is the point itself; viewport is the box around it, given by two opposite
         * corners.
         */
        @JsonClass(generateAdapter = true)
        data class Geometry(
            @Json(name = "location")
            val location: Location?,
            @Json(name = "location_type")
            val locationType: String?,
            @Json(name = "viewport")
            val viewport: Viewport?
        ) {
            /**
             * lat and lng are Doubles that may each be null on their own, so a Location can hold
             * only one of the two.
             */
            @JsonClass(generateAdapter = true)
            data class Location(
                @Json(name = "lat")
                val lat: Double?,
                @Json(name = "lng")
                val lng: Double?
            )

            /**
             * The box is given by its northeast and southwest corners.
             */
            @JsonClass(generateAdapter = true)
            data class Viewport(
                @Json(name = "northeast")
                val northeast: Northeast?,
                @Json(name = "southwest")
                val southwest: Southwest?
            ) {
                /**
                 * Northeast and Southwest have identical fields but are distinct types, so one
                 * cannot be passed where the other is expected.
                 */
                @JsonClass(generateAdapter = true)
                data class Northeast(
                    @Json(name = "lat")
                    val lat: Double?,
                    @Json(name = "lng")
                    val lng: Double?
                )

                @JsonClass(generateAdapter = true)
                data class Southwest(
                    @Json(name = "lat")
                    val lat: Double?,
                    @Json(name = "lng")
                    val lng: Double?
                )
            }
        }

        /**
         * Both codes are kept as the strings received; nothing here parses them.
         */
        @JsonClass(generateAdapter = true)
        data class PlusCode(
            @Json(name = "compound_code")
            val compoundCode: String?,
            @Json(name = "global_code")
            val globalCode: String?
        )
    }

    /**
     * timestamp, url and version stay the raw strings the server sends.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "version")
        val version: String?
    )
}
