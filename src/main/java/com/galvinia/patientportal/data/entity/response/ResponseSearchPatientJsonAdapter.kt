/*
 * Converts ResponseSearchPatient to and from JSON, passing the two nested objects to adapters
 * obtained from the Moshi instance. While reading, a bit mask records which of the "data" and
 * "meta" keys appeared. That mask decides whether the normal constructor is called or the Kotlin
 * default-argument constructor, which is found by reflection and then cached.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseSearchPatientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSearchPatient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val datePatientAdapter: JsonAdapter<ResponseSearchPatient.DatePatient?> =
        moshi.adapter<ResponseSearchPatient.DatePatient?>(ResponseSearchPatient.DatePatient::class.java, emptySet(),
            "datePatient")

    private val metaAdapter: JsonAdapter<ResponseSearchPatient.Meta?> =
        moshi.adapter<ResponseSearchPatient.Meta?>(ResponseSearchPatient.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseSearchPatient>? = null

    override fun toJson(writer: JsonWriter, value: ResponseSearchPatient?) {
        // This adapter rejects a null root value, so callers that need null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        datePatientAdapter.toJson(writer, value.datePatient)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseSearchPatient {
        var datePatient: ResponseSearchPatient.DatePatient? = null
        var meta: ResponseSearchPatient.Meta? = null
        // Starts with all bits set, and each key found clears its bit: bit 0 for "data", bit 1 for
        // "meta". If a key repeats, its later value overwrites the earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    datePatient = datePatientAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is binary ...11111100, meaning both bits were cleared. For example, a body with only
        // "data" leaves mask0 at -2, so the else branch runs.
        if (mask0 == -4) {
            return ResponseSearchPatient(
                datePatient = datePatient,
                meta = meta
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<ResponseSearchPatient> = this.constructorRef
                ?: ResponseSearchPatient::class.java.getDeclaredConstructor(
                    ResponseSearchPatient.DatePatient::class.java,
                    ResponseSearchPatient.Meta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in the mask tell the constructor which parameters take their
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(datePatient, meta, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseSearchPatient)"
}
