/*
 * Reads and writes ResponseForgotPin.Data as a JSON object with the keys countdown and message.
 * fromJson matches each key name by its index in options, hands the value to a nullable Int or
 * String adapter, and skips every other key. toJson writes the two keys in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter of ResponseForgotPin.Data was absent. Both properties default to null, the value an
 * absent key gives, so the primary constructor serves every case.
 */
class ResponseForgotPin_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseForgotPin.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countdown", "message")

    /**
     * Int::class.javaObjectType is the boxed Integer, so a JSON null reads as null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countdown")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ResponseForgotPin.Data {
        var countdown: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for countdown, 1 for message and -1 for any other name. A key
            // that appears twice keeps its later value.
            when (reader.selectName(options)) {
                0 -> countdown = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields do not stop
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseForgotPin.Data(countdown = countdown, message = message)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseForgotPin.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countdown")
        nullableIntAdapter.toJson(writer, value_.countdown)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseForgotPin.Data)"
}
