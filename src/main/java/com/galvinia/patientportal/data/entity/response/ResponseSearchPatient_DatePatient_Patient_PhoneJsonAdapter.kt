/*
 * Converts a JSON phone object with the keys id and phone into a
 * ResponseSearchPatient.DatePatient.Patient.Phone, and back again. fromJson reads both values as
 * strings and clears one mask bit for each key it sees. It builds the object with the primary
 * constructor when both keys appeared. When either key is absent, it uses the reflective defaults
 * constructor, looked up once and kept in constructorRef.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSearchPatient_DatePatient_Patient_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSearchPatient.DatePatient.Patient.Phone>() {

    /**
     * Index 0 is id and index 1 is phone, matching the when branches and bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Filled by the first parse that lacks a key and reused afterwards; volatile so other threads
     * see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSearchPatient.DatePatient.Patient.Phone>? = null

    override fun fromJson(reader: JsonReader): ResponseSearchPatient.DatePatient.Patient.Phone {
        var id: String? = null
        var phone: String? = null

        // Each property read clears its bit; when all are cleared the primary constructor is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Keys other than id and phone are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits leaves 0xfffffffc. Example: an object with only phone leaves
        // 0xfffffffe, and the still-set bit 0 tells the defaults constructor to use the declared
        // default for id.
        return if (mask == 0xfffffffc.toInt()) {
            ResponseSearchPatient.DatePatient.Patient.Phone(id, phone)
        } else {
            val localConstructor: Constructor<ResponseSearchPatient.DatePatient.Patient.Phone> = this.constructorRef
            ?: ResponseSearchPatient.DatePatient.Patient.Phone::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The values go in the parameter order of the looked-up constructor; the last argument
            // is null for the marker parameter.
            localConstructor.newInstance(
                id,
                phone,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws NullPointerException; both keys are always written, id first.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseSearchPatient.DatePatient.Patient.Phone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * 69 is the exact length of the built string.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ResponseSearchPatient.DatePatient.Patient.Phone").append(')')
    }
}
