/*
 * Maps a JSON object with a single logo key to ResponseHome.Assets and back, skipping any other
 * key and leaving logo null when the key is absent.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseHome_AssetsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseHome.Assets>() {
  /**
   * "logo" is index 0, the only index the when below accepts apart from -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  override fun fromJson(reader: JsonReader): ResponseHome.Assets {
    // Stays null unless a logo key is read.
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logo = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The reader must move past both the unknown name and its value, or the next hasNext
          // would land mid-entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseHome.Assets(
        logo = logo
    )
  }

  /**
   * A null Assets is refused here, while a null logo is handed on to the string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseHome.Assets?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }

  /**
   * 41 equals the length of "GeneratedJsonAdapter(ResponseHome.Assets)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseHome.Assets").append(')')
  }
}
