/*
 * Maps the patient part of a check-in response to and from JSON, covering seven string keys that
 * mix styles, such as "full_name" next to "firstName". Parsing collects a value for each key in
 * any order and tracks which keys were seen in a bit mask. Afterwards it uses the ordinary
 * constructor, or, when keys were absent, the default-argument constructor, which it looks up by
 * reflection and keeps in constructorRef. Serialising writes all seven keys in the order of
 * options, through the same shared String adapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCheckIn_PatientJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCheckIn.Patient>() {
    /**
     * Positions 0 to 6 here match the when branches and bits 0 to 6 of the mask, so a name added
     * to this list needs a branch and a bit of its own.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dob", "firstName",
            "full_name", "lastName", "nik", "prn", "sex")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dob")

    @Volatile
    private var constructorRef: Constructor<ResponseCheckIn.Patient>? = null

    /**
     * Expects the reader to be at the start of an object; beginObject throws on any other token.
     */
    override fun fromJson(reader: JsonReader): ResponseCheckIn.Patient {
        var dob2: String? = null
        var firstName2: String? = null
        var fullName2: String? = null
        var lastName2: String? = null
        var nik2: String? = null
        var prn2: String? = null
        var sex2: String? = null
        reader.beginObject()
        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            val position: Int = reader.selectName(options)
            when (position) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // JSON null decodes to null and still clears bit 0, so dob is then null rather
                    // than taking its default.
                    dob2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    firstName2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    fullName2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    lastName2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    nik2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    prn2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    sex2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Seven present keys leave 0xffffff80; if "sex" alone is missing, bit 6 (0x40) remains,
        // giving 0xffffffc0, and the patient is built through the reflective constructor so that
        // sex gets its default.
        if (mask == 0xffffff80.toInt()) {
            return ResponseCheckIn.Patient(dob2, firstName2, fullName2, lastName2, nik2, prn2, sex2)
        }
        val bitMask = mask
        var constructorRef = this.constructorRef
        return if (constructorRef == null) {
            // The parameter types must match the declaration exactly, seven strings then the Int
            // mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
            val constructor = ResponseCheckIn.Patient::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor
        } else {
            constructorRef
        }.newInstance(dob2, firstName2, fullName2, lastName2, nik2, prn2, sex2, bitMask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseCheckIn.Patient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("dob")
            stringAdapter.toJson(writer, value.dob)
            writer.name("firstName")
            stringAdapter.toJson(writer, value.firstName)
            writer.name("full_name")
            stringAdapter.toJson(writer, value.fullName)
            writer.name("lastName")
            stringAdapter.toJson(writer, value.lastName)
            writer.name("nik")
            stringAdapter.toJson(writer, value.nik)
            writer.name("prn")
            stringAdapter.toJson(writer, value.prn)
            writer.name("sex")
            stringAdapter.toJson(writer, value.sex)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseCheckIn.Patient)"
    }
}
