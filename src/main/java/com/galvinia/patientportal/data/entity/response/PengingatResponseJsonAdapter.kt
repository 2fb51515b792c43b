/*
 * Reads and writes PengingatResponse with Moshi, handling its single "data" key here and passing
 * the list itself to a list adapter taken from Moshi. fromJson records in a bit mask whether the
 * key was seen. It then calls either the plain constructor or the reflective default-argument
 * constructor, which is cached after the first lookup.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PengingatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PengingatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfDataAdapter: JsonAdapter<List<PengingatResponse.Data>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PengingatResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PengingatResponse").append(')') }

    @Volatile
    private var constructorRef: Constructor<PengingatResponse>? = null

    override fun fromJson(reader: JsonReader): PengingatResponse {
        var data0: List<PengingatResponse.Data>? = null
        // Starts with every bit set, and bit 0 is cleared once "data" is read. This also happens
        // when the value is JSON null, so an explicit null counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data0 = nullableListOfDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffe means only bit 0 was cleared, so "data" was present. Otherwise the
        // mask is passed on so the constructor applies the default for data.
        return if (mask0 == 0xfffffffe.toInt()) {
            PengingatResponse(
                data = data0
            )
        } else {
            // Looked up once and stored in the volatile field. Racing threads may each look it up,
            // but either result is equivalent.
            val localConstructor: Constructor<PengingatResponse> = this.constructorRef ?:
                    PengingatResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PengingatResponse?) {
        if (value_ == null) {
            // A null value is rejected here, so callers that need nulls must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
