/*
 * Converts RequestCheckUseMembership to and from JSON with the keys "membership_patient_id" and
 * "patient_id". One nullable Int adapter serves both fields. fromJson clears bit 0 or bit 1 as
 * each key is read and skips unknown keys. It then calls either the direct constructor or the
 * cached reflective one that applies defaults for unset bits. toJson writes both keys in order and
 * rejects a null object.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestCheckUseMembershipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestCheckUseMembership>() {
    private val options: JsonReader.Options = JsonReader.Options.of("membership_patient_id",
        "patient_id")

    /**
     * This single adapter is shared by both integer fields. The "membershipPatientId" name is
     * given only when the adapter is looked up.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "membershipPatientId")

    @Volatile
    private var lastConstructor: Constructor<RequestCheckUseMembership>? = null

    /**
     * The capacity of 47 is the exact length of "GeneratedJsonAdapter(RequestCheckUseMembership)".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RequestCheckUseMembership")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCheckUseMembership {
        var _mask0 = -1
        var membershipPatientId: Int? = null
        var patientId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    membershipPatientId = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    patientId = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if only "patient_id" is read, the mask is -1 with bit 1 cleared,
        // 0xfffffffd. That does not match here, so the defaults constructor supplies
        // membershipPatientId.
        if (_mask0 == 0xfffffffc.toInt()) {
            return RequestCheckUseMembership(
                membershipPatientId = membershipPatientId,
                patientId = patientId,
            )
        } else {
            val localConstructor: Constructor<RequestCheckUseMembership> = this.lastConstructor
                ?: RequestCheckUseMembership::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.lastConstructor = it }
            return localConstructor.newInstance(
                membershipPatientId,
                patientId,
                _mask0,
                null,
                )
        }
    }

    /**
     * Throws instead of writing null. Wrap the adapter with nullSafe() to accept null values.
     */
    override fun toJson(writer: JsonWriter, value: RequestCheckUseMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("membership_patient_id")
        nullableIntAdapter.toJson(writer, value.membershipPatientId)
        writer.name("patient_id")
        nullableIntAdapter.toJson(writer, value.patientId)
        writer.endObject()
    }
}
