/*
 * Converts between a JSON object with the string keys timestamp, url and version and
 * ResponseUseMembership.Meta. fromJson reads the keys in any order into locals and records in a
 * bit mask which ones appeared. It then calls the primary constructor, or the Kotlin defaults
 * constructor when keys were absent, so that absent keys take the class's own defaults. toJson
 * writes the three keys back in a fixed order, and constructorRef keeps the reflective lookup
 * between calls.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseUseMembership_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUseMembership.Meta>() {
  /**
   * The index order here (0 timestamp, 1 url, 2 version) is what selectName returns, and it must
   * match the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Volatile, so a constructor looked up by one thread is visible to the others; concurrent first
   * calls may each do the lookup, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseUseMembership.Meta>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ResponseUseMembership.Meta {
    reader.beginObject()
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    // Starts with every bit set, and bit n is cleared when key n is read, so a bit that stays set
    // means "use the default" for that parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = stringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is passed rather than the default;
          // a repeated key overwrites the local and leaves the bit cleared.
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
    // Only the low three bits can be cleared, so 0xfffffff8 means all three keys were present. For
    // example, with only timestamp and url the mask is 0xfffffffc, bit 2 stays set, and version
    // takes its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseUseMembership.Meta(
          timestamp = timestamp,
          url = url,
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached after first lookup)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ResponseUseMembership.Meta::class.java.getDeclaredConstructor(String::class.java,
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

  override fun toJson(writer: JsonWriter, value: ResponseUseMembership.Meta?) {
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
   * A capacity of 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseUseMembership.Meta").append(')')
    }
}
