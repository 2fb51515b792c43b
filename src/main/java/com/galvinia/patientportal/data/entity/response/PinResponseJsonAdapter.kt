/*
 * Converts PinResponse to and from a JSON object with a single data key, passing the nested value
 * to the PinDataResponse adapter obtained from Moshi. While reading, mask0 tracks whether data was
 * seen. If it was, the public constructor is called. Otherwise a defaults constructor supplies the
 * declared default; it is found by reflection once and cached in constructorRef.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val pinDataResponseAdapter: JsonAdapter<PinResponse.PinDataResponse?> =
        moshi.adapter(PinResponse.PinDataResponse::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<PinResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PinResponse)"

    override fun fromJson(reader: JsonReader): PinResponse {
        reader.beginObject()
        var data: PinResponse.PinDataResponse? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value lets any other key in the reply pass
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = pinDataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt())
        {
            // All parameters with defaults are set, invoke the constructor directly
            PinResponse(
                data = data
            )
        }
        else
        {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PinResponse::class.java.getDeclaredConstructor(PinResponse.PinDataResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Passing mask0 with bit 0 still set tells the constructor to ignore the null given
            // for data and use its default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        pinDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
