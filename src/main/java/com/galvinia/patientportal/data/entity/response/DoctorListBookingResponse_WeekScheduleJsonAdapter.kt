/*
 * Reads a JSON object describing one hospital and speciality, with its list of schedule entries,
 * into a DoctorListBookingResponse.WeekSchedule and writes one back out. fromJson matches five
 * string names and one list name against options. Each match clears one bit in a mask, and unknown
 * names are skipped. A fully cleared mask calls the plain constructor; any other mask goes to a
 * cached reflected constructor that gives absent fields their declared defaults. The list is read
 * through Moshi's adapter for WeekScheduleItem.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DoctorListBookingResponse_WeekScheduleJsonAdapter(moshi: Moshi) :
    JsonAdapter<DoctorListBookingResponse.WeekSchedule>() {

    /**
     * Each name's position in this list is the selectName result and gives its mask bit 2^index,
     * from hospital_code as bit 1 to week_schedule as bit 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hospital_code",
        "hospital_id",
        "hospital_name",
        "speciality_id",
        "speciality_name",
        "week_schedule"
    )

    /**
     * A single String adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hospitalCode"
    )

    /**
     * Parameterized as List<WeekScheduleItem>, so each array element is read by whatever adapter
     * Moshi holds for WeekScheduleItem.
     */
    private val weekScheduleListAdapter: JsonAdapter<List<DoctorListBookingResponse.WeekScheduleItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DoctorListBookingResponse.WeekScheduleItem::class.java
            ),
            emptySet(),
            "weekSchedule"
        )

    @Volatile
    private var constructorRef: Constructor<DoctorListBookingResponse.WeekSchedule>? = null

    override fun fromJson(reader: JsonReader): DoctorListBookingResponse.WeekSchedule {
        reader.beginObject()
        // -1 sets every bit, marking all six fields missing until they are read.
        var mask = -1
        var hospitalCode: String? = null
        var hospitalId: String? = null
        var hospitalName: String? = null
        var specialityId: String? = null
        var specialityName: String? = null
        var weekSchedule: List<DoctorListBookingResponse.WeekScheduleItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hospitalCode = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    hospitalId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    hospitalName = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    specialityId = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    specialityName = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    weekSchedule = weekScheduleListAdapter.fromJson(reader)
                    // Clearing this bit happens even when the JSON value is null, so an explicit
                    // null list is kept rather than replaced by the default.
                    mask = mask and 32.inv()
                }

                -1 -> {
                    reader.skipName()
                    // Unknown keys lose both their name and value so the loop can continue with
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Set bits mark fields missing from the JSON; the synthetic constructor fills in their defaults.
        if (mask == -64) {
            // -1 with bits 1 through 32 cleared is -1 - 63 = -64, so this branch needs all six
            // names to be present.
            return DoctorListBookingResponse.WeekSchedule(
                hospitalCode, hospitalId, hospitalName, specialityId, specialityName, weekSchedule
            )
        } else {
            // The argument types must follow the synthetic constructor: five Strings, the raw
            // List, a primitive Int mask, and the marker.
            val localConstructor: Constructor<DoctorListBookingResponse.WeekSchedule> = this.constructorRef
                ?: DoctorListBookingResponse.WeekSchedule::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // For example, JSON lacking "hospital_name" keeps bit 4 set (mask -60), so
            // hospitalName takes its declared default.
            return localConstructor.newInstance(
                hospitalCode, hospitalId, hospitalName, specialityId, specialityName, weekSchedule, mask, null
            )
        }
    }

    /**
     * Writes the six keys in the options order, which fromJson can read back.
     */
    override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse.WeekSchedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hospital_code")
        stringAdapter.toJson(writer, value.hospitalCode)
        writer.name("hospital_id")
        stringAdapter.toJson(writer, value.hospitalId)
        writer.name("hospital_name")
        stringAdapter.toJson(writer, value.hospitalName)
        writer.name("speciality_id")
        stringAdapter.toJson(writer, value.specialityId)
        writer.name("speciality_name")
        stringAdapter.toJson(writer, value.specialityName)
        writer.name("week_schedule")
        weekScheduleListAdapter.toJson(writer, value.weekSchedule)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DoctorListBookingResponse.WeekSchedule)"
}
