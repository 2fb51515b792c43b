/*
 * Converts one week entry of the schedule JSON to and from
 * ResponseWeekScheduleDetail.ScheduleDetail.Week, using eleven keys. fromJson reads each known key
 * into a local and clears that key's bit in an int mask, while unknown keys are skipped. When all
 * eleven keys appeared it builds the Week directly; otherwise it uses a reflective constructor,
 * cached in constructorRef, that applies declared defaults for the missing ones. toJson writes
 * every key in a fixed order. Nested range_time entries are handled by the Moshi adapter for
 * RangeTime.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ResponseWeekScheduleDetail_ScheduleDetail_WeekJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseWeekScheduleDetail.ScheduleDetail.Week>() {
    /**
     * Index order runs from 0 for begin_time to 10 for year, and mask bit n belongs to index n.
     * Both fromJson's branches and its bit constants depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("begin_time", "c_appt", "date", "day",
            "end_time", "leave", "month", "range_time", "type", "week", "year")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "beginTime")

    /**
     * This one adapter serves cAppt, month, week and year. The boxed Integer type lets each of
     * them be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cAppt")

    /**
     * Because the target type is Any, date takes whatever JSON value arrives. A string stays a
     * String, an object becomes a Map, and a number becomes a Double.
     */
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "leave")

    /**
     * Decodes range_time as a list, with each element read by the Moshi adapter for RangeTime.
     */
    private val listAdapter: JsonAdapter<List<ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime::class.java),
            emptySet(), "rangeTime")

    @Volatile
    private var constructorRef:
            Constructor<ResponseWeekScheduleDetail.ScheduleDetail.Week>? = null

    /**
     * 68 is the exact length: the 21-character prefix, the 46-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ResponseWeekScheduleDetail.ScheduleDetail.Week")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseWeekScheduleDetail.ScheduleDetail.Week {
        var beginTime: String? = null
        var cAppt: Int? = null
        var date: Any? = null
        var day: String? = null
        var endTime: String? = null
        var leave: Boolean? = null
        var month: Int? = null
        var rangeTime: List<ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime?>? = null
        var type: String? = null
        var week: Int? = null
        var year: Int? = null
        // Every bit starts set. Bit 0 stands for begin_time and bit 10 for year.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1, and both the key and its whole value, nested or
            // not, are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    beginTime = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cAppt = this.intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    date = this.objectAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    day = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    endTime = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null still clears bit 5, so an explicit null counts as supplied. A
                    // repeated key keeps the last value read.
                    leave = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    month = this.intAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    rangeTime = this.listAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    week = this.intAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    year = this.intAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low eleven bits clear, so all keys were present. For example,
        // a payload missing only leave keeps bit 5 set, giving 0xfffff820, and the else branch
        // runs.
        if (mask == 0xfffff800.toInt()) {
            return ResponseWeekScheduleDetail.ScheduleDetail.Week(
                beginTime,
                cAppt,
                date,
                day,
                endTime,
                leave,
                month,
                rangeTime,
                type,
                week,
                year
            )
        } else {
            // The parameters are the eleven property types in declaration order, followed by the
            // int mask and the default-argument marker. They must track the class's properties
            // exactly or the lookup throws.
            val localConstructor = this.constructorRef ?:
                ResponseWeekScheduleDetail.ScheduleDetail.Week::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, Any::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    List::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Set bits in mask make the constructor use each missing property's declared default
            // instead of the null passed here. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                beginTime,
                cAppt,
                date,
                day,
                endTime,
                leave,
                month,
                rangeTime,
                type,
                week,
                year,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: ResponseWeekScheduleDetail.ScheduleDetail.Week?) {
        // A null Week is rejected here rather than written as JSON null; null fields inside a Week
        // still go to their adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("begin_time")
        this.stringAdapter.toJson(writer, value_.beginTime)
        writer.name("c_appt")
        this.intAdapter.toJson(writer, value_.cAppt)
        writer.name("date")
        this.objectAdapter.toJson(writer, value_.date)
        writer.name("day")
        this.stringAdapter.toJson(writer, value_.day)
        writer.name("end_time")
        this.stringAdapter.toJson(writer, value_.endTime)
        writer.name("leave")
        this.booleanAdapter.toJson(writer, value_.leave)
        writer.name("month")
        this.intAdapter.toJson(writer, value_.month)
        writer.name("range_time")
        this.listAdapter.toJson(writer, value_.rangeTime)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("week")
        this.intAdapter.toJson(writer, value_.week)
        writer.name("year")
        this.intAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
