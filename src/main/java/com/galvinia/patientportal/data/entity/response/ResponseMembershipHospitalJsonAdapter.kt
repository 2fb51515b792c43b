/*
 * Converts between ResponseMembershipHospital and a JSON object with a "data" list of hospitals
 * and a "meta" object. fromJson sends each known key to the matching delegate adapter from the
 * Moshi instance and skips unknown keys. It tracks the keys it has seen in a bit mask, and that
 * mask chooses between the plain constructor and the one that applies defaults. toJson writes both
 * keys back through the same delegates.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseMembershipHospitalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMembershipHospital>() {

    /**
     * A key's position here fixes the index selectName returns: "data" is 0 and "meta" is 1,
     * matching the when branches and mask bits 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val nullableListOfHospitalAdapter: JsonAdapter<List<ResponseMembershipHospital.Hospital>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ResponseMembershipHospital.Hospital::class.java), emptySet(), "hospital")

    private val nullableMetaAdapter: JsonAdapter<ResponseMembershipHospital.Meta?> = moshi.adapter(ResponseMembershipHospital.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseMembershipHospital>? = null

    override fun fromJson(reader: JsonReader): ResponseMembershipHospital {
        var hospital: List<ResponseMembershipHospital.Hospital>? = null
        var meta: ResponseMembershipHospital.Meta? = null
        // With all bits set, every property counts as absent; reading a key clears its bit even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hospital = nullableListOfHospitalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared. If only "data" came, the mask stays at -2 and meta
        // takes its default.
        if (mask0 == -4) {
            return ResponseMembershipHospital(hospital, meta)
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ResponseMembershipHospital> = constructorRef ?: ResponseMembershipHospital::class.java.getDeclaredConstructor(List::class.java, ResponseMembershipHospital.Meta::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(hospital, meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMembershipHospital?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // For a null property, the writer's serializeNulls setting decides whether the pair is
        // written or dropped.
        writer.name("data")
        nullableListOfHospitalAdapter.toJson(writer, value_.hospital)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseMembershipHospital)"
    }
}
