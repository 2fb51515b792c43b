/*
 * Maps a doctor JSON object with avatar, doctor_id, doctor_str, full_name and slug keys onto
 * ResponseAppointmentHistory.AppointmentHistory.Doctor and back, turning snake_case keys into
 * camelCase properties. The four string keys share one String adapter, while avatar goes through
 * an adapter that accepts any JSON value. fromJson tracks the keys it sees in a five-bit mask,
 * which picks between the plain constructor and the cached default-argument one. toJson emits all
 * five keys in options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAppointmentHistory_AppointmentHistory_DoctorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAppointmentHistory.AppointmentHistory.Doctor>() {
    /**
     * Positions 0 to 4 correspond to mask bits 1, 2, 4, 8 and 16 in fromJson. Reordering these
     * names without reordering the when branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "doctor_id",
            "doctor_str", "full_name", "slug")

    /**
     * Decodes avatar as whatever JSON value arrives, such as a string, map, list, number, boolean
     * or null, since the property's type is Any?.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "avatar")

    /**
     * One instance serves doctorId, doctorStr, fullName and slug, even though only the first
     * property's name labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "doctorId")

    @Volatile
    private var constructorRef: Constructor<ResponseAppointmentHistory.AppointmentHistory.Doctor>? =
            null

    override fun fromJson(reader: JsonReader):
            ResponseAppointmentHistory.AppointmentHistory.Doctor {
        var avatar: Any? = null
        var doctorId: String? = null
        var doctorStr: String? = null
        var fullName: String? = null
        var slug: String? = null
        // A set bit marks a key not seen yet. Reading a key clears its bit whatever value the
        // adapter returns, so the decoded value is passed rather than a default.
        var mask0 = -1
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one, and the mask is unchanged
        // because its bit is already clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    doctorId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    doctorStr = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared. If only full_name and slug arrive, mask is
        // -1 & ~8 & ~16 = 0xffffffe7, so avatar, doctor_id and doctor_str take their defaults
        // through the reflective constructor.
        return if (mask0 == 0xffffffe0.toInt()) {
            ResponseAppointmentHistory.AppointmentHistory.Doctor(
                avatar = avatar,
                doctorId = doctorId,
                doctorStr = doctorStr,
                fullName = fullName,
                slug = slug
            )
        } else {
            val localConstructor: Constructor<ResponseAppointmentHistory.AppointmentHistory.Doctor>
            =
                    this.constructorRef ?:
            ResponseAppointmentHistory.AppointmentHistory.Doctor::class.java.getDeclaredConstructor(Any::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                avatar,
                doctorId,
                doctorStr,
                fullName,
                slug,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ResponseAppointmentHistory.AppointmentHistory.Doctor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableAnyAdapter.toJson(writer, value_.avatar)
        writer.name("doctor_id")
        stringAdapter.toJson(writer, value_.doctorId)
        writer.name("doctor_str")
        stringAdapter.toJson(writer, value_.doctorStr)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    /**
     * 74 equals 21 + 52 + 1, the exact length of the label.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory.AppointmentHistory.Doctor").append(')') }
}
