/*
 * Reads and writes ErrorResponse under the keys errors, error, error_description, message and
 * code. fromJson collects each known key into a local and marks its arrival in a bit mask. It then
 * calls either the primary constructor or, when any key was absent, the cached Kotlin defaults
 * constructor. The list of Error objects is decoded and encoded by whatever adapter Moshi supplies
 * for List<ErrorResponse.Error>. toJson writes all five keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  /**
   * The index order ties each key to its when branch and to mask bits 0 to 4; the key message maps
   * to the property errorMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "error",
      "error_description", "message", "code")

  private val nullableListOfErrorAdapter: JsonAdapter<List<ErrorResponse.Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ErrorResponse.Error::class.java), emptySet(), "errors")

  /**
   * Shared by all four String? properties; "error" is only the label passed to Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var errors: List<ErrorResponse.Error>? = null
    var error: String? = null
    var errorDescription: String? = null
    var errorMessage: String? = null
    var code: String? = null
    // Example: for {"message":"x"}, only bit 3 is cleared, so mask0 ends as 0xfffffff7 and the
    // defaults constructor is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errors = nullableListOfErrorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear. Every ErrorResponse default is null and unread
    // locals are also null, so both branches yield the same values for a given input; the mask
    // only decides which constructor runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters are present
      ErrorResponse(
          errors = errors,
          error = error,
          errorDescription = errorDescription,
          errorMessage = errorMessage,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
	  ).also { this.constructorRef = it }
      // Set bits make the defaults constructor use each parameter's default. The trailing null
      // fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          errors,
          error,
          errorDescription,
          errorMessage,
          code,
          mask0,
          null
	  )
    }
  }

  /**
   * A null value throws; callers that need nulls wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
