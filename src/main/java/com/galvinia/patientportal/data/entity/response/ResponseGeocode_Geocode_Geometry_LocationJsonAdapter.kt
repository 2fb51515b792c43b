/*
 * Converts a {"lat", "lng"} object into ResponseGeocode.Geocode.Geometry.Location and back. One
 * boxed Double adapter reads and writes both coordinates. Unknown keys are skipped, and missing
 * coordinates stay null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGeocode_Geocode_Geometry_LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode.Geocode.Geometry.Location>() {
  /**
   * "lat" is index 0 and "lng" is index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * javaObjectType gives java.lang.Double, matching the nullable locals. The same adapter serves
   * lng despite the "lat" label.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): ResponseGeocode.Geocode.Geometry.Location {
    var lat: Double? = null
    var lng: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader)
        // If "lat" or "lng" appears twice, the last value wins.
        1 -> lng = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name has to be consumed before skipValue can drop its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"lat":1.5}, this builds Location(lat = 1.5, lng = null).
    return ResponseGeocode.Geocode.Geometry.Location(
        lat = lat,
        lng = lng
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Geocode.Geometry.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }

  /**
   * Capacity 63 is 21 + 41 for "ResponseGeocode.Geocode.Geometry.Location" + 1.
   */
  override fun toString(): String = buildString(capacity = 63) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode.Geometry.Location)")
    }
}
