/*
 * Converts the metadata object of the home response: two strings, createdAt and name, and two
 * integers, readCountRemaining and timeToExpire. fromJson matches each key to its index, fills a
 * local that starts as null, skips any unknown key, and builds the Metadata after the object
 * closes. toJson writes all four names back in a fixed order. One string adapter and one nullable
 * Int adapter are each shared by two fields.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseHome_MetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseHome.Metadata>() {
  /**
   * Indexes 0 to 3 follow this order; "timeToExpire" gives 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "name",
      "readCountRemaining", "timeToExpire")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * javaObjectType asks for the boxed java.lang.Integer, so the adapter can hold null, which the
   * primitive int could not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "readCountRemaining")

  override fun fromJson(reader: JsonReader): ResponseHome.Metadata {
    var createdAt: String? = null
    var name: String? = null
    var readCountRemaining: Int? = null
    var timeToExpire: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdAt = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        // A JSON value of 5 sets readCountRemaining to 5; a missing key leaves it null.
        2 -> readCountRemaining = nullableIntAdapter.fromJson(reader)
        3 -> timeToExpire = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown name and its value so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseHome.Metadata(
        createdAt = createdAt,
        name = name,
        readCountRemaining = readCountRemaining,
        timeToExpire = timeToExpire
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseHome.Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both Int fields go through the same nullable adapter used for reading, so null values
    // round-trip.
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("readCountRemaining")
    nullableIntAdapter.toJson(writer, value_.readCountRemaining)
    writer.name("timeToExpire")
    nullableIntAdapter.toJson(writer, value_.timeToExpire)
    writer.endObject()
  }

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(ResponseHome.Metadata)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResponseHome.Metadata").append(')')
  }
}
