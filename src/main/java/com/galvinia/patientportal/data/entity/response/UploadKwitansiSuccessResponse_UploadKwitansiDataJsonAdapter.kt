/*
 * Converts an UploadKwitansiData to and from a JSON object whose only recognised key is
 * "receipt_url", passing its value to Moshi's String adapter. Reading skips every other key, so
 * extra server fields are ignored. Writing always emits "receipt_url", even when receiptUrl is
 * null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse.UploadKwitansiData

public class UploadKwitansiSuccessResponse_UploadKwitansiDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadKwitansiData>() {
  /**
   * "receipt_url" is index 0. Any other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receipt_url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "receiptUrl")

  public override fun toString(): String =
      "GeneratedJsonAdapter(UploadKwitansiSuccessResponse.UploadKwitansiData)"

  public override fun fromJson(reader: JsonReader): UploadKwitansiData {
    // If "receipt_url" is absent, receiptUrl stays null.
    var receiptUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "receipt_url" overwrites the earlier value, so the last one wins.
        0 -> receiptUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the entire value of an unknown key, however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadKwitansiData(
        receiptUrl = receiptUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadKwitansiData?) {
    // Null is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipt_url")
    stringAdapter.toJson(writer, value_.receiptUrl)
    writer.endObject()
  }
}
