/*
 * Reads and writes a DoctorListBookingResponse as a JSON object with "data", a list of doctor
 * entries, and "meta". Each value is handed to an adapter obtained from Moshi for its type.
 * fromJson clears one mask bit per key seen, so it knows which properties the JSON supplied.
 * toJson writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoctorListBookingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoctorListBookingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listOfDoctorDataAdapter: JsonAdapter<List<DoctorListBookingResponse.DoctorData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DoctorListBookingResponse.DoctorData::class.java), emptySet(), "data")

  private val metaAdapter: JsonAdapter<DoctorListBookingResponse.Meta> =
      moshi.adapter(DoctorListBookingResponse.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<DoctorListBookingResponse>? = null

  override fun fromJson(reader: JsonReader): DoctorListBookingResponse? {
    var data: List<DoctorListBookingResponse.DoctorData>? = null
    var meta: DoctorListBookingResponse.Meta? = null
    // Bit 0 tracks "data" and bit 1 tracks "meta", so with both present the mask goes -1 → -2 →
    // -4. A key that appears twice keeps its last value, and its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfDoctorDataAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor is used only when both keys were read. JSON with only "data" leaves
    // the mask at -2 with bit 1 still set, so the reflective path lets meta take its default.
    return if (mask0 == -4) {
      DoctorListBookingResponse(
        data = data,
        meta = meta
      )
    } else {
      // This synthetic constructor takes the two properties, the int mask and a marker argument
      // passed as null; it is cached after the first lookup.
      val localConstructor: Constructor<DoctorListBookingResponse> = this.constructorRef ?:
          DoctorListBookingResponse::class.java.getDeclaredConstructor(List::class.java,
          DoctorListBookingResponse.Meta::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        data,
        meta,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDoctorDataAdapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * 47 = 21 for "GeneratedJsonAdapter(" + 25 for the class name + 1 for ')'.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DoctorListBookingResponse").append(')') }
}
