/*
 * Maps RiwayatKunjunganResponse.ExtrasInfo to and from a JSON object holding one "appointments"
 * array. Each array element is read and written by the Appointment list adapter taken from Moshi.
 * fromJson tracks in a one-bit mask whether the key appeared and chooses the plain or the
 * default-argument constructor accordingly.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [RiwayatKunjunganResponse.ExtrasInfo].
 */
class RiwayatKunjunganResponse_ExtrasInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiwayatKunjunganResponse.ExtrasInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("appointments")

    /**
     * Built from List parameterised by Appointment, so Moshi supplies a list adapter that hands
     * each element to the Appointment adapter.
     */
    private val appointmentsAdapter: JsonAdapter<List<RiwayatKunjunganResponse.Appointment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RiwayatKunjunganResponse.Appointment::class.java,
            ),
            emptySet(),
            "appointments",
        )

    @Volatile
    private var constructorRef:
            Constructor<RiwayatKunjunganResponse.ExtrasInfo>? = null

    override fun fromJson(reader: JsonReader): RiwayatKunjunganResponse.ExtrasInfo {
        reader.beginObject()

        var appointments: List<RiwayatKunjunganResponse.Appointment>? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        while (reader.hasNext()) {
            // Keys other than "appointments" give -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appointments = appointmentsAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
            }
        }
        reader.endObject()

        val result: RiwayatKunjunganResponse.ExtrasInfo
        // Only bit 0 is ever cleared, so -2 means "appointments" was present, even as null. An
        // object without that key leaves the mask at -1 and takes the else branch, where
        // appointments gets its declared default.
        if (mask == -2) {
            result = RiwayatKunjunganResponse.ExtrasInfo(appointments)
        } else {
            val ctor = constructorRef
                ?: RiwayatKunjunganResponse.ExtrasInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Arguments follow the lookup order: the list, then the mask, then null for the
            // marker.
            result = ctor.newInstance(appointments, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RiwayatKunjunganResponse.ExtrasInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appointments")
        appointmentsAdapter.toJson(writer, value_.appointments)
        writer.endObject()
    }

    /**
     * 57 is 21 prefix characters, 35 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("RiwayatKunjunganResponse.ExtrasInfo").append(')')
    }
}
