/*
 * Converts the JSON object holding an appointment's doctor, hospital and patient to and from
 * ResponseAppointmentHistory.AppointmentHistory. Each nested object is handed to its own adapter,
 * obtained once from the shared Moshi instance. fromJson walks the keys once and records in a bit
 * mask which ones were present. It then calls the primary constructor directly, or, when some key
 * was absent, calls the default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes the three keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAppointmentHistory_AppointmentHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAppointmentHistory.AppointmentHistory>() {
    /**
     * This list fixes how fromJson decodes: selectName returns 0, 1 or 2 by position here, and
     * each index maps to one property and one mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doctor", "hospital",
            "patient")

    /**
     * The third argument is the property name Moshi uses to label errors from this adapter.
     */
    private val doctorAdapter: JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Doctor> =
    moshi.adapter(ResponseAppointmentHistory.AppointmentHistory.Doctor::class.java, emptySet(),
            "doctor")

    private val hospitalAdapter: JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Hospital>
    = moshi.adapter(ResponseAppointmentHistory.AppointmentHistory.Hospital::class.java,
            emptySet(), "hospital")

    private val patientAdapter: JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Patient> =
    moshi.adapter(ResponseAppointmentHistory.AppointmentHistory.Patient::class.java, emptySet(),
            "patient")

    @Volatile
    private var constructorRef: Constructor<ResponseAppointmentHistory.AppointmentHistory>? = null

    override fun fromJson(reader: JsonReader):
            ResponseAppointmentHistory.AppointmentHistory {
        var doctor: ResponseAppointmentHistory.AppointmentHistory.Doctor? = null
        var hospital: ResponseAppointmentHistory.AppointmentHistory.Hospital? = null
        var patient: ResponseAppointmentHistory.AppointmentHistory.Patient? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when doctor, hospital and patient
        // are read, so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    doctor = doctorAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    hospital = hospitalAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    patient = patientAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // With all three keys present, only the low three bits are cleared, giving 0xfffffff8.
        // With just doctor and patient, mask is -1 & ~1 & ~4 = 0xfffffffa, bit 1 stays set, and
        // the else branch lets Kotlin apply hospital's default value.
        return if (mask0 == 0xfffffff8.toInt()) {
            ResponseAppointmentHistory.AppointmentHistory(
                doctor = doctor,
                hospital = hospital,
                patient = patient
            )
        } else {
            // Kotlin's default-argument constructor takes the real parameters plus the int mask
            // and a marker. A set bit makes it use that parameter's default, and the marker is
            // passed as null.
            val localConstructor: Constructor<ResponseAppointmentHistory.AppointmentHistory> =
                    this.constructorRef ?:
            ResponseAppointmentHistory.AppointmentHistory::class.java.getDeclaredConstructor(ResponseAppointmentHistory.AppointmentHistory.Doctor::class.java,
                    ResponseAppointmentHistory.AppointmentHistory.Hospital::class.java,
                    ResponseAppointmentHistory.AppointmentHistory.Patient::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                doctor,
                hospital,
                patient,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ResponseAppointmentHistory.AppointmentHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in the same order as options, whichever keys the source JSON had.
        writer.beginObject()
        writer.name("doctor")
        doctorAdapter.toJson(writer, value_.doctor)
        writer.name("hospital")
        hospitalAdapter.toJson(writer, value_.hospital)
        writer.name("patient")
        patientAdapter.toJson(writer, value_.patient)
        writer.endObject()
    }

    /**
     * Capacity 67 is the exact length of the label: 21 for the prefix, 45 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory.AppointmentHistory").append(')') }
}
