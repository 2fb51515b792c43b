/*
 * Converts the `meta` block of a voucher response between JSON and ResponseVoucher.Meta. fromJson
 * walks the object once, matches each key by its position in `options` and passes the value to a
 * nested adapter obtained from Moshi at construction. toJson writes the four keys back in a fixed
 * order. One string adapter serves all three text fields.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseVoucher_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseVoucher.Meta>() {
    /**
     * The position of each name is the index selectName returns, so the `when` branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "timestamp",
        "url", "version")

    private val paginationAdapter: JsonAdapter<ResponseVoucher.Meta.Pagination?> =
        moshi.adapter(ResponseVoucher.Meta.Pagination::class.java, emptySet(), "pagination")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "timestamp")

    /**
     * 42 is the exact result length: 21 for "GeneratedJsonAdapter(", 20 for "ResponseVoucher.Meta"
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ResponseVoucher.Meta")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseVoucher.Meta {
        // A key missing from the input leaves its field null, and a repeated key overwrites the
        // earlier value.
        var pagination: ResponseVoucher.Meta.Pagination? = null
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader)
                1 -> timestamp = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                3 -> version = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key yields -1. Skipping its name and then its value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseVoucher.Meta(
            pagination = pagination,
            timestamp = timestamp,
            url = url,
            version = version
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseVoucher.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
