/*
 * Converts a plus-code object with "compound_code" and "global_code" into
 * ResponseGeocode.Geocode.PlusCode and back. One String adapter reads and writes both codes.
 * Unrecognised keys are skipped, and absent codes remain null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGeocode_Geocode_PlusCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode.Geocode.PlusCode>() {
  /**
   * Index 0 is "compound_code" and 1 is "global_code". The when branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compound_code", "global_code")

  /**
   * Shared by both code fields. "compoundCode" is only the label passed to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "compoundCode")

  override fun fromJson(reader: JsonReader): ResponseGeocode.Geocode.PlusCode {
    var compoundCode: String? = null
    var globalCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> compoundCode = stringAdapter.fromJson(reader)
        // If a key repeats, the later string replaces the earlier one.
        1 -> globalCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The pending unknown name is consumed before its value is discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"global_code":"G"}, this builds PlusCode(compoundCode = null, globalCode = "G").
    return ResponseGeocode.Geocode.PlusCode(
        compoundCode = compoundCode,
        globalCode = globalCode
    )
  }

  /**
   * Emits compound_code then global_code, both through the shared String adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Geocode.PlusCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compound_code")
    stringAdapter.toJson(writer, value_.compoundCode)
    writer.name("global_code")
    stringAdapter.toJson(writer, value_.globalCode)
    writer.endObject()
  }

  /**
   * Capacity 54 is 21 + 32 for "ResponseGeocode.Geocode.PlusCode" + 1.
   */
  override fun toString(): String = buildString(capacity = 54) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode.PlusCode)")
    }
}
