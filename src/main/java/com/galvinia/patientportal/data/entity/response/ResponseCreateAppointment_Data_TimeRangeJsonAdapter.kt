/*
 * Turns a time range object with start_time and end_time into
 * ResponseCreateAppointment.Data.TimeRange and back. fromJson reads the two keys into locals and
 * clears a mask bit for each one seen. If both were seen, it calls the constructor directly;
 * otherwise it uses a cached, reflected defaults constructor. toJson writes end_time and then
 * start_time.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseCreateAppointment_Data_TimeRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateAppointment.Data.TimeRange>() {
    /**
     * end_time is index 0 and start_time is index 1. These indices match the when branches and
     * mask bits 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_time", "start_time")

    /**
     * A single String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "endTime")

    @Volatile
    private var constructorRef: Constructor<ResponseCreateAppointment.Data.TimeRange>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseCreateAppointment.Data.TimeRange"})"

    override fun fromJson(reader: JsonReader): ResponseCreateAppointment.Data.TimeRange {
        var result: ResponseCreateAppointment.Data.TimeRange
        reader.beginObject()
        var endTime: String? = null
        var startTime: String? = null
        // Each key that is read clears its bit. A bit still set at the end means that field keeps
        // its constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    endTime = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startTime = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were read. Example: with
        // only start_time present, mask0 = 0xFFFFFFFE, so endTime comes from its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            result = ResponseCreateAppointment.Data.TimeRange(
                    endTime = endTime,
                    startTime = startTime
                    )
        } else {
            // The reflected signature is (String, String, Int, DefaultConstructorMarker). It is
            // looked up once and kept in constructorRef for later calls.
            val localConstructor = this.constructorRef ?: ResponseCreateAppointment.Data.TimeRange::class.java
                    .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                    endTime,
                    startTime,
                    mask0,
                    null
            )

        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseCreateAppointment.Data.TimeRange?) {
        // A null object throws here; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_time")
        this.stringAdapter.toJson(writer, value.endTime)
        writer.name("start_time")
        this.stringAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }
}
