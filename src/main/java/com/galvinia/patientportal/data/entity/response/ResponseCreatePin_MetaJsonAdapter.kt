/*
 * Reads and writes ResponseCreatePin.Meta, an object with three string keys ("version", "url" and
 * "timestamp") handled by a single String adapter. fromJson clears one mask bit per key it reads.
 * It then builds the object directly if all three keys appeared, or through the cached
 * default-argument constructor otherwise. toJson writes the three keys in options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseCreatePin_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreatePin.Meta>() {

    /**
     * Indexes 0 to 2 match the when branches below and mask bits 0 to 2; appending a key must
     * extend both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version",
        "url",
        "timestamp")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "version")

    /**
     * Holds the constructor used only when a key is missing; it is volatile so that a value cached
     * by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseCreatePin.Meta>? = null

    /**
     * 44 = 21 for the prefix + 22 for "ResponseCreatePin.Meta" + 1 for ')'.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseCreatePin.Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCreatePin.Meta {
        var version: String? = null
        var url: String? = null
        var timestamp: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"version":"1"} alone leaves the
        // mask at 0xfffffffe, so url and timestamp get their declared defaults through the
        // reflective constructor.
        if (mask0 == 0xfffffff8.toInt()) {
            return ResponseCreatePin.Meta(
                version = version,
                url = url,
                timestamp = timestamp
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults.
            val localConstructor: Constructor<ResponseCreatePin.Meta> = this.constructorRef
                ?: ResponseCreatePin.Meta::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Three String slots, then the int mask, then null for the marker; this order must
            // match the getDeclaredConstructor parameter list above.
            return localConstructor.newInstance(
                version,
                url,
                timestamp,
                mask0,
                null
            )
        }
    }

    /**
     * A null Meta throws here, so callers must wrap the adapter in nullSafe to write one; each
     * string property is delegated as it is, even when null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCreatePin.Meta?) {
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
}
