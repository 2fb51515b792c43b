/*
 * Converts between JSON objects and CarePlan.Doctor values with Moshi, mapping six snake_case keys
 * onto six nullable string properties. fromJson reads key by key, matches each name against
 * options and reads the value with the shared string adapter. Each key it sees clears one bit in
 * mask0. The mask then decides between the plain constructor and Kotlin's synthetic defaults
 * constructor, which is looked up once by reflection and cached in constructorRef. toJson writes
 * all six keys back in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCarePlan.CarePlan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCarePlan_CarePlan_DoctorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarePlan.Doctor>() {
    /**
     * Key order fixes the index selectName returns: avatar is 0 and doctor_speciality_id is 5,
     * matching result0..result5 and bits 0..5 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "doctor_code",
        "doctor_name",
        "doctor_speciality",
        "doctor_speciality_en",
        "doctor_speciality_id"
    )

    /**
     * Every property is a nullable string, so this one adapter serves all six keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both look it up and both store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarePlan.Doctor>? = null

    /**
     * Capacity 54 is the exact length: 21 characters for the prefix, 32 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ResponseCarePlan.CarePlan.Doctor")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CarePlan.Doctor {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        // Starts with all 32 bits set; a bit still set at the end marks a parameter whose key
        // never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so the null is
                    // passed on and no default applies; a repeated key overwrites the earlier
                    // value.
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
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so all six keys were read. Example: a
        // body with only avatar and doctor_name gives 0xfffffffa, which leaves bits 1, 3, 4 and 5
        // set and takes the reflective path.
        return if (mask0 == 0xffffffc0.toInt()) {
            CarePlan.Doctor(
                avatar = result0,
                doctorCode = result1,
                doctorName = result2,
                doctorSpeciality = result3,
                doctorSpecialityEn = result4,
                doctorSpecialityId = result5
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // The synthetic constructor takes the six strings, then the int mask, then a
            // DefaultConstructorMarker slot.
            val constructor = localConstructor ?: CarePlan.Doctor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Set bits in mask0 tell the constructor which parameters take their declared
            // defaults; null fills the marker slot.
            constructor.newInstance(result0, result1, result2,
                result3, result4, result5, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarePlan.Doctor?) {
        if (value_ == null) {
            // Null input throws instead of writing a JSON null; callers that need nulls wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)

        writer.name("doctor_code")
        stringAdapter.toJson(writer, value_.doctorCode)

        writer.name("doctor_name")
        stringAdapter.toJson(writer, value_.doctorName)

        writer.name("doctor_speciality")
        stringAdapter.toJson(writer, value_.doctorSpeciality)

        writer.name("doctor_speciality_en")
        stringAdapter.toJson(writer, value_.doctorSpecialityEn)

        writer.name("doctor_speciality_id")
        stringAdapter.toJson(writer, value_.doctorSpecialityId)

        writer.endObject()
    }
}
