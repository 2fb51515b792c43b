/*
 * Reads and writes ResponseUseMembership.UseMembership as a JSON object with the string keys
 * message, next_used and now, all through one shared String adapter. During parsing, each
 * recognised key both stores its value and clears its own bit in mask0. Once the object is closed,
 * the mask decides between a direct constructor call and a reflective call to the defaults
 * constructor, which fills in every key that never appeared. Serialisation mirrors this layout,
 * mapping nextUsed back to the snake_case name next_used.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseUseMembership_UseMembershipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUseMembership.UseMembership>() {
  /**
   * Positions 0, 1 and 2 in this list are the values selectName yields, and they tie each key to
   * its branch and to mask bits 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "next_used", "now")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ResponseUseMembership.UseMembership>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ResponseUseMembership.UseMembership {
    reader.beginObject()
    var message: String? = null
    var nextUsed: String? = null
    var now: String? = null
    // -1 has all bits set, and each key read clears one bit; the mask is later passed to the
    // defaults constructor, where set bits select default values.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextUsed = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          now = stringAdapter.fromJson(reader)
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
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, reached only when message, next_used and now were
    // all read. For example, if now is missing the mask ends at 0xfffffffc, and the reflective
    // path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseUseMembership.UseMembership(
          message = message,
          nextUsed = nextUsed,
          now = now
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached after first lookup)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ResponseUseMembership.UseMembership::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          nextUsed,
          now,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused, so callers that hold a nullable value must use a nullSafe wrapper of
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, value: ResponseUseMembership.UseMembership?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("next_used")
    stringAdapter.toJson(writer, value.nextUsed)
    writer.name("now")
    stringAdapter.toJson(writer, value.now)
    writer.endObject()
  }

  /**
   * 57 = 21 characters of prefix + 35 of type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ResponseUseMembership.UseMembership").append(')')
    }
}
