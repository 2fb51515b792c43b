/*
 * Does the same job for ResponseCreateAppointment.Data.TimeSlot, with the same two keys, end_time
 * and start_time. Keys are read into locals while a bitmask records which ones appeared. The plain
 * constructor is used only when both are present; otherwise a reflected constructor that accepts
 * the mask fills in defaults for the missing ones. Serialising writes end_time first, then
 * start_time.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseCreateAppointment_Data_TimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateAppointment.Data.TimeSlot>() {
    /**
     * The list order fixes the indices: end_time is 0 and start_time is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_time", "start_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "endTime")

    @Volatile
    private var constructorRef: Constructor<ResponseCreateAppointment.Data.TimeSlot>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseCreateAppointment.Data.TimeSlot"})"

    override fun fromJson(reader: JsonReader): ResponseCreateAppointment.Data.TimeSlot {
        var result: ResponseCreateAppointment.Data.TimeSlot
        reader.beginObject()
        var endTime: String? = null
        var startTime: String? = null
        // Bit 1 belongs to end_time and bit 2 to start_time, and each bit is cleared when its key
        // is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A second end_time key replaces the first value that was read.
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
        // Equal to -1 minus its two low bits only when both keys appeared. With neither key
        // present the mask stays -1, and every field is defaulted.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            result = ResponseCreateAppointment.Data.TimeSlot(
                    endTime = endTime,
                    startTime = startTime
            )
        } else {
            // The constructor is found once by reflection and cached in constructorRef. Its
            // parameters must stay in step with TimeSlot's fields.
            val localConstructor = this.constructorRef ?: ResponseCreateAppointment.Data.TimeSlot::class.java
                    .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            // The still-set bits in mask0 pick the parameters that take defaults, and the final
            // null fills the marker slot.
            result = localConstructor.newInstance(
                    endTime,
                    startTime,
                    mask0,
                    null
            )

        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseCreateAppointment.Data.TimeSlot?) {
        // Writing a null TimeSlot throws unless the adapter is wrapped with nullSafe().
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
