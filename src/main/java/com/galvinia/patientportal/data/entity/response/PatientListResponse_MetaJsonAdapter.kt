/*
 * Reads and writes the Meta block. Its timestamp, url and version are all kept as plain strings,
 * so none is parsed or checked here. fromJson leaves any missing key null and drops unknown keys.
 * toJson rejects a null Meta and writes the three keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PatientListResponse_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientListResponse.Meta>() {
  /**
   * A name's position in this list is its selectName index: timestamp is 0, url is 1 and version
   * is 2. Reordering this list without changing the when branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(PatientListResponse.Meta)"

  override fun fromJson(reader: JsonReader): PatientListResponse.Meta {
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any of the three keys becomes null through the nullable adapter instead of
      // raising an error. An object or array in place of a string makes that adapter throw.
      when (reader.selectName(options)) {
        0 -> timestamp = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> version = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatientListResponse.Meta(
        timestamp = timestamp,
        url = url,
        version = version,
    )
  }

  override fun toJson(writer: JsonWriter, value: PatientListResponse.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
