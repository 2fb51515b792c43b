/*
 * Models a week-schedule response read with Moshi, where a wrapper holds the schedule under "data"
 * and request metadata under "meta". The schedule carries doctor, hospital and speciality codes, a
 * month and year, and a map of week entries, each of which may list time ranges. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null rather
 * than failing the read.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseWeekScheduleDetail (
        @Json(name = "data")
        val scheduleDetail: ScheduleDetail? = null,
        @Json(name = "meta")
        val meta: Meta? = null
) {
    /**
     * The weeks map keeps its keys as strings, and both each list and each entry in it may be
     * null, so readers must check every level.
     */
    @JsonClass(generateAdapter = true)
    data class ScheduleDetail(

            @Json(name = "doctor_code")
            val doctorCode: String? = null,

            @Json(name = "hospital_code")
            val hospitalCode: String? = null,

            @Json(name = "month")
            val month: Int? = null,

            @Json(name = "speciality_code")
            val specialityCode: String? = null,

            @Json(name = "weeks")
            val weeks: Map<String, List<Week?>?>? = null,

            @Json(name = "year")
            val year: Int? = null
    ) {
        /**
         * date is typed Any?, so its runtime type follows whatever JSON value the response holds
         * there.
         */
        @JsonClass(generateAdapter = true)
        data class Week(
                @Json(name = "begin_time")
                val beginTime: String? = null,

                @Json(name = "c_appt")
                val cAppt: Int? = null,

                @Json(name = "date")
                val date: Any? = null,

                @Json(name = "day")
                val day: String? = null,

                @Json(name = "end_time")
                val endTime: String? = null,

                @Json(name = "leave")
                val leave: Boolean? = null,

                @Json(name = "month")
                val month: Int? = null,

                @Json(name = "range_time")
                val rangeTime: List<RangeTime?>? = null,

                @Json(name = "type")
                val type: String? = null,

                @Json(name = "week")
                val week: Int? = null,

                @Json(name = "year")
                val year: Int? = null
        ){
            companion object {
                /**
                 * Returns a copy of schedule with only rangeTime replaced, leaving schedule
                 * unchanged; the new Week holds the given list instance itself, so later changes
                 * to that list show through it.
                 */
                @JvmStatic
                fun withRangeTime(schedule: Week, rangeTime: ArrayList<Week.RangeTime?>): Week {
                    return schedule.copy(rangeTime = rangeTime)
                }
            }

            @JsonClass(generateAdapter = true)
            data class RangeTime(
                    @Json(name = "begin_time")
                    val beginTime: String? = null,

                    @Json(name = "end_time")
                    val endTime: String? = null
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Meta(
            @Json(name = "timestamp")
            val timestamp: String? = null,
            @Json(name = "url")
            val url: String? = null,
            @Json(name = "version")
            val version: String? = null
    )
}
