/*
 * Reads and writes RiwayatKunjunganResponse.Appointment as a flat JSON object of eight snake_case
 * string keys. fromJson reads each value through one shared string adapter and clears the matching
 * mask bit. It then builds the object with the full constructor when all eight keys appeared, or
 * otherwise through a cached reflective default-argument constructor. toJson emits all eight keys
 * in the same order as the options list.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [RiwayatKunjunganResponse.Appointment].
 */
class RiwayatKunjunganResponse_AppointmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiwayatKunjunganResponse.Appointment>() {

    /**
     * The index in this list picks the when branch: "appointment_id" is 0 and "speciality_name_en"
     * is 7. Reordering the names here means reordering the branches and mask bits too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appointment_id", "cluster_id", "cluster_name", "doctor_code", "doctor_name", "speciality_code", "speciality_name", "speciality_name_en")

    /**
     * One adapter serves all eight properties because each is a nullable String; the
     * "appointmentId" label does not tie it to that key.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appointmentId")

    @Volatile
    private var constructorRef:
            Constructor<RiwayatKunjunganResponse.Appointment>? = null

    override fun fromJson(reader: JsonReader): RiwayatKunjunganResponse.Appointment {
        reader.beginObject()

        var appointmentId: String? = null
        var clusterId: String? = null
        var clusterName: String? = null
        var doctorCode: String? = null
        var doctorName: String? = null
        var specialityCode: String? = null
        var specialityName: String? = null
        var specialityNameEn: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears bit 0, so an explicit null is kept instead of
                    // the declared default. A repeated key overwrites the earlier value.
                    appointmentId = stringAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    clusterId = stringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    clusterName = stringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    doctorCode = stringAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    doctorName = stringAdapter.fromJson(reader)
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    specialityCode = stringAdapter.fromJson(reader)
                    mask = mask and 0b100000.inv()
                }
                6 -> {
                    specialityName = stringAdapter.fromJson(reader)
                    mask = mask and 0b1000000.inv()
                }
                7 -> {
                    specialityNameEn = stringAdapter.fromJson(reader)
                    mask = mask and 0b10000000.inv()
                }
            }
        }
        reader.endObject()

        val result: RiwayatKunjunganResponse.Appointment
        // Clearing bits 0 to 7 of -1 leaves -256. If only "doctor_name" is missing, bit 4 stays
        // set and mask is -240, so the else branch gives doctorName its default.
        if (mask == -256) {
            result = RiwayatKunjunganResponse.Appointment(appointmentId, clusterId, clusterName, doctorCode, doctorName, specialityCode, specialityName, specialityNameEn)
        } else {
            // These parameter types must match the declared constructor exactly (eight Strings,
            // the int mask, then the marker type), or the lookup throws NoSuchMethodException.
            val ctor = constructorRef
                ?: RiwayatKunjunganResponse.Appointment::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            result = ctor.newInstance(appointmentId, clusterId, clusterName, doctorCode, doctorName, specialityCode, specialityName, specialityNameEn, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RiwayatKunjunganResponse.Appointment?) {
        // To write a null Appointment, this adapter must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appointment_id")
        stringAdapter.toJson(writer, value_.appointmentId)
        writer.name("cluster_id")
        stringAdapter.toJson(writer, value_.clusterId)
        writer.name("cluster_name")
        stringAdapter.toJson(writer, value_.clusterName)
        writer.name("doctor_code")
        stringAdapter.toJson(writer, value_.doctorCode)
        writer.name("doctor_name")
        stringAdapter.toJson(writer, value_.doctorName)
        writer.name("speciality_code")
        stringAdapter.toJson(writer, value_.specialityCode)
        writer.name("speciality_name")
        stringAdapter.toJson(writer, value_.specialityName)
        writer.name("speciality_name_en")
        stringAdapter.toJson(writer, value_.specialityNameEn)
        writer.endObject()
    }

    /**
     * 58 is the built string's length: 21 for the prefix, 36 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("RiwayatKunjunganResponse.Appointment").append(')')
    }
}
