/*
 * Converts between JSON and PengingatDetailResponse with Moshi. fromJson walks the object's keys
 * and hands the "data" value to a list adapter that Moshi resolves for ReminderItems. It also
 * records in a bitmask whether that key appeared. The mask chooses between the plain constructor
 * and Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef, while toJson writes the single key back.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class PengingatDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PengingatDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfReminderItemsAdapter:
      JsonAdapter<List<PengingatDetailResponse.ReminderItems>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PengingatDetailResponse.ReminderItems::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PengingatDetailResponse>? = null

  override fun toString(): String = buildString(
      capacity = 2 + "GeneratedJsonAdapter".length +
          "PengingatDetailResponse".length) {
          append("GeneratedJsonAdapter").append('(').append("PengingatDetailResponse").append(')')
        }

  override fun fromJson(reader: JsonReader): PengingatDetailResponse {
    var data: List<PengingatDetailResponse.ReminderItems>? = null
    // Starts with every bit set; bit 0 is cleared once "data" is read, and a bit still set later
    // tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableListOfReminderItemsAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning "data" was present, even if its value was JSON
    // null; an empty object {} leaves mask0 at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Non-transient parameters are all present, take fast constructor
      PengingatDetailResponse(
        data = data
      )
    } else {
      // At least one non-transient parameter is absent. Reuse the generated constructor.
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<PengingatDetailResponse> =
          this.constructorRef ?:
          PengingatDetailResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
  }

  /**
   * A null response is rejected rather than written; the "data" key is always named, even when the
   * list is null.
   */
  override fun toJson(writer: JsonWriter, value_: PengingatDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfReminderItemsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
