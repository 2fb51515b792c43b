/*
 * Reads and writes a ResponseStaticData as a JSON object with the keys "meta" and "data", passing
 * each value to the Moshi adapter for its nested type. fromJson walks the object once and records
 * in a bit mask which keys appeared. It then calls either the two-argument constructor or a
 * reflective constructor that takes the mask, so absent properties get their declared defaults.
 * That reflective constructor is looked up on first need and cached for later calls.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseStaticDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseStaticData>() {

    /**
     * Filled lazily by fromJson. Concurrent first calls may each look it up, and the last write
     * wins.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseStaticData>? = null

    private val options = JsonReader.Options.of("meta", "data")

    private val metaAdapter: JsonAdapter<ResponseStaticData.Meta?> =
        moshi.adapter(ResponseStaticData.Meta::class.java, emptySet(), "meta")

    private val staticDataAdapter: JsonAdapter<ResponseStaticData.StaticData?> =
        moshi.adapter(ResponseStaticData.StaticData::class.java, emptySet(), "static")

    override fun fromJson(reader: JsonReader): ResponseStaticData {
        reader.beginObject()
        var meta: ResponseStaticData.Meta? = null
        var staticData: ResponseStaticData.StaticData? = null
        // Starts with every bit set. Reading "meta" clears bit 0 and reading "data" clears bit 1,
        // even when the value is JSON null, so a bit left set means the key was absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    staticData = staticDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the
                    // response do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: primary constructor; otherwise the synthetic one fills in the defaults
        if (mask == -4) {
            return ResponseStaticData(meta, staticData)
        }
        val localConstructor = constructorRef ?: ResponseStaticData::class.java.getDeclaredConstructor(
            ResponseStaticData.Meta::class.java,
            ResponseStaticData.StaticData::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // With only "meta" present the mask is -1 and ~1 = -2, so staticData takes its default.
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(meta, staticData, mask, null)
    }

    /**
     * Keys are written in the same order as options, and each value is delegated to its nested
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: ResponseStaticData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("data")
        staticDataAdapter.toJson(writer, value.staticData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseStaticData)"

}
