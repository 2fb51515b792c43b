/*
 * Reads and writes ErrorResponse.Error objects keyed detail, meta, stack, title and message.
 * Nested meta objects go through the Meta adapter that Moshi supplies, and stack goes through a
 * List<String> adapter. Only the three parameters with defaults, detail, meta and stack, get mask
 * bits. title and message have no default and are simply assigned, so the mask alone chooses
 * between the primary constructor and the reflective defaults constructor.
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
class ErrorResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("detail", "meta", "stack",
      "title", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detail")

  private val nullableMetaAdapter: JsonAdapter<ErrorResponse.Error.Meta?> =
      moshi.adapter(ErrorResponse.Error.Meta::class.java, emptySet(), "meta")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stack")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse.Error>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse.Error {
    var detail: String? = null
    var meta: ErrorResponse.Error.Meta? = null
    var stack: List<String>? = null
    var title: String? = null
    var message: String? = null
    // Only bits 0 to 2 are ever cleared. Bits 3 and 4 stay set even when title or message arrive,
    // and the defaults constructor does not consult bits for parameters that have no default.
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
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          meta = nullableMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          stack = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // There is no mask update here: a missing title is simply passed as null, which its
          // String? parameter accepts.
          title = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: {"title":"t"} leaves the mask at -1, so
    // the else branch runs and detail, meta and stack take their null defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present
      @Suppress("UNCHECKED_CAST")
      ErrorResponse.Error(
          detail = detail,
          meta = meta,
          stack = stack,
          title = title,
          message = message as String?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?: ErrorResponse.Error::class.java.getDeclaredConstructor(
          String::class.java,
          ErrorResponse.Error.Meta::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
	  ).also { this.constructorRef = it }
      // title and message are always passed exactly as read; the trailing null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(
          detail,
          meta,
          stack,
          title,
          message,
          mask0,
          null
	  )
    }
  }

  /**
   * A null value throws; callers that need nulls wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.name("stack")
    nullableListOfStringAdapter.toJson(writer, value_.stack)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
