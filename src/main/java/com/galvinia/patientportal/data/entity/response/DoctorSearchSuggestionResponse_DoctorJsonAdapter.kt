/*
 * Converts Doctor entries of a search suggestion reply to and from JSON. One nullable string
 * adapter serves avatar, code, full_name and slug, and one list-of-strings adapter serves
 * locations and specialities, so the six fields share two delegates. fromJson clears one mask bit
 * for each key it reads and skips unknown keys, and the final mask decides whether the plain
 * constructor can be used or defaults must be applied reflectively. toJson writes all six keys in
 * a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoctorSearchSuggestionResponse_DoctorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoctorSearchSuggestionResponse.Doctor>() {
    /**
     * Positions give selectName results 0 through 5; full_name maps to the fullName property, and
     * each branch below clears bit 1 shl its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "code", "full_name",
            "locations", "slug", "specialities")

    /**
     * This same instance decodes every string field, not only avatar.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")


    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "locations")


    @Volatile
    private var constructorRef: Constructor<DoctorSearchSuggestionResponse.Doctor>? = null

    override fun fromJson(reader: JsonReader): DoctorSearchSuggestionResponse.Doctor {
        var avatar: String? = null
        var code: String? = null
        var fullName: String? = null
        var locations: List<String>? = null
        var slug: String? = null
        var specialities: List<String>? = null
        // Six low bits, one per parameter, start set; a repeated key overwrites the earlier value
        // and leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    locations = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    specialities = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the six low bits clear, meaning every key appeared. Example: a doctor
        // object lacking avatar and slug keeps bits 0 and 4 set, so mask0 is 0xffffffd1 and the
        // reflective path defaults those two fields to null.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DoctorSearchSuggestionResponse.Doctor(
                    avatar = avatar,
                    code = code,
                    fullName = fullName,
                    locations = locations,
                    slug = slug,
                    specialities = specialities
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DoctorSearchSuggestionResponse.Doctor> =
                    this.constructorRef ?:
                    DoctorSearchSuggestionResponse.Doctor::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Storing the looked-up constructor lets later partial objects skip
                        // getDeclaredConstructor.
                        this.constructorRef = it
                    }
            // Arguments follow the parameter types of the lookup: the six fields, then the mask,
            // then null for the marker.
            localConstructor.newInstance(avatar, code, fullName, locations, slug, specialities,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorSearchSuggestionResponse.Doctor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        // Keys are written even when their values are null, so the output has a key for every
        // property.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("locations")
        nullableListOfStringAdapter.toJson(writer, value.locations)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("specialities")
        nullableListOfStringAdapter.toJson(writer, value.specialities)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("DoctorSearchSuggestionResponse.Doctor")
                .append(')') }
}
