/*
 * Reads and writes the hospital part of an appointment history entry, mapping hospital_code,
 * hospital_id and hospital_name onto ResponseAppointmentHistory.AppointmentHistory.Hospital.
 * fromJson decodes the two string keys with one shared adapter and the id with a boxed Int
 * adapter. It remembers the keys it has seen in a three-bit mask. When any key is missing, it
 * builds the object through a default-argument constructor that is found by reflection and cached
 * after the first lookup.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAppointmentHistory_AppointmentHistory_HospitalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Hospital>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hospital_code", "hospital_id",
            "hospital_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hospitalCode")

    /**
     * javaObjectType requests the boxed Integer, matching the nullable Int? variable and property.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "hospitalId")

    @Volatile
    private var constructorRef: Constructor<ResponseAppointmentHistory.AppointmentHistory.Hospital>?
            = null

    override fun fromJson(reader: JsonReader):
            ResponseAppointmentHistory.AppointmentHistory.Hospital {
        var hospitalCode: String? = null
        var hospitalId: Int? = null
        var hospitalName: String? = null
        // Bits 0, 1 and 2 stand for hospital_code, hospital_id and hospital_name, and each stays
        // set until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hospitalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    hospitalId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    hospitalName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // An object with only hospital_id leaves mask at -1 & ~2 = 0xfffffffd. That misses
        // 0xfffffff8, so code and name fall back to their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            ResponseAppointmentHistory.AppointmentHistory.Hospital(
                hospitalCode = hospitalCode,
                hospitalId = hospitalId,
                hospitalName = hospitalName
            )
        } else {
            val localConstructor: Constructor<ResponseAppointmentHistory.AppointmentHistory.Hospital>
            =
                    this.constructorRef ?:
            ResponseAppointmentHistory.AppointmentHistory.Hospital::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                hospitalCode,
                hospitalId,
                hospitalName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ResponseAppointmentHistory.AppointmentHistory.Hospital?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hospital_code")
        stringAdapter.toJson(writer, value_.hospitalCode)
        writer.name("hospital_id")
        intAdapter.toJson(writer, value_.hospitalId)
        writer.name("hospital_name")
        stringAdapter.toJson(writer, value_.hospitalName)
        writer.endObject()
    }

    /**
     * 76 is 21 + 54 + 1 characters.
     */
    override fun toString(): String = buildString(76) {
            append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory.AppointmentHistory.Hospital").append(')') }
}
