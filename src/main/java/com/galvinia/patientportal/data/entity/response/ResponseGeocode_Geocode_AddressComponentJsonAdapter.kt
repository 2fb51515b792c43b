/*
 * Converts one address component object, with keys long_name, short_name and types, into
 * ResponseGeocode.Geocode.AddressComponent and back. A single String adapter reads both name
 * fields, and a list-of-String adapter reads types. Unknown keys are skipped, and absent keys stay
 * null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseGeocode_Geocode_AddressComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode.Geocode.AddressComponent>() {
  /**
   * Indices 0, 1 and 2 map to long_name, short_name and types, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name", "types")

  /**
   * Shared by long_name and short_name. The "longName" argument is only a label passed to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "longName")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  override fun fromJson(reader: JsonReader): ResponseGeocode.Geocode.AddressComponent {
    var longName: String? = null
    var shortName: String? = null
    var types: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"short_name":"X","extra":1}, index 1 stores "X", index -1 skips "extra", and
      // longName and types remain null.
      when (reader.selectName(options)) {
        0 -> longName = stringAdapter.fromJson(reader)
        1 -> shortName = stringAdapter.fromJson(reader)
        2 -> types = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because selectName did not consume the unknown name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any argument can be null when its key was missing.
    return ResponseGeocode.Geocode.AddressComponent(
        longName = longName,
        shortName = shortName,
        types = types
    )
  }

  /**
   * Writes long_name, short_name and types in that order, each through the adapter used for
   * reading it.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Geocode.AddressComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("long_name")
    stringAdapter.toJson(writer, value_.longName)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("types")
    listOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  /**
   * Capacity 62 equals the label length: 21 + 40 for "ResponseGeocode.Geocode.AddressComponent" +
   * 1.
   */
  override fun toString(): String = buildString(capacity = 62) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode.AddressComponent)")
    }
}
