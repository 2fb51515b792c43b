/*
 * Adapts the appointment-detail response envelope to ResponseDetailAppointment. In the JSON, the
 * key "data" holds the appointment and "meta" holds response metadata; the class properties are
 * detailAppointment and meta. Each nested object is handed to its own adapter, obtained from Moshi
 * when this adapter is built. Missing keys are handled with a bitmask and the reflective
 * default-argument constructor, and toJson writes "data" before "meta".
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDetailAppointmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDetailAppointment>() {

    /**
     * Here "data" is index 0 and "meta" is index 1, the reverse of the create-PIN envelope, so the
     * bit layout differs between the two adapters even though the keys are the same.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "meta")

    /**
     * Requested under the property name detailAppointment, although the JSON key it reads and
     * writes is "data".
     */
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val detailAppointmentAdapter: JsonAdapter<ResponseDetailAppointment.DetailAppointment?> =
        moshi.adapter(ResponseDetailAppointment.DetailAppointment::class.java, emptySet(),
            "detailAppointment")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val metaAdapter: JsonAdapter<ResponseDetailAppointment.Meta?> = moshi.adapter(
        ResponseDetailAppointment.Meta::class.java,
        emptySet(), "meta")

    /**
     * Caches the reflective constructor for input missing a key; it is volatile so that other
     * threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseDetailAppointment>? = null

    /**
     * 47 = 21 for the prefix + 25 for "ResponseDetailAppointment" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("ResponseDetailAppointment").append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseDetailAppointment {
        var detailAppointment: ResponseDetailAppointment.DetailAppointment? = null
        var meta: ResponseDetailAppointment.Meta? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailAppointment = detailAppointmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "meta" clears bit 1 alone, leaving 0xfffffffd. That differs
        // from 0xfffffffc, so detailAppointment takes its declared default on the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return ResponseDetailAppointment(
                detailAppointment = detailAppointment,
                meta = meta
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults.
            val localConstructor: Constructor<ResponseDetailAppointment> = this.constructorRef
                ?: ResponseDetailAppointment::class.java.getDeclaredConstructor(
                    ResponseDetailAppointment.DetailAppointment::class.java,
                    ResponseDetailAppointment.Meta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the lookup order: appointment, meta, mask, then null for the
            // marker.
            return localConstructor.newInstance(
                detailAppointment,
                meta,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected; otherwise both keys are always written, with the property value passed
     * unchanged to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDetailAppointment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        detailAppointmentAdapter.toJson(writer, value_.detailAppointment)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
