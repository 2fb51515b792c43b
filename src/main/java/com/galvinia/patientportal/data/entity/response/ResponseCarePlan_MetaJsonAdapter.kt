/*
 * Converts between JSON objects and ResponseCarePlan.Meta values, mapping timestamp, url and
 * version onto nullable strings. While reading, mask0 records which of the three keys appeared.
 * Only when all three are present is the plain constructor called. Otherwise the synthetic
 * defaults constructor is called; it is found by reflection on first need and reused after that.
 * toJson always writes the three keys in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCarePlan.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCarePlan_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * Indices 0, 1 and 2 map to result0..result2 and to mask bits 0..2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "url",
        "version"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    /**
     * 43 equals the 21-character prefix, the 21-character type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ResponseCarePlan.Meta")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0..2 cleared, so all three keys were read. Example: an empty object
        // leaves mask0 at -1, and the reflective path gives all three properties their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            Meta(
                timestamp = result0,
                url = result1,
                version = result2
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // Cached in constructorRef, so the reflective lookup runs only until one thread stores
            // a result.
            val constructor = localConstructor ?: Meta::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // mask0 goes in unchanged; its set bits select the default parameters.
            constructor.newInstance(result0, result1, result2, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            // A null Meta throws here; wrap with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("version")
        stringAdapter.toJson(writer, value_.version)

        writer.endObject()
    }
}
