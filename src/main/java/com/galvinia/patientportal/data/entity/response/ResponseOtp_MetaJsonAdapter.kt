/*
 * Converts between JSON objects with the keys timestamp, url and version and ResponseOtp.Meta
 * values, reading and writing all three as strings. fromJson records in a bit mask which keys
 * appeared, then builds the object with the plain constructor if all were present. If any key was
 * absent it uses a reflected default-argument constructor, cached in constructorRef.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseOtp_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOtp.Meta>() {
  /**
   * selectName returns a name's position in this list, 0 to 2, which the branches in fromJson
   * match; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "url",
      "version")

  /**
   * One String adapter serves all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<ResponseOtp.Meta>? = null

  override fun fromJson(reader: JsonReader): ResponseOtp.Meta {
    reader.beginObject()
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    // Each property read clears its bit; bits still set pick the constructor's default values.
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
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, reached only when all three keys appeared. With
    // only url present the mask ends as 0xfffffffd, so the else branch runs and timestamp and
    // version take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return ResponseOtp.Meta(
          timestamp = timestamp,
          url = url,
          version = version
      )
    } else {
      // The lookup happens once, and later calls reuse the cached constructor; the final two
      // parameter types are the int mask and the marker passed below.
      val localConstructor: Constructor<ResponseOtp.Meta> = this.constructorRef
          ?: ResponseOtp.Meta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          timestamp,
          url,
          version,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseOtp.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
   * The capacity of 38 is the exact output length: 21 for the prefix, 16 for the type name and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseOtp.Meta").append(')') }
}
