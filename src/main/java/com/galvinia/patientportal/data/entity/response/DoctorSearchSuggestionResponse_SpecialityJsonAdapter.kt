/*
 * Turns Speciality entries, each a code and a name, into JSON and back, using one nullable string
 * adapter for both keys. fromJson reads the keys in any order, skips unknown ones, and tracks in a
 * mask which of the two it met. The mask picks the direct constructor or the reflective defaults
 * constructor, which is looked up once and cached in constructorRef. toJson rejects a null
 * Speciality and otherwise writes both keys.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoctorSearchSuggestionResponse_SpecialityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoctorSearchSuggestionResponse.Speciality>() {
    /**
     * Index 0 is code and index 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")


    @Volatile
    private var constructorRef: Constructor<DoctorSearchSuggestionResponse.Speciality>? = null

    override fun fromJson(reader: JsonReader): DoctorSearchSuggestionResponse.Speciality {
        var code: String? = null
        var name: String? = null
        // Bit 0 stands for code and bit 1 for name; both start set and are cleared as each key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only name clears bit 1 alone, leaving 0xfffffffd, so the
        // reflective path runs and code takes its default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DoctorSearchSuggestionResponse.Speciality(
                    code = code,
                    name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DoctorSearchSuggestionResponse.Speciality> =
                    this.constructorRef ?:
                    DoctorSearchSuggestionResponse.Speciality::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Code and name are passed even when unread, because set mask bits make the
            // constructor use the defaults in their place.
            localConstructor.newInstance(code, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorSearchSuggestionResponse.Speciality?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("DoctorSearchSuggestionResponse.Speciality")
                .append(')') }
}
