/*
 * Converts a JSON object with a data list of appointments and a meta object to and from
 * ResponseAppointment, handing each part to an adapter that Moshi resolves for its type. Keys that
 * are absent from the JSON leave the matching property null. The constructor always receives both
 * values, so no default of the class applies.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ResponseAppointmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseAppointment>() {
  /**
   * Index 0 selects data and index 1 selects meta in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * Built from a parameterized List type, so each element goes through the adapter Moshi has for
   * ResponseAppointment.Appointment.
   */
  private val appointmentListAdapter: JsonAdapter<List<ResponseAppointment.Appointment?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseAppointment.Appointment::class.java), emptySet(), "data")

  private val metaAdapter: JsonAdapter<ResponseAppointment.Meta> =
      moshi.adapter(ResponseAppointment.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseAppointment").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAppointment {
    var appointmentList: List<ResponseAppointment.Appointment?>? = null
    var meta: ResponseAppointment.Meta? = null
    reader.beginObject()
    // If a key repeats, the last value read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appointmentList = appointmentListAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseAppointment(
        data = appointmentList,
        meta = meta
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseAppointment?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    appointmentListAdapter.toJson(writer, `value`.data)
    writer.name("meta")
    metaAdapter.toJson(writer, `value`.meta)
    writer.endObject()
  }
}
