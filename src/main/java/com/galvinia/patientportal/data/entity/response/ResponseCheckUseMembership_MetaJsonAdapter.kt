/*
 * Converts JSON objects to and from ResponseCheckUseMembership.Meta with Moshi, covering the
 * string keys timestamp, url and version. fromJson collects the values into locals and records
 * each key seen by clearing a bit in an int mask. When all three were present it calls the primary
 * constructor. Otherwise it uses the reflected default-argument constructor, cached in
 * constructorRef, so absent keys keep their defaults. toJson always writes the three keys in the
 * same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ResponseCheckUseMembership_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCheckUseMembership.Meta>() {
    /**
     * Positions 0, 1 and 2 in this list are the indexes selectName returns and must match the when
     * branches and mask bits; -1 means an unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    /**
     * All three properties are String?, so this single adapter reads and writes each of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "timestamp")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null
    override fun fromJson(reader: JsonReader): Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // Bit 0 stands for timestamp, bit 1 for url and bit 2 for version; each key found clears
        // its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Cleared even when the value is JSON null, so an explicit null overrides the
                    // default.
                    version = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when the low three bits are all cleared; e.g. a payload with
        // timestamp and url but no version gives 0xfffffffb and goes to the else branch.
        return if (mask == 0xfffffff8.toInt()) {
            Meta(
                    timestamp = timestamp,
                    url = url,
                    version = version
            )
        } else {
            // Looked up once and reused; the int and marker parameters belong to Kotlin's
            // default-argument constructor.
            val localConstructor: Constructor<Meta> = this.constructorRef ?:
            Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Passing mask lets the constructor pick defaults for the bits still set, here only
            // for the missing keys.
            localConstructor.newInstance(
                    timestamp,
                    url,
                    version,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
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
     * 53 matches the length of the built label.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ResponseCheckUseMembership.Meta").append(')')
    }
}
