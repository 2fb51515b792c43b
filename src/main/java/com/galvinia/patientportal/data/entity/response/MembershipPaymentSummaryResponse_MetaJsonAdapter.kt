/*
 * Reads and writes the meta object of a membership payment summary response, mapping "version",
 * "url" and "timestamp" to the three string properties of MembershipPaymentSummaryResponse.Meta.
 * One String adapter serves all three fields. Values are gathered into nullable locals, and the
 * constructor runs after the object closes.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MembershipPaymentSummaryResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipPaymentSummaryResponse.Meta>() {
    /**
     * Indices 0, 1 and 2 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "url", "timestamp")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "version")

    override fun fromJson(reader: JsonReader): MembershipPaymentSummaryResponse.Meta {
        var version: String? = null
        var url: String? = null
        var timestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, name and value together. Missing keys leave
            // their field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> version = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> timestamp = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MembershipPaymentSummaryResponse.Meta(
            version = version,
            url = url,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPaymentSummaryResponse.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 59 is 21 for the prefix, 37 for "MembershipPaymentSummaryResponse.Meta" and 1
        // for ")".
        return buildString(59) {
            append("GeneratedJsonAdapter(")
                .append("MembershipPaymentSummaryResponse.Meta")
                .append(')')
        }
    }
}
