/*
 * Maps one appointment JSON object, with 22 snake_case keys, to and from
 * ResponseAppointment.Appointment, whose properties are camelCase forms of those keys. fromJson
 * walks the object once and routes each recognized key, by its index in options, to one of three
 * shared adapters for nullable Boolean, String or Int values; it skips any other key. Every
 * property starts as null and stays null when its key is missing. The constructor receives all 22
 * values explicitly, so no default of the class applies. toJson writes the same 22 keys in the
 * order of options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResponseAppointment_AppointmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseAppointment.Appointment>() {
  /**
   * Order is alphabetical except for appointment_hash at index 21. Each index here must match its
   * branch in fromJson, so a new key should be appended with the next index rather than inserted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allow_distance",
      "appointment_create", "appointment_date", "appointment_id", "browser", "can_self_checkin",
      "channel", "channel_id", "device", "doctor_name", "hospital", "hospital_code", "hospital_id",
      "patient_id", "patient_name", "platform", "referer", "schedule_end", "schedule_start",
      "status", "url_careplan_view", "appointment_hash")

  /**
   * The boxed Boolean type lets a JSON null map to null. This adapter serves allow_distance and
   * can_self_checkin.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "allowDistance")

  /**
   * Shared by all 18 string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appointmentCreate")

  /**
   * Boxed Int for channel_id and hospital_id. A value such as 1.5 cannot be read as an int and
   * makes parsing fail.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "channelId")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ResponseAppointment.Appointment").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAppointment.Appointment {
    // All locals start as null, so a missing key gives a null property rather than an error.
    var allowDistance: Boolean? = null
    var appointmentCreate: String? = null
    var appointmentDate: String? = null
    var appointmentId: String? = null
    var browser: String? = null
    var canSelfCheckin: Boolean? = null
    var channel: String? = null
    var channelId: Int? = null
    var device: String? = null
    var doctorName: String? = null
    var hospital: String? = null
    var hospitalCode: String? = null
    var hospitalId: Int? = null
    var patientId: String? = null
    var patientName: String? = null
    var platform: String? = null
    var referer: String? = null
    var scheduleEnd: String? = null
    var scheduleStart: String? = null
    var status: String? = null
    var urlCareplanView: String? = null
    var appointmentHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch reads exactly one value, and a repeated key replaces the earlier value.
      // Example: appointment_id has index 3 and goes to stringAdapter, while channel_id has index
      // 7 and goes to integerAdapter.
      when (reader.selectName(options)) {
        0 -> allowDistance = booleanAdapter.fromJson(reader)
        1 -> appointmentCreate = stringAdapter.fromJson(reader)
        2 -> appointmentDate = stringAdapter.fromJson(reader)
        3 -> appointmentId = stringAdapter.fromJson(reader)
        4 -> browser = stringAdapter.fromJson(reader)
        5 -> canSelfCheckin = booleanAdapter.fromJson(reader)
        6 -> channel = stringAdapter.fromJson(reader)
        7 -> channelId = integerAdapter.fromJson(reader)
        8 -> device = stringAdapter.fromJson(reader)
        9 -> doctorName = stringAdapter.fromJson(reader)
        10 -> hospital = stringAdapter.fromJson(reader)
        11 -> hospitalCode = stringAdapter.fromJson(reader)
        12 -> hospitalId = integerAdapter.fromJson(reader)
        13 -> patientId = stringAdapter.fromJson(reader)
        14 -> patientName = stringAdapter.fromJson(reader)
        15 -> platform = stringAdapter.fromJson(reader)
        16 -> referer = stringAdapter.fromJson(reader)
        17 -> scheduleEnd = stringAdapter.fromJson(reader)
        18 -> scheduleStart = stringAdapter.fromJson(reader)
        19 -> status = stringAdapter.fromJson(reader)
        20 -> urlCareplanView = stringAdapter.fromJson(reader)
        21 -> appointmentHash = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike ResponseAppointmentHistory.Meta, no bit mask is kept here, because every argument is
    // passed even when it is null.
    return ResponseAppointment.Appointment(
        allowDistance = allowDistance,
        appointmentCreate = appointmentCreate,
        appointmentDate = appointmentDate,
        appointmentId = appointmentId,
        browser = browser,
        canSelfCheckin = canSelfCheckin,
        channel = channel,
        channelId = channelId,
        device = device,
        doctorName = doctorName,
        hospital = hospital,
        hospitalCode = hospitalCode,
        hospitalId = hospitalId,
        patientId = patientId,
        patientName = patientName,
        platform = platform,
        referer = referer,
        scheduleEnd = scheduleEnd,
        scheduleStart = scheduleStart,
        status = status,
        urlCareplanView = urlCareplanView,
        appointmentHash = appointmentHash
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseAppointment.Appointment?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with their snake_case JSON names in the same order as options, so output
    // read back by fromJson restores every property.
    writer.beginObject()
    writer.name("allow_distance")
    booleanAdapter.toJson(writer, `value`.allowDistance)
    writer.name("appointment_create")
    stringAdapter.toJson(writer, `value`.appointmentCreate)
    writer.name("appointment_date")
    stringAdapter.toJson(writer, `value`.appointmentDate)
    writer.name("appointment_id")
    stringAdapter.toJson(writer, `value`.appointmentId)
    writer.name("browser")
    stringAdapter.toJson(writer, `value`.browser)
    writer.name("can_self_checkin")
    booleanAdapter.toJson(writer, `value`.canSelfCheckin)
    writer.name("channel")
    stringAdapter.toJson(writer, `value`.channel)
    writer.name("channel_id")
    integerAdapter.toJson(writer, `value`.channelId)
    writer.name("device")
    stringAdapter.toJson(writer, `value`.device)
    writer.name("doctor_name")
    stringAdapter.toJson(writer, `value`.doctorName)
    writer.name("hospital")
    stringAdapter.toJson(writer, `value`.hospital)
    writer.name("hospital_code")
    stringAdapter.toJson(writer, `value`.hospitalCode)
    writer.name("hospital_id")
    integerAdapter.toJson(writer, `value`.hospitalId)
    writer.name("patient_id")
    stringAdapter.toJson(writer, `value`.patientId)
    writer.name("patient_name")
    stringAdapter.toJson(writer, `value`.patientName)
    writer.name("platform")
    stringAdapter.toJson(writer, `value`.platform)
    writer.name("referer")
    stringAdapter.toJson(writer, `value`.referer)
    writer.name("schedule_end")
    stringAdapter.toJson(writer, `value`.scheduleEnd)
    writer.name("schedule_start")
    stringAdapter.toJson(writer, `value`.scheduleStart)
    writer.name("status")
    stringAdapter.toJson(writer, `value`.status)
    writer.name("url_careplan_view")
    stringAdapter.toJson(writer, `value`.urlCareplanView)
    writer.name("appointment_hash")
    stringAdapter.toJson(writer, `value`.appointmentHash)
    writer.endObject()
  }
}
