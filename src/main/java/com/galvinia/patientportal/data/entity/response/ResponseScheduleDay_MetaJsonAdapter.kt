/*
 * Converts the "meta" JSON object, with its keys "timestamp", "url" and "version", to and from
 * ResponseScheduleDay.Meta, using one shared string adapter for all three. fromJson clears one
 * mask bit per key it reads and skips keys it does not know. If every key was seen, it calls the
 * constructor directly; otherwise it calls the cached reflective defaults constructor, so that
 * missing keys fall back to their declared defaults. toJson writes the three keys in a fixed
 * order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ResponseScheduleDay_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseScheduleDay.Meta>() {
  /**
   * Positions 0, 1 and 2 here match the when branches and mask bits 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Filled on the first call that has a missing key and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseScheduleDay.Meta>? =
      null

  override fun fromJson(reader: JsonReader): ResponseScheduleDay.Meta {
    var mask0 = -1
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          version = stringAdapter.fromJson(reader)
          // Key "version" clears bit 2 (value 4), so 0xffffffff becomes 0xfffffffb when it is the
          // only key read.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared; any missing key leaves its bit set and
    // sends control to the else branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseScheduleDay.Meta(
        timestamp = timestamp,
        url = url,
        version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResponseScheduleDay.Meta> =
          this.constructorRef ?:
          ResponseScheduleDay.Meta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor's signature
      // requires.
      localConstructor.newInstance(
        timestamp,
        url,
        version,
        mask0,
        null
      )
    }
  }

  /**
   * Every key is written; whether a key with a null value appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ResponseScheduleDay.Meta?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * Capacity 46 is 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseScheduleDay.Meta").append(')')
      }

}
