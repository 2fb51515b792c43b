/*
 * Converts a JSON patient object with the keys dob, full_name, nik, phones, prn, sex and token
 * into a ResponseSearchPatient.DatePatient.Patient, and back again. fromJson reads the object
 * once, matching each key against options. It decodes strings through one shared String adapter
 * and the phone list through phonesAdapter, and records each key it has seen in a bit mask. When
 * all seven keys were seen it calls the primary constructor; otherwise it calls Kotlin's defaults
 * constructor, found by reflection once and cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSearchPatient_DatePatient_PatientJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSearchPatient.DatePatient.Patient>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 6 in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dob", "full_name", "nik", "phones", "prn", "sex", "token")

    /**
     * One String adapter serves all six string properties; "dob" is only the property name passed
     * to Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dob")

    /**
     * Decodes phones as a List of Phone and hands each element to whatever adapter Moshi resolves
     * for Phone.
     */
    private val phonesAdapter: JsonAdapter<List<ResponseSearchPatient.DatePatient.Patient.Phone?>> = moshi.adapter(Types.newParameterizedType(List::class.java, ResponseSearchPatient.DatePatient.Patient.Phone::class.java), emptySet(), "phones")

    @Volatile
    private var constructorRef: Constructor<ResponseSearchPatient.DatePatient.Patient>? = null

    override fun fromJson(reader: JsonReader): ResponseSearchPatient.DatePatient.Patient {
        var dob: String? = null
        var full_name: String? = null
        var nik: String? = null
        var phones: List<ResponseSearchPatient.DatePatient.Patient.Phone?>? = null
        var prn: String? = null
        var sex: String? = null
        var token: String? = null

        // Each property read clears its bit; when all are cleared the primary constructor is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dob = stringAdapter.fromJson(reader)
                    // Bit 0 stands for dob, bit 1 for full_name, and so on up to bit 6 for token.
                    // A key that arrives with a JSON null still clears its bit, so null is passed
                    // in place of the default, and a repeated key keeps its last value.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    full_name = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    nik = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    phones = phonesAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    sex = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields in the
                    // response do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 7 and up are never cleared, so reading all seven keys leaves exactly 0xffffff80
        // rather than zero. Example: an object with only dob and token gives -1 & ~0x1 & ~0x40 =
        // 0xffffffbe, which fails this test.
        return if (mask == 0xffffff80.toInt()) {
            ResponseSearchPatient.DatePatient.Patient(
                dob,
                full_name,
                nik,
                phones,
                prn,
                sex,
                token
            )
        } else {
            // Kotlin's defaults constructor takes the seven values plus the mask and a marker; the
            // bits still set (bits 1 to 5 in the example above) make it use the declared defaults
            // for full_name, nik, phones, prn and sex.
            val localConstructor: Constructor<ResponseSearchPatient.DatePatient.Patient> = this.constructorRef ?:
            ResponseSearchPatient.DatePatient.Patient::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            localConstructor.newInstance(
                dob, full_name, nik, phones, prn, sex, token, mask, null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; each name call is followed by the value
     * for that same property.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseSearchPatient.DatePatient.Patient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("nik")
        stringAdapter.toJson(writer, value_.nik)
        writer.name("phones")
        phonesAdapter.toJson(writer, value_.phones)
        writer.name("prn")
        stringAdapter.toJson(writer, value_.prn)
        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * The capacity of 63 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ResponseSearchPatient.DatePatient.Patient").append(')')
    }
}
