/*
 * Converts City objects to and from a JSON object with keys code, name and ucode, all through one
 * String adapter. fromJson notes in a bitmask which keys appeared. It then uses the plain
 * constructor if all three did, and otherwise the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef. toJson writes the three keys in a fixed order and rejects a null
 * City.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {

    /**
     * The index of each name is what selectName returns below: code is 0, name is 1 and ucode is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "ucode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "code"
    )

    @Volatile
    private var constructorRef: Constructor<City>? = null

    override fun fromJson(reader: JsonReader): City {
        var code: String? = null
        var name: String? = null
        var ucode: String? = null
        // Every bit is set at the start, and each key read clears its own bit. A bit still set
        // tells the defaults constructor to use that property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    .also { mask = mask and 0xfffffffe.toInt() }
                1 -> name = stringAdapter.fromJson(reader)
                    .also { mask = mask and 0xfffffffd.toInt() }
                2 -> ucode = stringAdapter.fromJson(reader)
                    .also { mask = mask and 0xfffffffb.toInt() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were read, so no defaults are needed
        if (mask == -8) {
            // -8 is -1 with its low three bits cleared, so every key appeared, including any given
            // as JSON null.
            return City(code, name, ucode)
        }
        val localConstructor = constructorRef ?: City::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: if only code is present, the mask stays -2, so name and ucode get City's
        // defaults.
        return localConstructor.newInstance(code, name, ucode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: City?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ucode")
        stringAdapter.toJson(writer, value_.ucode)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(")
            append("City")
            append(')')
        }
    }
}
