/*
 * Reads and writes the top-level ResponseHome object by sending each of its four keys to its own
 * adapter. id goes through a string adapter, metadata and assets through their nested class
 * adapters, and record through a List of Record adapter. Keys may come in any order, unknown keys
 * are skipped, and missing ones stay null. Writing emits all four names in a fixed order, using
 * the same delegates as reading. The delegates are looked up once in the constructor and reused on
 * every call.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseHomeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseHome>() {
  /**
   * The indexes 0 to 3 that the when below matches follow this order; "record" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "metadata", "record",
      "assets")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val metadataAdapter: JsonAdapter<ResponseHome.Metadata?> =
      moshi.adapter(ResponseHome.Metadata::class.java, emptySet(), "metadata")

  /**
   * newParameterizedType keeps the element type, so Moshi returns a list adapter that parses each
   * element as a Record; a bare List class would lose that type.
   */
  private val nullableListOfRecordAdapter: JsonAdapter<List<ResponseHome.Record>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResponseHome.Record::class.java),
      emptySet(), "record")

  private val assetsAdapter: JsonAdapter<ResponseHome.Assets?> =
      moshi.adapter(ResponseHome.Assets::class.java, emptySet(), "assets")

  override fun fromJson(reader: JsonReader): ResponseHome {
    var id: String? = null
    var metadata: ResponseHome.Metadata? = null
    var record: List<ResponseHome.Record>? = null
    var assets: ResponseHome.Assets? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> metadata = metadataAdapter.fromJson(reader)
        // The whole JSON array is consumed here, and each element is handed to the Record adapter.
        2 -> record = nullableListOfRecordAdapter.fromJson(reader)
        3 -> assets = assetsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding both the name and its value keeps the reader in step for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseHome(
        id = id,
        metadata = metadata,
        record = record,
        assets = assets
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseHome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("record")
    nullableListOfRecordAdapter.toJson(writer, value_.record)
    writer.name("assets")
    assetsAdapter.toJson(writer, value_.assets)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(ResponseHome)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseHome").append(')')
  }
}
