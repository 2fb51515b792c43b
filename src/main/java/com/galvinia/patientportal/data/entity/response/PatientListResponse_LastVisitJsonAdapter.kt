/*
 * Reads and writes a LastVisit object. Both of its fields are strings, so one nullable string
 * adapter serves both. fromJson walks the object's keys, fills date or location according to the
 * key's position in options, and skips any other key along with its value. toJson writes both keys
 * in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PatientListResponse_LastVisitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientListResponse.LastVisit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "location")

  /**
   * The "date" argument only names the property in Moshi's error reporting. The same adapter
   * instance is also used for location.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  override fun toString(): String = "GeneratedJsonAdapter(PatientListResponse.LastVisit)"

  override fun fromJson(reader: JsonReader): PatientListResponse.LastVisit {
    var date: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> location = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatientListResponse.LastVisit(
        date = date,
        location = location,
    )
  }

  /**
   * A null LastVisit throws here, so callers that may pass null have to wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: PatientListResponse.LastVisit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
