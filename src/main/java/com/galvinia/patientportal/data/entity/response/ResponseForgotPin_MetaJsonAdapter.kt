/*
 * Reads and writes ResponseForgotPin.Meta, an object of three optional strings keyed timestamp,
 * url and version. A single nullable String adapter reads and writes all three values. Keys not in
 * options are skipped, and a missing key leaves its property null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter of ResponseForgotPin.Meta was absent. Every property defaults to null, the value an
 * absent key gives, so the primary constructor serves every case.
 */
class ResponseForgotPin_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseForgotPin.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ResponseForgotPin.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 timestamp, 1 url, 2 version. For example,
            // {"url":"x","extra":1} sets url to "x", skips extra, and leaves timestamp and version
            // null.
            when (reader.selectName(options)) {
                0 -> timestamp = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> version = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseForgotPin.Meta(timestamp = timestamp, url = url, version = version)
    }

    /**
     * Writes the keys in the same order as options. Whether null values appear in the output is
     * left to the writer's own settings.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseForgotPin.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseForgotPin.Meta)"
}
