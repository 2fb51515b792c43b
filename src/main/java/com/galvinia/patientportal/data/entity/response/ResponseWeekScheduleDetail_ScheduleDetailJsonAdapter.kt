/*
 * Converts the schedule-detail JSON object to and from ResponseWeekScheduleDetail.ScheduleDetail.
 * fromJson reads each known key into a local and clears that key's bit in an int mask. It then
 * calls the plain constructor if every key appeared, or else a cached reflective constructor that
 * receives the mask. toJson writes the same six keys in a fixed order. The weeks value goes to
 * whatever adapters this Moshi instance supplies.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ResponseWeekScheduleDetail_ScheduleDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseWeekScheduleDetail.ScheduleDetail>() {
    /**
     * Key order sets the indexes selectName returns, from 0 for doctor_code to 5 for year. Each
     * index owns one mask bit in fromJson, so reordering or adding a key means changing both the
     * when branches and the bit constants.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("doctor_code", "hospital_code", "month", "speciality_code",
            "weeks", "year")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "doctorCode")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "month")

    /**
     * Decodes weeks as a map from string keys to lists, with each list element handed to the Moshi
     * adapter for Week.
     */
    private val mapAdapter:
            JsonAdapter<Map<String, List<ResponseWeekScheduleDetail.ScheduleDetail.Week?>?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java,
                ResponseWeekScheduleDetail.ScheduleDetail.Week::class.java)),
            emptySet(), "weeks")

    @Volatile
    private var constructorRef:
            Constructor<ResponseWeekScheduleDetail.ScheduleDetail>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ResponseWeekScheduleDetail.ScheduleDetail")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseWeekScheduleDetail.ScheduleDetail {
        var doctorCode: String? = null
        var hospitalCode: String? = null
        var month: Int? = null
        var specialityCode: String? = null
        var weeks: Map<String, List<ResponseWeekScheduleDetail.ScheduleDetail.Week?>?>? = null
        var year: Int? = null
        // All bits start set. Bit 0 stands for doctor_code and bit 5 for year.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied. A repeated key overwrites the earlier value.
                    doctorCode = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hospitalCode = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    month = this.intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    specialityCode = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    weeks = this.mapAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    year = this.intAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear. For example, a payload without year
        // leaves bit 5 set, so mask is 0xffffffe0 and the else branch runs.
        if (mask == 0xffffffc0.toInt()) {
            return ResponseWeekScheduleDetail.ScheduleDetail(
                doctorCode,
                hospitalCode,
                month,
                specialityCode,
                weeks,
                year
            )
        } else {
            // The parameter list is the six property types, then the int mask and the marker that
            // Kotlin's default-argument constructor takes. If a property type or its order changes
            // here but not in the class, the lookup throws.
            val localConstructor = this.constructorRef ?:
                ResponseWeekScheduleDetail.ScheduleDetail::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Map::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Bits still set in mask make that constructor use each such parameter's declared
            // default instead of the null passed. The final null fills the marker slot.
            return localConstructor.newInstance(
                doctorCode,
                hospitalCode,
                month,
                specialityCode,
                weeks,
                year,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseWeekScheduleDetail.ScheduleDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doctor_code")
        this.stringAdapter.toJson(writer, value_.doctorCode)
        writer.name("hospital_code")
        this.stringAdapter.toJson(writer, value_.hospitalCode)
        writer.name("month")
        this.intAdapter.toJson(writer, value_.month)
        writer.name("speciality_code")
        this.stringAdapter.toJson(writer, value_.specialityCode)
        writer.name("weeks")
        this.mapAdapter.toJson(writer, value_.weeks)
        writer.name("year")
        this.intAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
