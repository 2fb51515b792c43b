/*
 * Converts JSON objects with timestamp, url and version keys to and from
 * ResponseDetailAppointment.Meta. fromJson accepts the names in any order and records in a bit
 * mask which keys appeared. It then either calls the primary constructor or a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes the three keys in a fixed order
 * through one shared String adapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDetailAppointment_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDetailAppointment.Meta>() {
  /**
   * Positions in this list are the indexes selectName returns, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Looked up lazily on the first read that lacks a key, then reused; two threads racing here may
   * each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseDetailAppointment.Meta>? = null

  override fun fromJson(reader: JsonReader): ResponseDetailAppointment.Meta {
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    // One bit per constructor parameter; a cleared bit means the field was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = stringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so that field is passed as null rather
          // than left to its default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were seen; if only url was
    // present, the mask is -1 with bit 1 cleared, which is -3, so the defaults path runs.
    if (mask0 == -8) {
      // Every field was present, so the primary constructor can be called directly.
      return ResponseDetailAppointment.Meta(
          timestamp = timestamp,
          url = url,
          version = version
      )
    } else {
      // Missing fields take their default values through the synthetic defaults constructor.
      val localConstructor: Constructor<ResponseDetailAppointment.Meta> = this.constructorRef
          ?: ResponseDetailAppointment.Meta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          timestamp,
          url,
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseDetailAppointment.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  /**
   * 52 is the exact length of the appended text: 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.Meta").append(')') }
}
