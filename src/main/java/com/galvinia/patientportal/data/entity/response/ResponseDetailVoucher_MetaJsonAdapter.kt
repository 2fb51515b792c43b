/*
 * Converts the voucher response meta object to and from JSON with one shared String adapter.
 * Unlike the appointment Meta adapter, it keeps no bit mask and calls the constructor directly,
 * since each absent key simply stays null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDetailVoucher_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDetailVoucher.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * A repeated key overwrites the earlier value; an unknown key is skipped, name and value
   * together, so the loop stays in step with the reader.
   */
  override fun fromJson(reader: JsonReader): ResponseDetailVoucher.Meta {
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timestamp = stringAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader)
        2 -> version = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseDetailVoucher.Meta(
        timestamp = timestamp,
        url = url,
        version = version
    )
  }

  /**
   * Always emits timestamp, url and version in that order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseDetailVoucher.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  /**
   * 48 = 21 + 26 + 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseDetailVoucher.Meta").append(')') }
}
