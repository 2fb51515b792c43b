/*
 * Converts the UpdateUnreadLabResponse envelope to and from JSON. fromJson passes the "data" value
 * to the UpdatedLab adapter that Moshi supplied at construction and skips every other key, so an
 * absent "data" key leaves data null. toJson rejects a null envelope and otherwise always writes
 * "data", even when it is null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateUnreadLabResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUnreadLabResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableUpdatedLabAdapter: JsonAdapter<UpdateUnreadLabResponse.UpdatedLab?> =
        moshi.adapter(UpdateUnreadLabResponse.UpdatedLab::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): UpdateUnreadLabResponse {
        var data: UpdateUnreadLabResponse.UpdatedLab? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears twice, the later value replaces the earlier one.
                0 -> data = nullableUpdatedLabAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends at the closing brace, and endObject consumes it, leaving the reader on
        // whatever follows this object.
        reader.endObject()
        return UpdateUnreadLabResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUnreadLabResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUpdatedLabAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUnreadLabResponse)"
}
