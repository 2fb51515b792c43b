/*
 * Reads and writes PembayaranTypeResponse using Moshi. fromJson reads "data" with an adapter built
 * for a List of PembayaranTypeData and reads "error" as a string. It records each key it sees by
 * clearing a bit in mask0. Afterwards it calls the plain constructor if both keys appeared.
 * Otherwise it calls the defaults constructor found by reflection, which it caches in
 * constructorRef for later calls. toJson writes both keys in the same order they are read.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PembayaranTypeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PembayaranTypeResponse>() {
  /**
   * Index 0 is data and index 1 is error. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  /**
   * Each list element is parsed by whatever adapter Moshi provides for PembayaranTypeData.
   */
  private val listOfPembayaranTypeDataAdapter: JsonAdapter<List<PembayaranTypeResponse.PembayaranTypeData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PembayaranTypeResponse.PembayaranTypeData::class.java), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  @Volatile
  private var constructorRef: Constructor<PembayaranTypeResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PembayaranTypeResponse)"

  override fun fromJson(reader: JsonReader): PembayaranTypeResponse {
    var data: List<PembayaranTypeResponse.PembayaranTypeData>? = null
    var error: String? = null
    // Bit 0 tracks data and bit 1 tracks error. Each bit stays set while its key is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = listOfPembayaranTypeDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          error = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present. For {"error":"x"}, mask0
    // is -3, so the else branch runs and data takes its null default.
    if (mask0 == -4) {
      return PembayaranTypeResponse(
        data = data,
        error = error,
      )
    } else {
      // The reflective lookup runs once per adapter instance, and later calls reuse
      // constructorRef.
      val localConstructor: Constructor<PembayaranTypeResponse> = this.constructorRef ?:
          PembayaranTypeResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        data,
        error,
        mask0,
        null
      )
    }
  }

  /**
   * Writing needs a non-null value. A caller that may hold null must use the nullSafe wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: PembayaranTypeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfPembayaranTypeDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
