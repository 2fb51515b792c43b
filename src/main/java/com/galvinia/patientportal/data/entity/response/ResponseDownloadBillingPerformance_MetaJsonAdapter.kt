/*
 * Reads and writes the meta object of a billing performance download response: timestamp, url and
 * version, all strings. This Meta's properties are nullable and have no defaults, so no presence
 * mask is kept. Any absent key stays null, and the constructor is called directly.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDownloadBillingPerformance_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDownloadBillingPerformance.Meta>() {
    /**
     * Indexes 0, 1 and 2 map to timestamp, url and version and must match the branches of the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")
    /**
     * One string adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ResponseDownloadBillingPerformance.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value read wins.
                0 -> timestamp = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> version = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseDownloadBillingPerformance.Meta(
            timestamp = timestamp,
            url = url,
            version = version,
        )
    }

    /**
     * All three keys are written in fixed order, even when a value is null.
     */
    override fun toJson(writer: JsonWriter, value: ResponseDownloadBillingPerformance.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    /**
     * A capacity of 61 exactly fits the 21 + 39 + 1 characters appended.
     */
    override fun toString(): String = buildString(capacity = 61) {
        append("GeneratedJsonAdapter(").append("ResponseDownloadBillingPerformance.Meta").append(')')
    }
}
