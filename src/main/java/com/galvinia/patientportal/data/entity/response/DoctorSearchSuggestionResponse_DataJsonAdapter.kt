/*
 * Reads and writes the Data object of a doctor search suggestion reply, delegating each list to a
 * Moshi adapter built for List of Doctor or List of Speciality. fromJson walks the object once,
 * storing each known key and clearing its bit in a mask, and skips unknown keys together with
 * their values. The mask then chooses between the direct constructor and a reflective one that
 * applies defaults for the keys that never appeared.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoctorSearchSuggestionResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoctorSearchSuggestionResponse.Data>() {
    /**
     * Key order here fixes the selectName indexes: 0 is doctors and 1 is specialities.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("doctors", "specialities")

    private val nullableListOfDoctorAdapter:
            JsonAdapter<List<DoctorSearchSuggestionResponse.Doctor>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DoctorSearchSuggestionResponse.Doctor::class.java), emptySet(), "doctors")


    private val nullableListOfSpecialityAdapter:
            JsonAdapter<List<DoctorSearchSuggestionResponse.Speciality>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DoctorSearchSuggestionResponse.Speciality::class.java), emptySet(), "specialities")


    @Volatile
    private var constructorRef: Constructor<DoctorSearchSuggestionResponse.Data>? = null

    override fun fromJson(reader: JsonReader): DoctorSearchSuggestionResponse.Data {
        var doctors: List<DoctorSearchSuggestionResponse.Doctor>? = null
        var specialities: List<DoctorSearchSuggestionResponse.Speciality>? = null
        // Bit 0 tracks doctors and bit 1 tracks specialities; a cleared bit means the key was
        // read, even when its value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    doctors = nullableListOfDoctorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    specialities = nullableListOfSpecialityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when both keys are present, bits 0 and 1 are cleared, giving 0xfffffffc and the
        // direct call; with only doctors the mask is 0xfffffffd, so bit 1 stays set and
        // specialities takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DoctorSearchSuggestionResponse.Data(
                    doctors = doctors,
                    specialities = specialities
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DoctorSearchSuggestionResponse.Data> =
                    this.constructorRef ?:
                    DoctorSearchSuggestionResponse.Data::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter that the looked-up constructor's
            // signature requires.
            localConstructor.newInstance(doctors, specialities, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorSearchSuggestionResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        // Both keys are always written; a null list is handed to the list adapter rather than left
        // out.
        writer.beginObject()
        writer.name("doctors")
        nullableListOfDoctorAdapter.toJson(writer, value.doctors)
        writer.name("specialities")
        nullableListOfSpecialityAdapter.toJson(writer, value.specialities)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("DoctorSearchSuggestionResponse.Data").append(')') }
}
