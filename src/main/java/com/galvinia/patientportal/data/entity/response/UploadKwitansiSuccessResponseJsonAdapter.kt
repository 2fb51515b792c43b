/*
 * Converts an UploadKwitansiSuccessResponse to and from a JSON object with a single "data" key,
 * passing the nested value to the Moshi adapter for UploadKwitansiData in both directions. Reading
 * accepts keys in any order and skips unknown ones. Writing always emits the "data" key.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse.UploadKwitansiData

public class UploadKwitansiSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadKwitansiSuccessResponse>() {
  /**
   * Index 0 here is the only match. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<UploadKwitansiData?> =
      moshi.adapter(UploadKwitansiData::class.java, emptySet(), "data")

  public override fun toString(): String = "GeneratedJsonAdapter(UploadKwitansiSuccessResponse)"

  public override fun fromJson(reader: JsonReader): UploadKwitansiSuccessResponse {
    // If "data" never appears, this stays null, so the result has data = null.
    var data: UploadKwitansiData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" repeats, each read overwrites the last, so the final occurrence wins.
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadKwitansiSuccessResponse(
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadKwitansiSuccessResponse?) {
    // A null top-level value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
