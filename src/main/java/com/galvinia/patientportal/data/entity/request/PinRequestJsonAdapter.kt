/*
 * Reads and writes PinRequest as a JSON object with the single key pin. fromJson notes in a bit
 * mask whether pin appeared, then builds the object directly or through a cached reflective
 * defaults constructor. toJson always writes the key.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PinRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pin")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PinRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PinRequest {
        var pin: String? = null
        // Reading pin clears bit 1 and leaves -2, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    pin = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the loop keeps its place
                    // in the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return PinRequest(
                pin = pin
            )
        } else {
            // Reached only when pin is absent. Mask -1 keeps bit 1 set, so the declared default of
            // null applies.
            @Suppress("UNCHECKED_CAST", "VARIABLE_DECLARATION_IN_WHEN_SUBJECT")
            val localConstructor: Constructor<PinRequest> = this.constructorRef ?:
            PinRequest::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                pin,
                mask0,
                null)
        }
    }

    /**
     * Filled on the first object read without pin, then reused.
     */
    private var constructorRef: Constructor<PinRequest>? = null

    override fun toJson(writer: JsonWriter, value: PinRequest?) {
        // Null values are rejected; nullSafe() is the way to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        this.stringAdapter.toJson(writer, value.pin)
        writer.endObject()
    }
}
