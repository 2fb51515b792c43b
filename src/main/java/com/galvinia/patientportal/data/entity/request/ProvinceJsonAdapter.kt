/*
 * Reads and writes Province as a JSON object with the keys code, name and ucode, through one
 * shared String delegate. fromJson marks each key it finds in a bit mask. If all three appeared,
 * it calls the constructor directly; otherwise it passes the mask to a cached reflective defaults
 * constructor, so the missing ones take their defaults.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ProvinceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Province>() {
    /**
     * selectName indices 0, 1 and 2 come from this order and match mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "ucode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Province").append(')')
    }

    override fun fromJson(reader: JsonReader): Province {
        var code: String? = null
        var name: String? = null
        var ucode: String? = null
        // Example: JSON with only code and ucode takes the mask from -1 to -2 to -6, not -8, so
        // name gets its default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ucode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    // The value of an unknown key is skipped whole, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -8) {
            return Province(
                code = code,
                name = name,
                ucode = ucode
            )
        } else {
            // The signature is the three Strings, the Int mask and a marker passed as null. It is
            // found once and kept in constructorRef.
            @Suppress("UNCHECKED_CAST", "VARIABLE_DECLARATION_IN_WHEN_SUBJECT")
            val localConstructor: Constructor<Province> = this.constructorRef ?:
                    Province::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                name,
                ucode,
                mask0,
                null)
        }
    }

    private var constructorRef: Constructor<Province>? = null

    override fun toJson(writer: JsonWriter, value: Province?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in options order, whether or not their values are
        // null.
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("ucode")
        this.stringAdapter.toJson(writer, value.ucode)
        writer.endObject()
    }
}
