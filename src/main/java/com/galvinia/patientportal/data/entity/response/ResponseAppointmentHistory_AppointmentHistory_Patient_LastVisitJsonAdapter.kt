/*
 * Converts the last-visit object, holding date and location strings, to and from
 * ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit. Both keys share one String
 * adapter. fromJson uses a two-bit mask to choose between the direct constructor and a reflective
 * default-argument constructor that is cached after first use.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAppointmentHistory_AppointmentHistory_Patient_LastVisitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit>() {
    /**
     * Index 0 is date and index 1 is location. These indices pick the when branch and the mask
     * bit, 1 or 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    @Volatile
    private var constructorRef:
            Constructor<ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit>? = null

    override fun fromJson(reader: JsonReader):
            ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit {
        var date: String? = null
        var location: String? = null
        // Bit 0 tracks date and bit 1 tracks location, and both stay set until their key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    location = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. An empty object {} leaves mask at -1, so
        // both properties come from their defaults. Only date present gives 0xfffffffe, so only
        // location defaults.
        return if (mask0 == 0xfffffffc.toInt()) {
            ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit(
                date = date,
                location = location
            )
        } else {
            val localConstructor: Constructor<ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit>
            =
                    this.constructorRef ?:
            ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                date,
                location,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * 85 covers 21 + 63 + 1 characters, the exact length of the label.
     */
    override fun toString(): String = buildString(85) {
            append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit").append(')') }
}
