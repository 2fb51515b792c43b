/*
 * Converts between ResponseSubmitOTPForgotPIN.Meta and a JSON object with the string keys
 * "timestamp", "url" and "version", all read and written through one shared String adapter. Keys
 * may arrive in any order, and unknown keys are skipped. An int bit mask tracks which of the three
 * appeared: if all did, the primary constructor is used, and otherwise a constructor found by
 * reflection defaults the absent ones.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ResponseSubmitOTPForgotPIN_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSubmitOTPForgotPIN.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ResponseSubmitOTPForgotPIN.Meta>? = null

    override fun fromJson(reader: JsonReader): ResponseSubmitOTPForgotPIN.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        // Bits 0, 1 and 2 belong to timestamp, url and version. JSON with only timestamp and url
        // gives -1 and -2 and -3 = -4, which leaves bit 2 set, so version takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    version = stringAdapter.fromJson(reader)
                    // -5 clears bit 2 (value 4). A repeated key clears the same bit again, and its
                    // later value replaces the earlier one.
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // A cleared bit in mask marks a property read from JSON; the synthetic constructor defaults the rest.
        if (mask == -8) {
            return ResponseSubmitOTPForgotPIN.Meta(
                timestamp,
                url,
                version
            )
        } else {
            // Three String slots, then the mask int and the marker type, in the same order as the
            // arguments passed to newInstance below.
            val result = constructorRef ?: ResponseSubmitOTPForgotPIN.Meta::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return result.newInstance(
                timestamp,
                url,
                version,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSubmitOTPForgotPIN.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; the String adapter receives the
        // null value.
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(ResponseSubmitOTPForgotPIN.Meta)")
        return sb.toString()
    }


}
