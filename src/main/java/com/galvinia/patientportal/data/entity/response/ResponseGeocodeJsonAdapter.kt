/*
 * Converts between ResponseGeocode and a JSON object whose "data" key holds an array of Geocode
 * entries and whose "meta" key holds a Meta object. Each key is handed to a nested adapter
 * obtained from the Moshi instance passed to the constructor. Reading fills one local per key and
 * builds the result only after the object closes. Writing always emits both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseGeocodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode>() {
  /**
   * Index 0 is "data" and 1 is "meta", and the branches in fromJson depend on this order, so a new
   * key must be appended here together with a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listOfGeocodeAdapter: JsonAdapter<List<ResponseGeocode.Geocode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseGeocode.Geocode::class.java), emptySet(), "geocode")

  private val metaAdapter: JsonAdapter<ResponseGeocode.Meta> = moshi.adapter(ResponseGeocode.Meta::class.java,
      emptySet(), "meta")

  override fun fromJson(reader: JsonReader): ResponseGeocode {
    var geocode: List<ResponseGeocode.Geocode>? = null
    var meta: ResponseGeocode.Meta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key "data" fills the Kotlin property geocode, so the two names differ. If a key
        // repeats, the later value overwrites the earlier one.
        0 -> geocode = listOfGeocodeAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName has to run before
          // skipValue discards the value, whether it is a scalar or a whole nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, so geocode or meta can reach the
    // constructor as null.
    return ResponseGeocode(
        geocode = geocode,
        meta = meta
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGeocode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfGeocodeAdapter.toJson(writer, value_.geocode)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(", 15
   * for "ResponseGeocode" and 1 for ")".
   */
  override fun toString(): String = buildString(capacity = 37) {
      append("GeneratedJsonAdapter(ResponseGeocode)")
    }
}
