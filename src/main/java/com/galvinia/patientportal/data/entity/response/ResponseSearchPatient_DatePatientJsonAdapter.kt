/*
 * Reads and writes ResponseSearchPatient.DatePatient JSON, passing the patient list, the id string
 * and the nullable count to three adapters from the Moshi instance. fromJson walks the object once
 * and keeps the last value seen for each of the three known keys. It skips any other key and
 * records in a bit mask which known keys appeared. When all three are present the constructor is
 * called directly; otherwise the mask goes to a reflected default-argument constructor, which is
 * cached after its first lookup.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseSearchPatient_DatePatientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSearchPatient.DatePatient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data_patients", "id", "total_patients")

    /**
     * Types.newParameterizedType builds List<Patient> at runtime, so Moshi returns a list adapter
     * that reads each element as Patient.
     */
    private val patientsAdapter: JsonAdapter<List<ResponseSearchPatient.DatePatient.Patient>?> =
        moshi.adapter<List<ResponseSearchPatient.DatePatient.Patient>?>(Types.newParameterizedType(List::class.java,
            ResponseSearchPatient.DatePatient.Patient::class.java), emptySet(), "patients")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for boxed Integer, whose Moshi adapter accepts a JSON null for this
     * nullable count.
     */
    private val totalPatientsAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalPatients")

    @Volatile
    private var constructorRef: Constructor<ResponseSearchPatient.DatePatient>? = null

    override fun toJson(writer: JsonWriter, value: ResponseSearchPatient.DatePatient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data_patients")
        patientsAdapter.toJson(writer, value.patients)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("total_patients")
        totalPatientsAdapter.toJson(writer, value.totalPatients)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseSearchPatient.DatePatient {
        var patients: List<ResponseSearchPatient.DatePatient.Patient>? = null
        var id: String? = null
        var totalPatients: Int? = null
        // Bits 0, 1 and 2 stand for "data_patients", "id" and "total_patients". An explicit JSON
        // null still clears its bit, just as a present value does.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    patients = patientsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    totalPatients = totalPatientsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means the three low bits are all clear. For example, a body with "id" and
        // "total_patients" but no "data_patients" goes -1, then -3, then -7, so bit 0 stays set
        // and patients takes its null default.
        if (mask0 == -8) {
            return ResponseSearchPatient.DatePatient(
                patients = patients,
                id = id,
                totalPatients = totalPatients
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<ResponseSearchPatient.DatePatient> = this.constructorRef
                ?: ResponseSearchPatient.DatePatient::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the reflected signature: the three fields, the mask as a
            // primitive int, then null for the marker. totalPatients was looked up as boxed
            // Integer because the property is Int?.
            return localConstructor.newInstance(patients, id, totalPatients, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseSearchPatient.DatePatient)"
}
