/*
 * Reads and writes the doctor part of a check-in response as a JSON object with camelCase keys
 * such as "doctorSpecialityEn"; all five are strings handled by one shared String adapter.
 * fromJson gathers values into locals, clearing a mask bit for each key it sees. It then builds
 * the object directly when all keys appeared, or through the cached default-argument constructor
 * when some are absent. toJson writes the five keys in the order listed in options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCheckIn_DoctorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCheckIn.Doctor>() {
    /**
     * selectName returns an index into this list, which the when branches and mask bits follow
     * one-to-one, so any change of order must be matched below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doctorCode", "doctorName",
            "doctorSpeciality", "doctorSpecialityEn", "doctorSpecialityId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "doctorCode")

    @Volatile
    private var constructorRef: Constructor<ResponseCheckIn.Doctor>? = null

    override fun fromJson(reader: JsonReader): ResponseCheckIn.Doctor {
        var doctorCode2: String? = null
        var doctorName2: String? = null
        var doctorSpeciality2: String? = null
        var doctorSpecialityEn2: String? = null
        var doctorSpecialityId2: String? = null
        reader.beginObject()
        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            val position: Int = reader.selectName(options)
            when (position) {
                -1 -> {
                    // Skips unknown keys together with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    doctorCode2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    doctorName2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    doctorSpeciality2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    doctorSpecialityEn2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    doctorSpecialityId2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Five fields clear bits 0 to 4, so a complete object leaves 0xffffffe0; when only
        // doctorCode and doctorName arrive, bits 2 to 4 stay set and the mask is 0xfffffffc, which
        // sends the call to the reflective constructor.
        if (mask == 0xffffffe0.toInt()) {
            return ResponseCheckIn.Doctor(doctorCode2, doctorName2, doctorSpeciality2,
                doctorSpecialityEn2, doctorSpecialityId2)
        }
        val bitMask = mask
        var constructorRef = this.constructorRef
        return if (constructorRef == null) {
            val constructor = ResponseCheckIn.Doctor::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor
        } else {
            constructorRef
        }.newInstance(doctorCode2, doctorName2, doctorSpeciality2, doctorSpecialityEn2, doctorSpecialityId2, bitMask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseCheckIn.Doctor?) {
        // A null value throws instead of writing JSON null; wrap this adapter with nullSafe()
        // where a null doctor must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("doctorCode")
            stringAdapter.toJson(writer, value.doctorCode)
            writer.name("doctorName")
            stringAdapter.toJson(writer, value.doctorName)
            writer.name("doctorSpeciality")
            stringAdapter.toJson(writer, value.doctorSpeciality)
            writer.name("doctorSpecialityEn")
            stringAdapter.toJson(writer, value.doctorSpecialityEn)
            writer.name("doctorSpecialityId")
            stringAdapter.toJson(writer, value.doctorSpecialityId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseCheckIn.Doctor)"
    }
}
