/*
 * Converts between JSON objects and CarePlan.Hospital values, mapping address and location onto
 * two nullable strings. fromJson records which keys it saw in mask0. With both keys present it
 * calls the plain constructor; otherwise it calls the cached synthetic defaults constructor.
 * toJson writes both keys back.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCarePlan.CarePlan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCarePlan_CarePlan_HospitalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarePlan.Hospital>() {
    /**
     * Index 0 (address) pairs with result0 and bit 0, and index 1 (location) pairs with result1
     * and bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "location"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<CarePlan.Hospital>? = null

    /**
     * 56 equals 21 characters of prefix, plus 34 of type name, plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ResponseCarePlan.CarePlan.Hospital")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CarePlan.Hospital {
        var result0: String? = null
        var result1: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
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
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: only address present gives
        // 0xfffffffe, so bit 1 stays set and location takes its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            CarePlan.Hospital(
                address = result0,
                location = result1
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // Looked up once and stored in constructorRef; parameters are the two strings, the
            // mask and the marker slot.
            val constructor = localConstructor ?: CarePlan.Hospital::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            constructor.newInstance(result0, result1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarePlan.Hospital?) {
        if (value_ == null) {
            // Null input throws; wrap with nullSafe() to accept nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("location")
        stringAdapter.toJson(writer, value_.location)

        writer.endObject()
    }
}
