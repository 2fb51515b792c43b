/*
 * Converts between JSON and DoctorSearchSuggestionResponse with Moshi streaming reads and writes,
 * passing the nested object to the adapter the Moshi instance supplies for Data. fromJson records
 * in a bitmask whether the data key was seen, then picks the plain constructor when it was, or a
 * reflectively found constructor that applies the default otherwise. toJson writes the data key
 * every time, even when its value is null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoctorSearchSuggestionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoctorSearchSuggestionResponse>() {
    /**
     * Index 0 from selectName means the data key; any key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDataAdapter: JsonAdapter<DoctorSearchSuggestionResponse.Data?> =
            moshi.adapter(DoctorSearchSuggestionResponse.Data::class.java, emptySet(), "data")

    /**
     * Cached reflective constructor, volatile so a lookup made on one thread is seen by others; a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DoctorSearchSuggestionResponse>? = null

    override fun fromJson(reader: JsonReader): DoctorSearchSuggestionResponse {
        var `data`: DoctorSearchSuggestionResponse.Data? = null
        // All bits start set and clearing bit 0 marks data as read, so a body containing data ends
        // at 0xfffffffe and takes the direct constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DoctorSearchSuggestionResponse(
                    `data` = `data`
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DoctorSearchSuggestionResponse> =
                    this.constructorRef ?:
                    DoctorSearchSuggestionResponse::class.java.getDeclaredConstructor(DoctorSearchSuggestionResponse.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(`data`, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorSearchSuggestionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DoctorSearchSuggestionResponse").append(')') }
}
