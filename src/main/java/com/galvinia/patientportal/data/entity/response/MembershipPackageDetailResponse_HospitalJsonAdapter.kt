/*
 * Reads and writes MembershipPackageDetailResponse.Hospital with Moshi, delegating the code to a
 * nullable Int adapter and the name to a nullable String adapter. It uses the same mask scheme as
 * the outer response adapter, but with two bits instead of one. Each key seen in the input clears
 * its own bit. Only when both keys were seen does it call the constructor directly; otherwise it
 * uses a cached reflective constructor that fills in defaults.
 */
package com.galvinia.patientportal.data.entity.response

import util.ResourceHelper

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class MembershipPackageDetailResponse_HospitalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MembershipPackageDetailResponse.Hospital>() {
    /**
     * Order matters: selectName returns 0 for hospital_code and 1 for hospital_name, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hospital_code",
        "hospital_name",
    )

    /**
     * Uses the boxed Integer type so that a JSON null can become a null code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "hospitalCode",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "hospitalName",
        )

    @Volatile
    private var constructorRef: Constructor<MembershipPackageDetailResponse.Hospital>? = null

    /**
     * The capacity 62 equals the length of the label text passed with it.
     */
    override fun toString(): String = ResourceHelper.buildWithCapacity(62, "GeneratedJsonAdapter(MembershipPackageDetailResponse.Hospital)", "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): MembershipPackageDetailResponse.Hospital {
        // Bit 0 tracks hospital_code and bit 1 tracks hospital_name.
        var mask0 = -1
        var hospitalCodeValue: Int? = null
        var hospitalNameValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hospitalCodeValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hospitalNameValue = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1. If bit 0 is also cleared, the mask becomes -4.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an object with only hospital_code gives -2, not -4, so the default path fills
        // hospital_name with null.
        return if (mask0 == -4) {
            MembershipPackageDetailResponse.Hospital(
                hospitalCode = hospitalCodeValue,
                hospitalName = hospitalNameValue,
            )
        } else {
            // The parameter types mirror Hospital's defaults constructor: boxed Integer, String,
            // the int mask, then the marker type.
            val localConstructor = constructorRef ?: (MembershipPackageDetailResponse.Hospital::class.java.getDeclaredConstructor(Integer::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
            localConstructor.newInstance(
                hospitalCodeValue,
                hospitalNameValue,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MembershipPackageDetailResponse.Hospital?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written on every call, in the same order as the options list, even when a
        // value is null.
        writer.name("hospital_code")
        nullableIntAdapter.toJson(writer, value.hospitalCode)
        writer.name("hospital_name")
        nullableStringAdapter.toJson(writer, value.hospitalName)
        writer.endObject()
    }
}
