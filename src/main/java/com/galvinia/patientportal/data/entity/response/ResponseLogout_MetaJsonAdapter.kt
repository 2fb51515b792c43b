/*
 * Reads and writes ResponseLogout.Meta as a JSON object with three string keys, timestamp, url and
 * version, through one shared string adapter. Unknown keys are skipped and missing ones stay null.
 * toJson emits the keys in the same order they are listed for reading.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.ResourceHelper

class ResponseLogout_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLogout.Meta>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so the list and the when must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
            "url", "version")

    /**
     * The adapter is looked up once under the first field's name and reused for url and version.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "timestamp")

    override
    fun fromJson(reader: JsonReader): ResponseLogout.Meta {
        reader.beginObject()
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Assignments simply overwrite, so if timestamp appears twice the second value is
                // kept.
                0 -> timestamp = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> version = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseLogout.Meta(
                timestamp,
                url,
                version
        )
    }

    override
    fun toJson(writer: JsonWriter, value: ResponseLogout.Meta?) {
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

    override fun toString(): String = ResourceHelper.buildString(41, "GeneratedJsonAdapter(ResponseLogout.Meta)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
