/*
 * Reads and writes the single errorClass field of ErrorResponse.Error.Meta. It has no defaulted
 * parameter, so there is no mask and no reflective constructor. fromJson always calls the
 * constructor directly, passing null when the key is absent or null, skipping unknown keys and
 * keeping the last value of a repeated key. toJson throws on a null object and otherwise hands
 * errorClass to the String adapter, even when it is null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ErrorResponse_Error_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.Error.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorClass")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorClass")

  /**
   * Capacity 46 equals the length of GeneratedJsonAdapter(ErrorResponse.Error.Meta).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.Meta").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error.Meta {
    var errorClass: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errorClass = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return ErrorResponse.Error.Meta(
        errorClass = errorClass
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorClass")
    nullableStringAdapter.toJson(writer, value_.errorClass)
    writer.endObject()
  }
}
