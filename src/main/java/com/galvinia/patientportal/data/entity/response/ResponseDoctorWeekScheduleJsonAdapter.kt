/*
 * Reads and writes ResponseDoctorWeekSchedule as a JSON object with "data" and "meta" members,
 * handing each member to an adapter for its nested type taken from the Moshi instance. fromJson
 * records in a bit mask which members appeared, then either calls the primary constructor or calls
 * Kotlin's default-arguments constructor by reflection. Moshi finds this class by its name for the
 * @JsonClass(generateAdapter = true) type, so keep the class name and its Moshi-taking constructor
 * as they are.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDoctorWeekScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDoctorWeekSchedule>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val doctorWeekScheduleAdapter: JsonAdapter<ResponseDoctorWeekSchedule.DoctorWeekSchedule?> =
        moshi.adapter(
            ResponseDoctorWeekSchedule.DoctorWeekSchedule::class.java, emptySet(), "doctorWeekSchedule"
        )

    private val metaAdapter: JsonAdapter<ResponseDoctorWeekSchedule.Meta?> =
        moshi.adapter(ResponseDoctorWeekSchedule.Meta::class.java, emptySet(), "meta")

    // Cached synthetic defaults constructor, used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<ResponseDoctorWeekSchedule>? = null

    override fun fromJson(reader: JsonReader): ResponseDoctorWeekSchedule? {
        var doctorWeekSchedule: ResponseDoctorWeekSchedule.DoctorWeekSchedule? = null
        var meta: ResponseDoctorWeekSchedule.Meta? = null
        // Every bit starts set. Bit 0 is cleared once "data" is read and bit 1 once "meta" is
        // read, even when the value read is null.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    doctorWeekSchedule = doctorWeekScheduleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both members were present. For example, a
        // body with only "data" leaves mask at 0xFFFFFFFE and takes the reflective branch.
        return if (mask == 0xFFFFFFFC.toInt()) {
            ResponseDoctorWeekSchedule(doctorWeekSchedule, meta)
        } else {
            val localCtor = constructorRef
                ?: ResponseDoctorWeekSchedule::class.java.getDeclaredConstructor(
                    ResponseDoctorWeekSchedule.DoctorWeekSchedule::class.java,
                    ResponseDoctorWeekSchedule.Meta::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Bits still set tell the constructor which parameters to replace with their defaults.
            // The trailing null fills the marker parameter.
            localCtor.newInstance(doctorWeekSchedule, meta, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseDoctorWeekSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        doctorWeekScheduleAdapter.toJson(writer, value_.doctorWeekSchedule)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseDoctorWeekSchedule)"
}
