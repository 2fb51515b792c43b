/*
 * Converts MembershipPaymentDetailResponse to and from a JSON object with "meta" and "data" keys,
 * handing each value to the adapter for its nested type. fromJson records which keys appeared in a
 * bitmask and uses it to choose between the plain constructor and the cached defaults constructor.
 * toJson writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MembershipPaymentDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPaymentDetailResponse>() {

    /**
     * Index 0 is meta and 1 is data, which matches the when branches and the bits 1 and 2 that
     * they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    private val metaAdapter: JsonAdapter<MembershipPaymentDetailResponse.Meta?> =
        moshi.adapter(MembershipPaymentDetailResponse.Meta::class.java, emptySet(), "meta")

    private val dataAdapter: JsonAdapter<MembershipPaymentDetailResponse.Data?> =
        moshi.adapter(MembershipPaymentDetailResponse.Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MembershipPaymentDetailResponse>? = null

    override fun fromJson(reader: JsonReader): MembershipPaymentDetailResponse? {
        var mask0 = -1
        var meta: MembershipPaymentDetailResponse.Meta? = null
        var data: MembershipPaymentDetailResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means both low bits were cleared, so both keys appeared. If only meta came, mask0 is
        // -2 and data falls back to its declared default.
        return if (mask0 == -4) {
            MembershipPaymentDetailResponse(
                meta = meta,
                data = data
            )
        } else {
            // The parameter types are meta, data, the int mask and DefaultConstructorMarker, in
            // that order. The constructor is looked up once and kept in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: MembershipPaymentDetailResponse::class.java.getDeclaredConstructor(
                MembershipPaymentDetailResponse.Meta::class.java,
                MembershipPaymentDetailResponse.Data::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Set bits in mask0 select defaults; the final null fills the marker slot.
            constructor.newInstance(
                meta,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MembershipPaymentDetailResponse?) {
        // A null input throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    /**
     * The capacity of 53 equals the length of the fixed label.
     */
    override fun toString(): String {
        return buildString(capacity = 53) {
            append("GeneratedJsonAdapter(MembershipPaymentDetailResponse)")
        }
    }
}
