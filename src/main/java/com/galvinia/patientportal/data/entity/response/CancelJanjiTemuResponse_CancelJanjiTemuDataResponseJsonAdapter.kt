/*
 * Reads and writes CancelJanjiTemuDataResponse as a JSON object whose only known key,
 * "channel_appointment_id", maps to appointmentId. fromJson scans the object's keys, skips unknown
 * ones and tracks in mask0 whether the key was seen. That mask picks between the plain constructor
 * and Kotlin's default-argument constructor, which is looked up by reflection and kept in
 * constructorRef. toJson writes the one key back and rejects a null value.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CancelJanjiTemuResponse_CancelJanjiTemuDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelJanjiTemuResponse.CancelJanjiTemuDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel_appointment_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "appointmentId")

  @Volatile
  private var constructorRef:
      Constructor<CancelJanjiTemuResponse.CancelJanjiTemuDataResponse>? = null

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("CancelJanjiTemuResponse.CancelJanjiTemuDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CancelJanjiTemuResponse.CancelJanjiTemuDataResponse {
    var localAppointmentId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             localAppointmentId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would land on a value instead
          // of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"channel_appointment_id":"A1"} clears bit 0, giving 0xfffffffe and the direct
    // call; {} leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      CancelJanjiTemuResponse.CancelJanjiTemuDataResponse(
          appointmentId = localAppointmentId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CancelJanjiTemuResponse.CancelJanjiTemuDataResponse> =
          this.constructorRef ?: CancelJanjiTemuResponse.CancelJanjiTemuDataResponse::class.java.getDeclaredConstructor(kotlin.String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          localAppointmentId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: CancelJanjiTemuResponse.CancelJanjiTemuDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_appointment_id")
    stringAdapter.toJson(writer, value_.appointmentId)
    writer.endObject()
  }
}
