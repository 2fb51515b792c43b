/*
 * Deserializes and serializes a single appointment detail: a ten-key object that combines patient
 * identity strings, an is_main flag, and nested doctor, hospital, patient and visit objects. The
 * strings share one adapter, and the flag uses a Boolean adapter. Each nested object type has its
 * own adapter, including the patient record type declared in PatientListResponse. fromJson fills
 * ten locals and tracks which keys appeared in a bitmask, then chooses either the plain
 * constructor or the cached default-argument constructor. toJson writes all ten keys in options
 * order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDetailAppointment_DetailAppointmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDetailAppointment.DetailAppointment>() {

    /**
     * Positions 0 to 9 in this list drive both the when branches and the mask bits; for example,
     * "visit" at index 9 clears bit 9 with 0xfffffdff.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_of_birth",
            "doctor",
            "hospital",
            "is_main",
            "name",
            "patient",
            "patient_id",
            "phone_number",
            "prn",
            "visit")

    /**
     * Shared by date_of_birth, name, patient_id, phone_number and prn, although it is requested
     * under the name "dateOfBirth".
     */
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "dateOfBirth")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val doctorAdapter: JsonAdapter<ResponseDetailAppointment.DetailAppointment.Doctor?> =
        moshi.adapter(ResponseDetailAppointment.DetailAppointment.Doctor::class.java, emptySet(),
            "doctor")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val hospitalAdapter: JsonAdapter<ResponseDetailAppointment.DetailAppointment.Hospital?> =
        moshi.adapter(ResponseDetailAppointment.DetailAppointment.Hospital::class.java, emptySet(),
            "hospital")

    /**
     * Uses the boxed Boolean class so that is_main can be carried in the nullable isMain local.
     */
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isMain")

    /**
     * The patient object reuses PatientData from PatientListResponse rather than a type nested
     * here, so its shape in this payload follows that class.
     */
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val patientDataAdapter: JsonAdapter<PatientListResponse.PatientData?> = moshi.adapter(
        PatientListResponse.PatientData::class.java,
        emptySet(), "patient")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val visitAdapter: JsonAdapter<ResponseDetailAppointment.DetailAppointment.Visit?> =
        moshi.adapter(ResponseDetailAppointment.DetailAppointment.Visit::class.java, emptySet(),
            "visit")

    /**
     * Holds the reflective constructor once it has been found; it is volatile so that other
     * threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseDetailAppointment.DetailAppointment>? = null

    /**
     * 65 = 21 for the prefix + 43 for "ResponseDetailAppointment.DetailAppointment" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.DetailAppointment")
                .append(')')
        }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and any key
     * outside options is skipped together with its whole value, nested objects included.
     */
    override fun fromJson(reader: JsonReader): ResponseDetailAppointment.DetailAppointment {
        var dateOfBirth: String? = null
        var doctor: ResponseDetailAppointment.DetailAppointment.Doctor? = null
        var hospital: ResponseDetailAppointment.DetailAppointment.Hospital? = null
        var isMain: Boolean? = null
        var name: String? = null
        var patient: PatientListResponse.PatientData? = null
        var patientId: String? = null
        var phoneNumber: String? = null
        var prn: String? = null
        var visit: ResponseDetailAppointment.DetailAppointment.Visit? = null
        // Starts as all ones; each key read clears the bit of its options index, whatever value it
        // carried.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    doctor = doctorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hospital = hospitalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isMain = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    patient = patientDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    patientId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    visit = visitAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with bits 0 to 9 cleared. Example: a record without "patient" and
        // "visit" keeps bits 5 and 9 set, giving 0xfffffc00 | 0x20 | 0x200 = 0xfffffe20, so those
        // two properties come from the class defaults.
        if (mask0 == 0xfffffc00.toInt()) {
            return ResponseDetailAppointment.DetailAppointment(
                dateOfBirth = dateOfBirth,
                doctor = doctor,
                hospital = hospital,
                isMain = isMain,
                name = name,
                patient = patient,
                patientId = patientId,
                phoneNumber = phoneNumber,
                prn = prn,
                visit = visit
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults.
            val localConstructor: Constructor<ResponseDetailAppointment.DetailAppointment> =
                this.constructorRef
                    ?: ResponseDetailAppointment.DetailAppointment::class.java.getDeclaredConstructor(
                        String::class.java,
                        ResponseDetailAppointment.DetailAppointment.Doctor::class.java,
                        ResponseDetailAppointment.DetailAppointment.Hospital::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        PatientListResponse.PatientData::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ResponseDetailAppointment.DetailAppointment.Visit::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The lookup above expects the ten property types in declaration order, then the int
            // mask and the marker. newInstance passes the values in that same order, with null as
            // the marker. A mismatch with the class surfaces as NoSuchMethodException or
            // IllegalArgumentException, but only when some key is missing.
            return localConstructor.newInstance(
                dateOfBirth,
                doctor,
                hospital,
                isMain,
                name,
                patient,
                patientId,
                phoneNumber,
                prn,
                visit,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null record instead of writing JSON null; nested nullable values are passed to
     * their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDetailAppointment.DetailAppointment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so reading this output back clears the bits in the
        // same sequence and reaches the all-present constructor.
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("doctor")
        doctorAdapter.toJson(writer, value_.doctor)
        writer.name("hospital")
        hospitalAdapter.toJson(writer, value_.hospital)
        writer.name("is_main")
        booleanAdapter.toJson(writer, value_.isMain)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("patient")
        patientDataAdapter.toJson(writer, value_.patient)
        writer.name("patient_id")
        stringAdapter.toJson(writer, value_.patientId)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("prn")
        stringAdapter.toJson(writer, value_.prn)
        writer.name("visit")
        visitAdapter.toJson(writer, value_.visit)
        writer.endObject()
    }
}
