/*
 * Serializes RequestAssigneeMember as an object with "membership_id" and "patient_id". It uses one
 * adapter for the nullable Int and another for a List of Int, both resolved from Moshi when the
 * adapter is built. Parsing records the keys it sees in a bitmask and then either calls the
 * constructor directly or falls back to a cached reflective constructor that fills defaults.
 * Writing emits both keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestAssigneeMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestAssigneeMember>() {
    private val options: JsonReader.Options = JsonReader.Options.of("membership_id",
        "patient_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "membershipId")

    /**
     * Builds the parameterized List<Integer> type, so each element is read as a boxed Int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "patientId")

    @Volatile
    private var lastConstructor: Constructor<RequestAssigneeMember>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RequestAssigneeMember")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RequestAssigneeMember {
        var _mask0 = -1
        var membershipId: Int? = null
        var patientId: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. In that case
            // both the name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    membershipId = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    // If a key is repeated, the later value overwrites the earlier one, and
                    // clearing the bit again changes nothing.
                    patientId = nullableListOfIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_mask0 == 0xfffffffc.toInt()) {
            return RequestAssigneeMember(
                membershipId = membershipId,
                patientId = patientId,
            )
        } else {
            // Looks up the constructor whose parameters are the two fields, the int mask and the
            // marker. It is stored so the reflective lookup happens at most once per adapter in
            // the common case.
            val localConstructor: Constructor<RequestAssigneeMember> = this.lastConstructor
                ?: RequestAssigneeMember::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.lastConstructor = it }
            return localConstructor.newInstance(
                membershipId,
                patientId,
                _mask0,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestAssigneeMember?) {
        // This adapter handles only non-null values. Callers that need to write null must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("membership_id")
        nullableIntAdapter.toJson(writer, value.membershipId)
        writer.name("patient_id")
        nullableListOfIntAdapter.toJson(writer, value.patientId)
        writer.endObject()
    }
}
