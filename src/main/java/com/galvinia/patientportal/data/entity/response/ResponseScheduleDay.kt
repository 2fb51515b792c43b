/*
 * Schedule-day response model. Every property is nullable with a null default, so any key may be
 * absent or null. Counts such as total_slot and the slot_available entries are kept as strings.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseScheduleDay(
  @Json(name = "data")
  val scheduleDay: List<ScheduleDay>? = null,
  @Json(name = "meta")
  val meta: Meta? = null
) {

  @JsonClass(generateAdapter = true)
  data class Meta(
      @Json(name = "timestamp")
      val timestamp: String? = null,
      @Json(name = "url")
      val url: String? = null,
      @Json(name = "version")
      val version: String? = null
  )
  /**
   * One schedule entry. All of its fields, including date, times and hospital_code, stay as raw
   * strings, and no parsing happens here.
   */
  @JsonClass(generateAdapter = true)
  data class ScheduleDay(
      @Json(name = "begin_time")
      val beginTime: String? = null,
      @Json(name = "date")
      val date: String? = null,
      @Json(name = "end_time")
      val endTime: String? = null,
      @Json(name = "hospital_code")
      val hospitalCode: String? = null,
      @Json(name = "range")
      val range: String? = null,
      @Json(name = "slot_available")
      val slotAvailable: List<String>? = null,
      @Json(name = "total_slot")
      val totalSlot: String? = null
  )

}
