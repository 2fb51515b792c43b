/*
 * Describes the shape of the home response: an id, metadata, a list of records that each carry
 * their own items, and assets. Every property is nullable, so a missing or null key becomes null
 * instead of failing the parse. Each @JsonClass(generateAdapter = true) makes Moshi use a
 * generated adapter named after the class, such as ResponseHomeJsonAdapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseHome(
    @Json(name = "id")
    val id: String?,
    @Json(name = "metadata")
    val metadata: Metadata?,
    @Json(name = "record")
    val record: List<Record>?,
    @Json(name = "assets")
    val assets: Assets?
) {
    /**
     * The two counters are nullable Ints, which are read through a boxed Int adapter, so a JSON
     * null stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        @Json(name = "createdAt")
        val createdAt: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "readCountRemaining")
        val readCountRemaining: Int?,
        @Json(name = "timeToExpire")
        val timeToExpire: Int?
    )

    /**
     * Records nest a list of Item, which is read element by element through a parameterized List
     * adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Record(
        @Json(name = "items")
        val items: List<Item>?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "url")
        val url: String?
    ) {
        /**
         * Every field is a String except copy, a Boolean taken from JSON true or false.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "baseUrl")
            val baseUrl: String?,
            @Json(name = "copy")
            val copy: Boolean?,
            @Json(name = "id")
            val id: String?,
            @Json(name = "image")
            val image: String?,
            @Json(name = "info")
            val info: String?,
            @Json(name = "label")
            val label: String?,
            @Json(name = "url")
            val url: String?,
            @Json(name = "value")
            val value: String?
        )
    }

    /**
     * Holds only the logo key.
     */
    @JsonClass(generateAdapter = true)
    data class Assets(
        @Json(name = "logo")
        val logo: String?
    )
}
