/*
 * Reads and writes one ResponseHome.Record: a list of items plus title, type and url strings.
 * fromJson routes each key by its index, sending items to a list adapter that parses every element
 * as an Item and sending the three text keys to one shared string adapter. Unknown keys are
 * skipped, and absent keys stay null. toJson writes all four names in a fixed order using the same
 * adapters.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseHome_RecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseHome.Record>() {
  /**
   * Index order matches the when branches: items is 0 and url is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "title", "type",
      "url")

  /**
   * The parameterized List of Item type makes Moshi build a collection adapter that parses each
   * element as an Item.
   */
  private val nullableListOfItemAdapter: JsonAdapter<List<ResponseHome.Record.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseHome.Record.Item::class.java), emptySet(), "items")

  /**
   * Shared by title, type and url.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): ResponseHome.Record {
    var items: List<ResponseHome.Record.Item>? = null
    var title: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reads the whole items array in one call.
        0 -> items = nullableListOfItemAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader)
        3 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the unknown name and its value, keeping the reader aligned with the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseHome.Record(
        items = items,
        title = title,
        type = type,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseHome.Record?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options list, with each value passed to its
    // delegate adapter.
    writer.beginObject()
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 41 equals the length of "GeneratedJsonAdapter(ResponseHome.Record)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseHome.Record").append(')')
  }
}
