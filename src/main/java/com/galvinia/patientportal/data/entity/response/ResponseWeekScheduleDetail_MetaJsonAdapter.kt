/*
 * Reads and writes ResponseWeekScheduleDetail.Meta as a JSON object whose "timestamp", "url" and
 * "version" values all go through one shared String adapter. It uses the same mask scheme as
 * ResponseWeekScheduleDetailJsonAdapter, with three bits for the three keys. Keys outside these
 * three are skipped.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseWeekScheduleDetail_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseWeekScheduleDetail.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  /**
   * Shared by all three fields, since each is a nullable String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Cached after the first read that misses a key, so later such reads skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseWeekScheduleDetail.Meta>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResponseWeekScheduleDetail.Meta)"

  override fun fromJson(reader: JsonReader): ResponseWeekScheduleDetail.Meta {
    reader.beginObject()
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    // Bits 0, 1 and 2 stand for timestamp, url and version. Each bit is cleared when its key is
    // read, and any bit left set makes the defaults constructor use null for that field.
    var mask0 = -1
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
    // 0xfffffff8 (-8) means all three bits were cleared. If only "url" is missing, the mask is
    // 0xfffffffa (-6), which fails this test and takes the reflective path with bit 1 still set.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseWeekScheduleDetail.Meta(
          timestamp,
          url,
          version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: ResponseWeekScheduleDetail.Meta::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
          ).also { this.constructorRef = it }
      // The mask goes in the Int slot, and the final null fills the DefaultConstructorMarker
      // parameter.
      return localConstructor.newInstance(
          timestamp,
          url,
          version,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Meta; for a present one, all three keys are written in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseWeekScheduleDetail.Meta?) {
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
}
