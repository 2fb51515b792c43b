/*
 * Converts JanjiTemuCancelRequest to and from a JSON object with cancel_reason and
 * channel_appointment_id, both read and written by one String adapter. fromJson clears one mask
 * bit for each known key it meets and ignores other keys. It returns through the plain constructor
 * when both keys were seen, and through the cached defaults constructor otherwise. toJson writes
 * both keys in a fixed order and throws on a null value.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class JanjiTemuCancelRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JanjiTemuCancelRequest>() {

    /**
     * Position matters: cancel_reason is branch 0 and channel_appointment_id is branch 1 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cancel_reason", "channel_appointment_id")

    /**
     * Shared by both properties; cancelReason is only the field name passed to Moshi for its
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cancelReason")

    @Volatile
    private var constructorRef: Constructor<JanjiTemuCancelRequest>? = null

    override fun fromJson(reader: JsonReader): JanjiTemuCancelRequest {
        var cancelReason: String? = null
        var appointmentId: String? = null
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cancelReason = stringAdapter.fromJson(reader)
                    // 1.inv() is -2, which clears bit 0. A repeated key overwrites the value and
                    // clears the same bit again.
                    mask = mask and 1.inv()
                }
                1 -> {
                    appointmentId = stringAdapter.fromJson(reader)
                    // 2.inv() is -3, which clears bit 1.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All properties were read, so no defaults are needed
        if (mask == -4) {
            // Reached only when the mask is -4, meaning both bits were cleared.
            return JanjiTemuCancelRequest(
                cancelReason = cancelReason,
                appointmentId = appointmentId
            )
        }

        val localConstructor =
            constructorRef ?: JanjiTemuCancelRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: if only cancel_reason is present, the mask stays -3 with bit 1 set, so
        // appointmentId takes its default; null fills the marker slot.
        return localConstructor.newInstance(
            cancelReason,
            appointmentId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: JanjiTemuCancelRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("cancel_reason")
        stringAdapter.toJson(writer, value_.cancelReason)

        writer.name("channel_appointment_id")
        stringAdapter.toJson(writer, value_.appointmentId)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("JanjiTemuCancelRequest")
            append(')')
        }
}
