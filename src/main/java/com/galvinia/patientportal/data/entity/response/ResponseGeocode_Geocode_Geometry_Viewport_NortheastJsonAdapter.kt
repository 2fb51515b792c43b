/*
 * Converts the northeast corner of a viewport, an object with "lat" and "lng", into Northeast and
 * back. One boxed Double adapter serves both coordinates. Unknown keys are skipped, and absent
 * coordinates remain null.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseGeocode.Geocode.Geometry.Viewport.Northeast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGeocode_Geocode_Geometry_Viewport_NortheastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Northeast>() {
  /**
   * "lat" is index 0 and "lng" is index 1. These indices select the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * java.lang.Double matches the nullable lat and lng locals. The "lat" label is only a name
   * passed to Moshi.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): Northeast {
    var lat: Double? = null
    var lng: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader)
        // The last occurrence of a duplicated key is the one kept.
        1 -> lng = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name is consumed first, because selectName left it unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"lng":-2.0}, this builds Northeast(lat = null, lng = -2.0).
    return Northeast(
        lat = lat,
        lng = lng
    )
  }

  override fun toJson(writer: JsonWriter, value_: Northeast?) {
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
   * Capacity 73 is 21 + 51 for "ResponseGeocode.Geocode.Geometry.Viewport.Northeast" + 1.
   */
  override fun toString(): String = buildString(capacity = 73) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode.Geometry.Viewport.Northeast)")
    }
}
