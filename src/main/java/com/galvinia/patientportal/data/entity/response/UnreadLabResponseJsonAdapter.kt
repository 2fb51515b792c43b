/*
 * Converts the UnreadLabResponse envelope to and from JSON. fromJson walks the object once and
 * hands the "data" value to the UnreadLab adapter that the Moshi instance supplied at
 * construction, so an absent "data" key leaves data null. toJson always writes the "data" key,
 * even when data is null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnreadLabResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnreadLabResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableUnreadLabAdapter: JsonAdapter<UnreadLabResponse.UnreadLab?> =
        moshi.adapter(UnreadLabResponse.UnreadLab::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): UnreadLabResponse {
        var data: UnreadLabResponse.UnreadLab? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears twice, the later value replaces the earlier one.
                0 -> data = nullableUnreadLabAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed for an unknown key: skipName drops the name and
                    // skipValue drops the whole value, nested objects included, so the next
                    // hasNext starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnreadLabResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: UnreadLabResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUnreadLabAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnreadLabResponse)"
}
