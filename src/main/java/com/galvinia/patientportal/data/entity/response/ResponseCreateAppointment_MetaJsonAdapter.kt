/*
 * Maps the meta block of the appointment-creation response, with the keys timestamp, url and
 * version, to ResponseCreateAppointment.Meta and back. fromJson reads the three strings through
 * one shared adapter and records each key it sees by clearing a mask bit. When all three were
 * seen, it calls the constructor directly. Otherwise it uses a reflected constructor, cached in
 * constructorRef, that takes the mask and supplies defaults for the absent keys. toJson writes the
 * three keys in options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseCreateAppointment_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateAppointment.Meta>() {
    /**
     * The indices are timestamp 0, url 1 and version 2, matching mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    /**
     * All three fields are strings, so this one adapter reads and writes each of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ResponseCreateAppointment.Meta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseCreateAppointment.Meta"})"

    override fun fromJson(reader: JsonReader): ResponseCreateAppointment.Meta {
        var result: ResponseCreateAppointment.Meta
        reader.beginObject()
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // All bits start set. A bit that is still set after the loop means its key never appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timestamp = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null for version still counts as present, so the field stays
                    // null instead of being defaulted.
                    version = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with its three low bits cleared. Example: with timestamp and url but no
        // version, mask0 = 0xFFFFFFFC, and the reflected path defaults version.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            result = ResponseCreateAppointment.Meta(
                    timestamp = timestamp,
                    url = url,
                    version = version
            )
        } else {
            // The signature is (String, String, String, Int, DefaultConstructorMarker). It must
            // change whenever Meta's constructor parameters change.
            val localConstructor = this.constructorRef ?: ResponseCreateAppointment.Meta::class.java
                    .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                    timestamp,
                    url,
                    version,
                    mask0,
                    null
            )

        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseCreateAppointment.Meta?) {
        // A null Meta throws; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order, and null values are handled according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("version")
        this.stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
