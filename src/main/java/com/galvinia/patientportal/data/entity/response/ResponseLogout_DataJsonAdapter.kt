/*
 * Reads and writes ResponseLogout.Data as a JSON object holding a single message string; any other
 * key is skipped, and a missing message leaves the field null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.ResourceHelper

class ResponseLogout_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLogout.Data>() {

    /**
     * With one name in the list, selectName yields 0 for message and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override
    fun fromJson(reader: JsonReader): ResponseLogout.Data {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = stringAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so that the reader sits after this object for the
        // enclosing ResponseLogout adapter.
        reader.endObject()
        return ResponseLogout.Data(
                message
        )
    }

    override
    fun toJson(writer: JsonWriter, value: ResponseLogout.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = ResourceHelper.buildString(41, "GeneratedJsonAdapter(ResponseLogout.Data)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
