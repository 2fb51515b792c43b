/*
 * Converts a geometry object into ResponseGeocode.Geocode.Geometry and back. It delegates location
 * and viewport to their own nested adapters and reads location_type as a string. Reading loops
 * over the object's keys, stores each matched value in a local and ignores unmatched keys, then
 * builds the result after endObject. Writing emits the three keys in the option order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGeocode_Geocode_GeometryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode.Geocode.Geometry>() {
  /**
   * Indices: "location" is 0, "location_type" is 1 and "viewport" is 2, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "location_type",
      "viewport")

  /**
   * Obtained from Moshi, so the conversion of the nested lat/lng object is handled by whichever
   * Location adapter Moshi resolves.
   */
  private val locationAdapter: JsonAdapter<ResponseGeocode.Geocode.Geometry.Location> =
      moshi.adapter(ResponseGeocode.Geocode.Geometry.Location::class.java, emptySet(), "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationType")

  private val viewportAdapter: JsonAdapter<ResponseGeocode.Geocode.Geometry.Viewport> =
      moshi.adapter(ResponseGeocode.Geocode.Geometry.Viewport::class.java, emptySet(), "viewport")

  /**
   * For {"viewport":{…},"location":{…}}, keys are processed in input order: viewport at index 2,
   * then location at index 0. Key order in the JSON does not matter.
   */
  override fun fromJson(reader: JsonReader): ResponseGeocode.Geocode.Geometry {
    var location: ResponseGeocode.Geocode.Geometry.Location? = null
    var locationType: String? = null
    var viewport: ResponseGeocode.Geocode.Geometry.Viewport? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = locationAdapter.fromJson(reader)
        1 -> locationType = stringAdapter.fromJson(reader)
        2 -> viewport = viewportAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves the unmatched name unread, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave location, locationType or viewport null in the result.
    return ResponseGeocode.Geocode.Geometry(
        location = location,
        locationType = locationType,
        viewport = viewport
    )
  }

  /**
   * The output key order is location, location_type, viewport, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Geocode.Geometry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("location_type")
    stringAdapter.toJson(writer, value_.locationType)
    writer.name("viewport")
    viewportAdapter.toJson(writer, value_.viewport)
    writer.endObject()
  }

  /**
   * Capacity 54 is 21 + 32 for "ResponseGeocode.Geocode.Geometry" + 1.
   */
  override fun toString(): String = buildString(capacity = 54) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode.Geometry)")
    }
}
