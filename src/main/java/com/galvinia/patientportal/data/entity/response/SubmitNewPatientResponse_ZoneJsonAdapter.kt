/*
 * Converts the two-key JSON object with 'valid' and 'zone_name' to and from
 * SubmitNewPatientResponse.Zone with Moshi. fromJson reads the keys into locals and clears one
 * mask bit per key seen. It then builds the Zone through the primary constructor, or, if a key was
 * absent, through the reflectively found defaults constructor cached in constructorRef. toJson
 * writes both keys back in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import util.ResourceHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class SubmitNewPatientResponse_ZoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitNewPatientResponse.Zone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("valid", "zone_name")

    /**
     * Uses the boxed Boolean type so a JSON null can be held; stringAdapter below is equally
     * nullable even though its name lacks the prefix.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zoneName")

    @Volatile
    private var constructorRef: Constructor<SubmitNewPatientResponse.Zone>? = null

    override fun toString(): String = ResourceHelper.builderToString(51,
        "GeneratedJsonAdapter(SubmitNewPatientResponse.Zone)",
        "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): SubmitNewPatientResponse.Zone? {
        reader.beginObject()
        var mask0 = -1
        var valid: Boolean? = null
        var zoneName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    valid = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    zoneName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with mask values 1 and 2 cleared, so both keys were present. A body with only
        // 'valid' leaves -3, with value 2 still set, so zoneName takes its default through the
        // reflective path.
        return if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            SubmitNewPatientResponse.Zone(
                valid = valid,
                zoneName = zoneName,
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubmitNewPatientResponse.Zone> =
                this.constructorRef ?: SubmitNewPatientResponse.Zone::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    this.constructorRef = it
                }
            // Passing mask0 tells Kotlin's defaults constructor which slots to replace with
            // declared defaults; the trailing null fills the DefaultConstructorMarker slot, which
            // only marks the signature.
            localConstructor.newInstance(
                valid,
                zoneName,
                mask0,
                /* DefaultConstructorMarker= */
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubmitNewPatientResponse.Zone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("zone_name")
        stringAdapter.toJson(writer, value_.zoneName)
        writer.endObject()
    }
}
