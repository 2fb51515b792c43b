/*
 * Converts a begin_time and end_time pair to and from
 * ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime. fromJson records which of the two keys
 * appeared in a mask. When both appeared it calls the two-argument constructor; otherwise it calls
 * a reflective constructor, cached in constructorRef, that fills missing fields from their
 * declared defaults. toJson always writes both keys.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ResponseWeekScheduleDetail_ScheduleDetail_Week_RangeTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("begin_time", "end_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "beginTime")

    @Volatile
    private var constructorRef:
            Constructor<ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime>? = null

    /**
     * 78 is the exact length: the 21-character prefix, the 56-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime")
            .append(')')
    }

    override fun fromJson(reader: JsonReader):
            ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime {
        var beginTime: String? = null
        var endTime: String? = null
        // Bit 0 tracks begin_time and bit 1 tracks end_time, and each is cleared even when its
        // value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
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
                    endTime = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are clear. An object holding only begin_time leaves mask at
        // 0xfffffffd, which takes the reflective path.
        if (mask == 0xfffffffc.toInt()) {
            return ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime(beginTime, endTime)
        } else {
            // The parameters are the two strings, then the int mask and the default-argument
            // marker, in that order.
            val localConstructor = this.constructorRef ?:
                ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The set bits in mask pick which parameters take their declared defaults in place of
            // the nulls passed.
            return localConstructor.newInstance(beginTime, endTime, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: ResponseWeekScheduleDetail.ScheduleDetail.Week.RangeTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("begin_time")
        this.stringAdapter.toJson(writer, value_.beginTime)
        writer.name("end_time")
        this.stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
