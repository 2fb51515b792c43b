/*
 * Converts between JSON and ResponseAppointmentHistory. fromJson streams the object's keys, hands
 * "data" to a list adapter and "meta" to a Meta adapter, and records in a bitmask which keys it
 * has seen. When both keys were read, it calls the primary constructor. Otherwise it reflectively
 * calls the synthetic defaults constructor, passing the mask so missing properties take their
 * defaults, and caches that Constructor in a volatile field. toJson always writes both keys in a
 * fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ResponseAppointmentHistory].
 */
class ResponseAppointmentHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAppointmentHistory>() {

    /**
     * The index of each name here must match the when branches in fromJson: 0 is "data" and 1 is
     * "meta".
     */
    private val options = JsonReader.Options.of("data", "meta")

    /**
     * The delegate adapters are resolved once, when this adapter is built, so Moshi must be able
     * to create adapters for AppointmentHistory and Meta at that point.
     */
    private val appointmentHistoryAdapter: JsonAdapter<List<ResponseAppointmentHistory.AppointmentHistory>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseAppointmentHistory.AppointmentHistory::class.java,
            ),
            emptySet(),
            "appointmentHistory",
        )
    private val metaAdapter: JsonAdapter<ResponseAppointmentHistory.Meta?> =
        moshi.adapter(ResponseAppointmentHistory.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseAppointmentHistory>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseAppointmentHistory {
        var appointmentHistory: List<ResponseAppointmentHistory.AppointmentHistory>? = null
        var meta: ResponseAppointmentHistory.Meta? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appointmentHistory = appointmentHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 has every bit set. Clearing bits 0 and 1 gives -4, so -4 means both keys were read.
        // If only "data" was present, mask0 is -2, and bit 1 tells the synthetic constructor to
        // use the default for meta.
        if (mask0 == -4) {
            return ResponseAppointmentHistory(appointmentHistory = appointmentHistory, meta = meta)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<ResponseAppointmentHistory> = this.constructorRef
                ?: ResponseAppointmentHistory::class.java.getDeclaredConstructor(
                    List::class.java,
                    ResponseAppointmentHistory.Meta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter that the Kotlin
            // synthetic constructor requires.
            return localConstructor.newInstance(appointmentHistory, meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseAppointmentHistory?) {
        // A null value is rejected here, not written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        // Both names are written even when a property is null, and the delegate adapter then
        // writes the value for that name.
        appointmentHistoryAdapter.toJson(writer, value.appointmentHistory)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
