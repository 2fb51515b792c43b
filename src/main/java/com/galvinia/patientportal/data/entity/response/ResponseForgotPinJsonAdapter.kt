/*
 * Converts forgot-PIN responses to and from JSON, passing "data" and "meta" to nested adapters
 * from Moshi. fromJson clears a mask bit for each key it reads. If both keys are present, it calls
 * the constructor directly. Otherwise it reaches the synthetic defaults constructor through
 * reflection and caches it, so missing properties take their declared null defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * data owns bit 0 and meta bit 1, matching their constructor parameter positions.
 */
private const val MASK_FOR_DATA = 1
private const val MASK_FOR_META = 2

/** Mask value left when every constructor parameter was read from the JSON. */
private const val ALL_ARGS_MASK = 0xFFFFFFFC.toInt()

/**
 * These are the types of the synthetic defaults constructor: the two properties, the Int mask,
 * then the marker. The order must match the newInstance call.
 */
private val PARAM_TYPES = arrayOf(
    ResponseForgotPin.Data::class.java,
    ResponseForgotPin.Meta::class.java,
    Int::class.javaPrimitiveType,
    DefaultConstructorMarker::class.java,
)

class ResponseForgotPinJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseForgotPin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")
    private val dataAdapter: JsonAdapter<ResponseForgotPin.Data?> = moshi.adapter(ResponseForgotPin.Data::class.java, emptySet(), "data")
    private val metaAdapter: JsonAdapter<ResponseForgotPin.Meta?> = moshi.adapter(ResponseForgotPin.Meta::class.java, emptySet(), "meta")

    @Volatile private var constructorRef: Constructor<ResponseForgotPin>? = null

    override fun fromJson(reader: JsonReader): ResponseForgotPin {
        // For example, input {"meta":{}} leaves -1 and ~2 = 0xFFFFFFFD, which is not 0xFFFFFFFC.
        // Reflection then runs with bit 0 still set, so data takes its default of null.
        var mask = -1
        var data: ResponseForgotPin.Data? = null
        var meta: ResponseForgotPin.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and its bit
                    // stays cleared.
                    data = dataAdapter.fromJson(reader)
                    mask = mask and MASK_FOR_DATA.inv()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and MASK_FOR_META.inv()
                }
            }
        }
        reader.endObject()
        if (mask == ALL_ARGS_MASK) {
            return ResponseForgotPin(data, meta)
        }
        // The lookup is cached in a volatile field. Concurrent first calls may each look it up,
        // and either result may be stored.
        val ctor = constructorRef ?: ResponseForgotPin::class.java
            .getDeclaredConstructor(*PARAM_TYPES)
            .also { constructorRef = it }
        return ctor.newInstance(data, meta, mask, null)
    }

    // Both keys are written even when a property is null.
    override fun toJson(writer: JsonWriter, value: ResponseForgotPin?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    // A capacity of 39 exactly fits the 21 + 17 + 1 characters appended.
    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(").append("ResponseForgotPin").append(')')
    }
}
