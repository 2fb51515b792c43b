/*
 * Translates a patient JSON object with eight keys into
 * ResponseAppointmentHistory.AppointmentHistory.Patient and writes it back. Six keys are strings
 * decoded by one shared adapter, is_main goes through a boxed Boolean adapter, and last_visit is
 * handed to the adapter for the nested LastVisit type. fromJson records each key it sees in an
 * eight-bit mask. A full set takes the direct constructor, while a partial set goes through the
 * cached default-argument constructor so absent properties keep their declared defaults. toJson
 * names all eight keys in options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAppointmentHistory_AppointmentHistory_PatientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Patient>() {
    /**
     * The when branches in fromJson are numbered by these positions, from 0 for date_of_birth to 7
     * for prn, and branch n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "gender", "id",
        "is_main", "last_visit", "name", "phone_number", "prn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateOfBirth")

    /**
     * Uses the boxed Boolean class to match the nullable Boolean? property and the constructor
     * parameter type.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMain")

    /**
     * Decoding of the nested last_visit object is delegated entirely to the adapter Moshi supplies
     * for LastVisit.
     */
    private val lastVisitAdapter: JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit>
            = moshi.adapter(ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit::class.java,
            emptySet(), "lastVisit")

    @Volatile
    private var constructorRef:
            Constructor<ResponseAppointmentHistory.AppointmentHistory.Patient>? = null

    override fun fromJson(reader: JsonReader):
            ResponseAppointmentHistory.AppointmentHistory.Patient {
        var dateOfBirth: String? = null
        var gender: String? = null
        var id: String? = null
        var isMain: Boolean? = null
        var lastVisit: ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit? = null
        var name: String? = null
        var phoneNumber: String? = null
        var prn: String? = null
        // Eight keys use the values 1 through 128, from 1 for date_of_birth to 128 for prn.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches by name, so the JSON may list keys in any order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    isMain = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    lastVisit = lastVisitAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means all eight low bits were cleared. A payload with only id and name clears
        // 4 and 32, leaving 0xffffffdb, so the other six properties take their defaults.
        return if (mask0 == 0xffffff00.toInt()) {
            ResponseAppointmentHistory.AppointmentHistory.Patient(
                dateOfBirth = dateOfBirth,
                gender = gender,
                id = id,
                isMain = isMain,
                lastVisit = lastVisit,
                name = name,
                phoneNumber = phoneNumber,
                prn = prn
            )
        } else {
            val localConstructor: Constructor<ResponseAppointmentHistory.AppointmentHistory.Patient>
            =
                    this.constructorRef ?:
            ResponseAppointmentHistory.AppointmentHistory.Patient::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    ResponseAppointmentHistory.AppointmentHistory.Patient.LastVisit::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker parameter, which only keeps this constructor's
            // signature distinct from the primary one.
            localConstructor.newInstance(
                dateOfBirth,
                gender,
                id,
                isMain,
                lastVisit,
                name,
                phoneNumber,
                prn,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ResponseAppointmentHistory.AppointmentHistory.Patient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property of the value, so an object built partly from defaults is written
        // back with those default values under their keys.
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_main")
        booleanAdapter.toJson(writer, value_.isMain)
        writer.name("last_visit")
        lastVisitAdapter.toJson(writer, value_.lastVisit)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("prn")
        stringAdapter.toJson(writer, value_.prn)
        writer.endObject()
    }

    /**
     * 75 is 21 + 53 + 1 characters.
     */
    override fun toString(): String = buildString(75) {
            append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory.AppointmentHistory.Patient").append(')') }
}
