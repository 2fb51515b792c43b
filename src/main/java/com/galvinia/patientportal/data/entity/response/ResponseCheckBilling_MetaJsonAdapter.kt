/*
 * Converts the metadata block of a billing-check response between JSON and
 * ResponseCheckBilling.Meta. The keys timestamp, url and version are all read and written as
 * strings by one shared adapter. Reading leaves each field null until its key appears and skips
 * any other key. Writing emits all three keys in that fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCheckBilling_MetaJsonAdapter(moshi: Moshi) :
  JsonAdapter<ResponseCheckBilling.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  override fun fromJson(reader: JsonReader): ResponseCheckBilling.Meta {
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order of options, and a duplicate key keeps its last value.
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
    return ResponseCheckBilling.Meta(
        timestamp = timestamp,
        url = url,
        version = version
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseCheckBilling.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResponseCheckBilling.Meta").append(')')
    }
}
