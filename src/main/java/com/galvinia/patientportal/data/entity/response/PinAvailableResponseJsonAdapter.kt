/*
 * Reads and writes PinAvailableResponse as a JSON object whose only recognised key is data,
 * passing the value to the adapter Moshi supplies for Data. fromJson records in a one-bit mask
 * whether data appeared. It then either calls the constructor directly or falls back to the cached
 * Kotlin defaults constructor, so an absent key keeps the declared default.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PinAvailableResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinAvailableResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<PinAvailableResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PinAvailableResponse)"

    override fun fromJson(reader: JsonReader): PinAvailableResponse {
        reader.beginObject()
        var data: Data? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // mask0 stays -1 when data was missing and becomes 0xfffffffe once bit 0 is cleared. An
        // explicit JSON null also clears the bit, which leads to data = null through the direct
        // constructor.
        return if (mask0 == 0xfffffffe.toInt())
        {
            // All parameters with defaults are set, invoke the constructor directly
            PinAvailableResponse(
                data = data
            )
        }
        else
        {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PinAvailableResponse::class.java.getDeclaredConstructor(Data::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    /**
     * A null input throws; a non-null value always produces an object containing the data key,
     * whose value is written by the Data adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PinAvailableResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
