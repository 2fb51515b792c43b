/*
 * Converts between JSON objects and CarePlan.Patient values, mapping seven snake_case keys such as
 * dob, nik and prn onto nullable strings. fromJson matches names against options, reads each value
 * through one shared string adapter and clears bit i of mask0 for key i. The final mask picks
 * between the plain constructor and the reflective defaults constructor cached in constructorRef.
 * toJson writes all seven keys back in options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCarePlan.CarePlan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCarePlan_CarePlan_PatientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarePlan.Patient>() {
    /**
     * Positions 0..6 here are the selectName results and line up with result0..result6 and mask
     * bits 0..6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dob",
        "first_name",
        "full_name",
        "last_name",
        "nik",
        "prn",
        "sex"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dob")

    @Volatile
    private var constructorRef: Constructor<CarePlan.Patient>? = null

    /**
     * 55 equals the 21-character prefix, the 33-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ResponseCarePlan.CarePlan.Patient")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CarePlan.Patient {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        // -1 sets every bit; only bits 0..6 are ever cleared, and the upper bits remain set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys not listed in options are dropped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    // 0xffffffbf clears bit 6 (value 64), which marks sex as read.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared. Example: every key except sex gives
        // 0xffffffc0, so bit 6 stays set and the defaults constructor fills in sex.
        return if (mask0 == 0xffffff80.toInt()) {
            CarePlan.Patient(
                dob = result0,
                firstName = result1,
                fullName = result2,
                lastName = result3,
                nik = result4,
                prn = result5,
                sex = result6
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // Seven string parameters, then the int mask, then the DefaultConstructorMarker slot,
            // in that order.
            val constructor = localConstructor ?: CarePlan.Patient::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Absent values are still passed as null; the set bits in mask0 make the constructor
            // use defaults for them.
            constructor.newInstance(result0, result1, result2,
                result3, result4, result5, result6, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarePlan.Patient?) {
        if (value_ == null) {
            // Throws on null input rather than emitting JSON null; nullSafe() covers that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)

        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("nik")
        stringAdapter.toJson(writer, value_.nik)

        writer.name("prn")
        stringAdapter.toJson(writer, value_.prn)

        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)

        writer.endObject()
    }
}
