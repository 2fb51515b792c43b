/*
 * Converts RequestUseMembership to and from JSON with two optional integer keys. Reading clears
 * one mask bit for each key found. With both keys present the plain constructor runs. Otherwise
 * the Kotlin defaults constructor is fetched by reflection, cached, and given the mask, so absent
 * fields take their defaults.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestUseMembershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestUseMembership>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hospital_code",
        "membership_patient_id")

    /**
     * This is a boxed Integer adapter, so a JSON null reads as a null Int instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "hospitalCode")

    /**
     * Holds the reflected constructor after its first use; it is volatile so later calls on any
     * thread reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<RequestUseMembership>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RequestUseMembership").append(')')
        }

    override fun fromJson(reader: JsonReader): RequestUseMembership {
        var hospital_code: Int? = null
        var membership_patient_id: Int? = null
        // Starts with all bits set; bit 0 stands for hospital_code and bit 1 for
        // membership_patient_id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hospital_code = intAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    membership_patient_id = intAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys were seen, bits 0 and 1 are cleared from -1, giving ~3 = -4.
        if (mask0 == (0x00000003).inv()) {
            return RequestUseMembership(hospital_code, membership_patient_id)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the constructor that takes both fields, the mask and the
                // default-arguments marker.
                localConstructor = RequestUseMembership::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // For example, if only hospital_code is present, mask0 is left at -2 with bit 1 still
            // set, so membershipPatientId gets its default of null.
            return localConstructor.newInstance(
                hospital_code,
                membership_patient_id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestUseMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; null values follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hospital_code")
        intAdapter.toJson(writer, value.hospitalCode)
        writer.name("membership_patient_id")
        intAdapter.toJson(writer, value.membershipPatientId)
        writer.endObject()
    }
}
