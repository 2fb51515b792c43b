/*
 * Converts the check-in data object to and from JSON with Moshi, mapping snake_case keys such as
 * "checkin_at" and "queue_number" onto its eight properties. fromJson reads keys in any order into
 * locals and clears one mask bit per key it finds. If every key appeared, it calls the plain
 * constructor; otherwise it passes the mask to Kotlin's default-argument constructor, which it
 * finds by reflection and caches in constructorRef. Nested doctor and patient objects go to their
 * own adapters, taken from the same Moshi instance. toJson writes the keys back in the order of
 * options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCheckIn_CheckInDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCheckIn.CheckInData>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches below
     * depend on this order; inserting or reordering a name means renumbering the branches and
     * their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appointment_id", "checkin_at",
            "cluster_id", "doctor", "patient", "qrcode", "queue_number", "source")

    /**
     * One String adapter serves all six string fields; the name passed labels the lookup in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appointmentId")

    private val doctorAdapter: JsonAdapter<ResponseCheckIn.Doctor?> =
        moshi.adapter(ResponseCheckIn.Doctor::class.java, emptySet(), "doctor")

    private val patientAdapter: JsonAdapter<ResponseCheckIn.Patient?> =
        moshi.adapter(ResponseCheckIn.Patient::class.java, emptySet(), "patient")

    @Volatile
    private var constructorRef: Constructor<ResponseCheckIn.CheckInData>? = null

    override fun fromJson(reader: JsonReader): ResponseCheckIn.CheckInData {
        var appointmentId2: String? = null
        var checkInAt2: String? = null
        var clusterId2: String? = null
        var doctor2: ResponseCheckIn.Doctor? = null
        var patient2: ResponseCheckIn.Patient? = null
        var qrcode2: String? = null
        var queueNumber2: String? = null
        var source2: String? = null
        reader.beginObject()
        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value and clears an already cleared bit, so the last
            // occurrence wins.
            val position: Int = reader.selectName(options)
            when (position) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null yields null here yet still clears the bit, so the
                    // field counts as present rather than defaulted.
                    appointmentId2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    checkInAt2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    clusterId2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    doctor2 = doctorAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    patient2 = patientAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    qrcode2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    queueNumber2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    source2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // With all eight keys present, bits 0 to 7 are clear, giving 0xffffff00; if only "qrcode"
        // is missing, bit 5 (0x20) survives, the mask is 0xffffff20 and the reflective path below
        // runs.
        if (mask == 0xffffff00.toInt()) {
            return ResponseCheckIn.CheckInData(appointmentId2, checkInAt2, clusterId2, doctor2,
                patient2, qrcode2, queueNumber2, source2)
        }
        val bitMask = mask
        var constructorRef = this.constructorRef
        return if (constructorRef == null) {
            // Looks up the constructor that takes the eight values, the Int mask and a
            // DefaultConstructorMarker; the trailing null fills the marker slot, and the stored
            // reference spares later calls the reflective search.
            val constructor = ResponseCheckIn.CheckInData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, ResponseCheckIn.Doctor::class.java, ResponseCheckIn.Patient::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor
        } else {
            constructorRef
        }.newInstance(appointmentId2, checkInAt2, clusterId2, doctor2, patient2, qrcode2, queueNumber2, source2, bitMask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseCheckIn.CheckInData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("appointment_id")
            stringAdapter.toJson(writer, value.appointmentId)
            writer.name("checkin_at")
            stringAdapter.toJson(writer, value.checkInAt)
            writer.name("cluster_id")
            stringAdapter.toJson(writer, value.clusterId)
            writer.name("doctor")
            doctorAdapter.toJson(writer, value.doctor)
            writer.name("patient")
            patientAdapter.toJson(writer, value.patient)
            writer.name("qrcode")
            stringAdapter.toJson(writer, value.qrcode)
            writer.name("queue_number")
            stringAdapter.toJson(writer, value.queueNumber)
            writer.name("source")
            stringAdapter.toJson(writer, value.source)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseCheckIn.CheckInData)"
    }
}
