/*
 * Converts a JSON object holding timestamp, url and version strings into a ResponseGeocode.Meta
 * and back. fromJson gathers each known key into a local in whatever order the keys arrive, skips
 * any other key, and builds the Meta once the object closes. toJson writes all three names in a
 * fixed order. One string adapter, looked up once in the constructor, serves every field.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGeocode_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseGeocode.Meta>() {
  /**
   * A name's position here is the index selectName returns, so the when branches 0 to 2 must keep
   * this order; "url" gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url",
      "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  override fun fromJson(reader: JsonReader): ResponseGeocode.Meta {
    // Locals start as null, so a key absent from the JSON leaves that field null, and a repeated
    // key keeps the last value read.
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
          // Skipping both the name and its value leaves the reader at the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseGeocode.Meta(
        timestamp = timestamp,
        url = url,
        version = version
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even a null one, in the order timestamp, url, version.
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
   * 42 is the exact length of "GeneratedJsonAdapter(ResponseGeocode.Meta)": 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseGeocode.Meta").append(')')
  }
}
