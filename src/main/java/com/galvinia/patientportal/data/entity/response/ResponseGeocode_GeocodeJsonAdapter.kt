/*
 * Reads and writes one geocoding result object, mapping seven snake_case JSON keys onto the
 * camelCase properties of ResponseGeocode.Geocode. Each key's value goes to an adapter for its
 * type: lists of address components and strings, a string for two fields, a boolean, and the
 * nested geometry and plus-code adapters. Unknown keys are skipped, and missing keys stay null in
 * the constructed result. Writing emits every key in the same order as the option list.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseGeocode_GeocodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseGeocode.Geocode>() {
  /**
   * Each position is the index selectName returns, for example "geometry" gives 2 and "types"
   * gives 6. Reordering these names without renumbering the when branches in fromJson would store
   * each value in the wrong field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("address_components", "formatted_address", "geometry", "partial_match",
      "place_id", "plus_code", "types")

  private val listOfAddressComponentAdapter: JsonAdapter<List<ResponseGeocode.Geocode.AddressComponent>>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseGeocode.Geocode.AddressComponent::class.java), emptySet(), "addressComponents")

  /**
   * One String adapter serves both formatted_address and place_id. The "formattedAddress" argument
   * is only the label handed to Moshi, so it does not limit this adapter to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  private val geometryAdapter: JsonAdapter<ResponseGeocode.Geocode.Geometry> =
      moshi.adapter(ResponseGeocode.Geocode.Geometry::class.java, emptySet(), "geometry")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, which matches the nullable local
   * partialMatch rather than a primitive boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "partialMatch")

  private val plusCodeAdapter: JsonAdapter<ResponseGeocode.Geocode.PlusCode> =
      moshi.adapter(ResponseGeocode.Geocode.PlusCode::class.java, emptySet(), "plusCode")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  /**
   * The locals start as null and are filled in whatever order the keys arrive. A key that repeats
   * overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): ResponseGeocode.Geocode {
    var addressComponents: List<ResponseGeocode.Geocode.AddressComponent>? = null
    var formattedAddress: String? = null
    var geometry: ResponseGeocode.Geocode.Geometry? = null
    var partialMatch: Boolean? = null
    var placeId: String? = null
    var plusCode: ResponseGeocode.Geocode.PlusCode? = null
    var types: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressComponents = listOfAddressComponentAdapter.fromJson(reader)
        1 -> formattedAddress = stringAdapter.fromJson(reader)
        2 -> geometry = geometryAdapter.fromJson(reader)
        3 -> partialMatch = booleanAdapter.fromJson(reader)
        4 -> placeId = stringAdapter.fromJson(reader)
        5 -> plusCode = plusCodeAdapter.fromJson(reader)
        6 -> types = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so it is consumed before its
          // value, even a nested array, is skipped whole.
          reader.skipValue()
        }
      }
    }
    // endObject checks that the closing brace is next, so the reader is left right after this
    // object for the enclosing list adapter.
    reader.endObject()
    // Every argument may be null when its key was absent, because no field is checked for
    // presence.
    return ResponseGeocode.Geocode(
        addressComponents = addressComponents,
        formattedAddress = formattedAddress,
        geometry = geometry,
        partialMatch = partialMatch,
        placeId = placeId,
        plusCode = plusCode,
        types = types
    )
  }

  /**
   * Writes keys in the same order as the options list. The nested adapters handle each property,
   * including nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseGeocode.Geocode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_components")
    listOfAddressComponentAdapter.toJson(writer, value_.addressComponents)
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value_.geometry)
    writer.name("partial_match")
    booleanAdapter.toJson(writer, value_.partialMatch)
    writer.name("place_id")
    stringAdapter.toJson(writer, value_.placeId)
    writer.name("plus_code")
    plusCodeAdapter.toJson(writer, value_.plusCode)
    writer.name("types")
    listOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  /**
   * Capacity 45 is 21 for "GeneratedJsonAdapter(", 23 for "ResponseGeocode.Geocode" and 1 for ")".
   */
  override fun toString(): String = buildString(capacity = 45) {
      append("GeneratedJsonAdapter(ResponseGeocode.Geocode)")
    }
}
