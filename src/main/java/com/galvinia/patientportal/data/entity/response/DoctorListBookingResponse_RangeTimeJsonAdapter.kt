/*
 * Reads a JSON object with "begin_time" and "end_time" into a DoctorListBookingResponse.RangeTime
 * and writes one back out. fromJson reads each name once, stores its value and clears that field's
 * bit in a mask. After the object closes, the mask picks either the plain constructor or a cached
 * reflected constructor that fills in defaults. toJson writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DoctorListBookingResponse_RangeTimeJsonAdapter(moshi: Moshi) : JsonAdapter<DoctorListBookingResponse.RangeTime>() {

    /**
     * The position of each name in this list is what selectName returns, so the order must match
     * the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("begin_time", "end_time")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "beginTime"
    )

    @Volatile
    private var constructorRef: Constructor<DoctorListBookingResponse.RangeTime>? = null

    override fun fromJson(reader: JsonReader): DoctorListBookingResponse.RangeTime {
        reader.beginObject()
        // Starts with every bit set; bit 1 stands for beginTime and bit 2 for endTime.
        var mask = -1
        var beginTime: String? = null
        var endTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    beginTime = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor gets null
                    // rather than the declared default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    endTime = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    // Both the name and the value must be consumed so the reader sits on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Set bits mark fields missing from the JSON; the synthetic constructor fills in their defaults.
        if (mask == -4) {
            // -1 with bits 1 and 2 cleared is -4, meaning both keys were present.
            return DoctorListBookingResponse.RangeTime(beginTime, endTime)
        } else {
            val localConstructor: Constructor<DoctorListBookingResponse.RangeTime> = this.constructorRef
                ?: DoctorListBookingResponse.RangeTime::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // For example, a JSON object with only begin_time leaves mask at -2, so endTime takes
            // its declared default.
            return localConstructor.newInstance(beginTime, endTime, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse.RangeTime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("begin_time")
        stringAdapter.toJson(writer, value.beginTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DoctorListBookingResponse.RangeTime)"
}
