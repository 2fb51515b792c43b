/*
 * Turns one appointment-creation data object from JSON into ResponseCreateAppointment.Data and
 * back. fromJson walks the object's keys once, hands each known key to the adapter for its type,
 * and clears one bit of a local mask per key seen. After the object closes, the mask picks the
 * construction path. If all seven keys were seen, the plain constructor is called. Otherwise a
 * defaults-aware constructor is found by reflection, cached in constructorRef, and told which
 * parameters to default. toJson writes the same seven keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseCreateAppointment_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreateAppointment.Data>() {
    /**
     * The position of each name here is the index that selectName returns, from appointment_id = 0
     * to url_careplan_view = 6. The when branches and their mask bits depend on this order, so a
     * new key must be added to all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appointment_id",
            "channel_appointment_id", "slot_prefix", "slot_sequence", "time_range",
            "time_slot", "url_careplan_view")

    /**
     * One String adapter is shared by the four string fields: appointment_id,
     * channel_appointment_id, slot_sequence and url_careplan_view.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appointmentId")

    /**
     * slot_prefix is read through the Any adapter, so whatever JSON shape arrives (string, number,
     * object or list) is kept as Moshi's generic value instead of being rejected.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "slotPrefix")

    private val timeRangeAdapter: JsonAdapter<ResponseCreateAppointment.Data.TimeRange?> =
            moshi.adapter(ResponseCreateAppointment.Data.TimeRange::class.java, emptySet(),
            "timeRange")

    private val timeSlotAdapter: JsonAdapter<ResponseCreateAppointment.Data.TimeSlot?> =
            moshi.adapter(ResponseCreateAppointment.Data.TimeSlot::class.java, emptySet(),
            "timeSlot")

    /**
     * Filled on the first call that needs defaults, then reused. Concurrent first calls may each
     * look the constructor up; the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseCreateAppointment.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseCreateAppointment.Data"})"

    override fun fromJson(reader: JsonReader): ResponseCreateAppointment.Data {
        var result: ResponseCreateAppointment.Data
        reader.beginObject()
        // Starts as all ones. Bit n stays set until the key at options index n has been read, so
        // set bits mark the fields left to their constructor defaults.
        var mask0 = -1
        var appointmentId: String? = null
        var channelAppointmentId: String? = null
        var slotPrefix: Any? = null
        var slotSequence: String? = null
        var timeRange: ResponseCreateAppointment.Data.TimeRange? = null
        var timeSlot: ResponseCreateAppointment.Data.TimeSlot? = null
        var urlCareplanView: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null still
                    // clears the bit, so the field ends up null instead of taking its default.
                    appointmentId = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    channelAppointmentId = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    slotPrefix = this.anyAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    slotSequence = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    timeRange = this.timeRangeAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    timeSlot = this.timeSlotAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    urlCareplanView = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with its low seven bits cleared, which means every key was present.
        // Example: if only appointment_id (bit 1) and time_slot (bit 32) arrive, mask0 =
        // 0xFFFFFFDE, and the else branch runs.
        if (mask0 == 0xFFFFFF80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            result = ResponseCreateAppointment.Data(
                    appointmentId = appointmentId,
                    channelAppointmentId = channelAppointmentId,
                    slotPrefix = slotPrefix,
                    slotSequence = slotSequence,
                    timeRange = timeRange,
                    timeSlot = timeSlot,
                    urlCareplanView = urlCareplanView
            )
        } else {
            // The reflected signature is the seven field types plus an Int mask and a
            // DefaultConstructorMarker. It must match the constructor of Data exactly, or
            // getDeclaredConstructor throws.
            val localConstructor = this.constructorRef ?: ResponseCreateAppointment.Data::class.java
                    .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    ResponseCreateAppointment.Data.TimeRange::class.java,
                    ResponseCreateAppointment.Data.TimeSlot::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to replace with their defaults, and the
            // trailing null fills the marker slot. Values passed for still-set bits are ignored.
            result = localConstructor.newInstance(
                    appointmentId,
                    channelAppointmentId,
                    slotPrefix,
                    slotSequence,
                    timeRange,
                    timeSlot,
                    urlCareplanView,
                    mask0,
                    null
            )

        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResponseCreateAppointment.Data?) {
        if (value == null) {
            // A null object is refused here. Callers that need null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written every time, in options order. Whether null fields actually
        // appear in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("appointment_id")
        this.stringAdapter.toJson(writer, value.appointmentId)
        writer.name("channel_appointment_id")
        this.stringAdapter.toJson(writer, value.channelAppointmentId)
        writer.name("slot_prefix")
        this.anyAdapter.toJson(writer, value.slotPrefix)
        writer.name("slot_sequence")
        this.stringAdapter.toJson(writer, value.slotSequence)
        writer.name("time_range")
        this.timeRangeAdapter.toJson(writer, value.timeRange)
        writer.name("time_slot")
        this.timeSlotAdapter.toJson(writer, value.timeSlot)
        writer.name("url_careplan_view")
        this.stringAdapter.toJson(writer, value.urlCareplanView)
        writer.endObject()
    }
}
