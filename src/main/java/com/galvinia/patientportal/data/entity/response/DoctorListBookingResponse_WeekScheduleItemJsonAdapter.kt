/*
 * Reads a JSON object holding one week-schedule entry into a
 * DoctorListBookingResponse.WeekScheduleItem and writes one back out. fromJson reads each of the
 * eleven known names through a shared adapter for its type: String, boxed Int, boxed Boolean, or a
 * list of RangeTime. Each name it reads clears its own bit in a mask, and unknown names are
 * skipped. When every bit is cleared, the plain constructor is called. Otherwise a reflected
 * default-filling constructor, looked up once and cached, gets the mask so absent fields take
 * their declared defaults. toJson writes all eleven keys in the same order as the options list.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DoctorListBookingResponse_WeekScheduleItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DoctorListBookingResponse.WeekScheduleItem>() {

    /**
     * selectName returns the position in this list; position n pairs with mask bit 2^n, so adding
     * or reordering a name means changing its branch, its bit and the full-mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "begin_time", "c_appt", "date", "day", "end_time", "leave",
        "month", "range_time", "type", "week", "year"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "beginTime"
    )

    /**
     * One boxed-Int adapter serves cAppt, month, week and year, so a JSON null can reach those
     * nullable fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "cAppt"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "leave"
    )

    /**
     * Built from the parameterized type List<RangeTime>, so Moshi resolves the element adapter for
     * RangeTime and reads the array one element at a time.
     */
    private val rangeTimeListAdapter: JsonAdapter<List<DoctorListBookingResponse.RangeTime>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DoctorListBookingResponse.RangeTime::class.java
            ),
            emptySet(),
            "rangeTime"
        )

    @Volatile
    private var constructorRef: Constructor<DoctorListBookingResponse.WeekScheduleItem>? = null

    override fun fromJson(reader: JsonReader): DoctorListBookingResponse.WeekScheduleItem {
        reader.beginObject()
        // All bits start set, meaning every field is treated as missing until its name is read.
        var mask = -1
        var beginTime: String? = null
        var cAppt: Int? = null
        var date: String? = null
        var day: String? = null
        var endTime: String? = null
        var leave: Boolean? = null
        var month: Int? = null
        var rangeTime: List<DoctorListBookingResponse.RangeTime>? = null
        var type: String? = null
        var week: Int? = null
        var year: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    beginTime = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    cAppt = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    day = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    endTime = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    leave = booleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    month = intAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    // A present "range_time" key whose value is null clears bit 128 and passes
                    // null, which bypasses any default list.
                    rangeTime = rangeTimeListAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    week = intAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    year = intAdapter.fromJson(reader)
                    // 1024 is bit 10, the highest of the eleven bits in use.
                    mask = mask and 1024.inv()
                }

                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value keeps unknown keys from breaking the
                    // walk through the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Set bits mark fields missing from the JSON; the synthetic constructor fills in their defaults.
        if (mask == -2048) {
            // -1 with the low eleven bits cleared is -1 - 2047 = -2048, so this branch is taken
            // only when all eleven names appeared.
            return DoctorListBookingResponse.WeekScheduleItem(
                beginTime, cAppt, date, day, endTime, leave, month, rangeTime, type, week, year
            )
        } else {
            // The argument types must match the synthetic constructor exactly: boxed Int and
            // Boolean types for the nullable fields, the raw List type, a primitive Int mask, then
            // the marker.
            val localConstructor: Constructor<DoctorListBookingResponse.WeekScheduleItem> = this.constructorRef
                ?: DoctorListBookingResponse.WeekScheduleItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // For example, a JSON object without "leave" leaves bit 32 set (mask -2048 + 32 =
            // -2016), so leave takes its declared default.
            return localConstructor.newInstance(
                beginTime, cAppt, date, day, endTime, leave, month, rangeTime, type, week, year, mask, null
            )
        }
    }

    /**
     * Key names and their order match the options list, so output from this method reads back
     * through fromJson to the same fields.
     */
    override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse.WeekScheduleItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("begin_time")
        stringAdapter.toJson(writer, value.beginTime)
        writer.name("c_appt")
        intAdapter.toJson(writer, value.cAppt)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("leave")
        booleanAdapter.toJson(writer, value.leave)
        writer.name("month")
        intAdapter.toJson(writer, value.month)
        writer.name("range_time")
        rangeTimeListAdapter.toJson(writer, value.rangeTime)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DoctorListBookingResponse.WeekScheduleItem)"
}
