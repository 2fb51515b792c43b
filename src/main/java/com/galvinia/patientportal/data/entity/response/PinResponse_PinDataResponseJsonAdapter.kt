/*
 * Maps the pin_token key of a JSON object to PinResponse.PinDataResponse and back. Parsing reads
 * the string through Moshi's String adapter and notes in bit 0 of mask0 whether the key occurred.
 * It then builds the object either directly or through the Kotlin defaults constructor, which is
 * looked up by reflection once and cached for later calls.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PinResponse_PinDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinResponse.PinDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin_token")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pinToken")

    @Volatile
    private var constructorRef: Constructor<PinResponse.PinDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PinResponse.PinDataResponse)"

    override fun fromJson(reader: JsonReader): PinResponse.PinDataResponse {
        reader.beginObject()
        var pinToken: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pinToken = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns mask0 from -1 into 0xfffffffe, the value checked after
                    // the loop. A present key therefore takes the direct constructor path, even
                    // when its value is null.
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt())
        {
            // All parameters with defaults are set, invoke the constructor directly
            PinResponse.PinDataResponse(
                pinToken = pinToken
            )
        }
        else
        {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PinResponse.PinDataResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                pinToken,
                mask0,
                null
            )
        }
    }

    /**
     * A null object throws; otherwise this writes a one-key object, and the token value, null or
     * not, goes to the String adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PinResponse.PinDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin_token")
        stringAdapter.toJson(writer, value_.pinToken)
        writer.endObject()
    }
}
