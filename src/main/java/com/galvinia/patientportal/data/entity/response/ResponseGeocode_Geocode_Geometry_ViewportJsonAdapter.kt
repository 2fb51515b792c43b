/*
 * Converts a viewport object with "northeast" and "southwest" corners into
 * ResponseGeocode.Geocode.Geometry.Viewport and back. Each corner has its own type and its own
 * adapter from Moshi, even though both corner adapters read lat and lng. Reading collects
 * whichever corners are present and skips other keys. Writing emits northeast before southwest.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseGeocode_Geocode_Geometry_ViewportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode.Geocode.Geometry.Viewport>() {
  /**
   * Index 0 is "northeast" and 1 is "southwest", matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  /**
   * Northeast and Southwest are distinct types, so each needs its own adapter, even though both
   * corner adapters read the same lat/lng keys.
   */
  private val northeastAdapter: JsonAdapter<ResponseGeocode.Geocode.Geometry.Viewport.Northeast> =
      moshi.adapter(ResponseGeocode.Geocode.Geometry.Viewport.Northeast::class.java, emptySet(),
      "northeast")

  private val southwestAdapter: JsonAdapter<ResponseGeocode.Geocode.Geometry.Viewport.Southwest> =
      moshi.adapter(ResponseGeocode.Geocode.Geometry.Viewport.Southwest::class.java, emptySet(),
      "southwest")

  override fun fromJson(reader: JsonReader): ResponseGeocode.Geocode.Geometry.Viewport {
    var northeast: ResponseGeocode.Geocode.Geometry.Viewport.Northeast? = null
    var southwest: ResponseGeocode.Geocode.Geometry.Viewport.Southwest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated corner key replaces the earlier corner.
        0 -> northeast = northeastAdapter.fromJson(reader)
        1 -> southwest = southwestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched name that selectName left pending, then skipValue
          // drops the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing corner reaches the constructor as null.
    return ResponseGeocode.Geocode.Geometry.Viewport(
        northeast = northeast,
        southwest = southwest
    )
  }

  /**
   * Both corners are written through their nested adapters in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Geocode.Geometry.Viewport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }

  /**
   * Capacity 63 is 21 + 41 for "ResponseGeocode.Geocode.Geometry.Viewport" + 1.
   */
  override fun toString(): String = buildString(capacity = 63) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode.Geometry.Viewport)")
    }
}
