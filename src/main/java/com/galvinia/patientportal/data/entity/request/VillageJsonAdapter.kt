/*
 * Converts Village to and from a JSON object with six string keys, using one shared String adapter
 * from the given Moshi for all of them. fromJson clears one mask bit per key it finds, using bits
 * 0 to 5 in the order of the options list. It calls the constructor directly only when all six
 * keys were present; otherwise it calls the cached default-arguments constructor with the mask.
 * toJson writes the six keys in that same order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VillageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Village>() {
  /**
   * The index selectName returns comes from this order and fixes which mask bit each key clears:
   * code is bit 0 and zip_code is bit 5. Reordering these names requires reordering both the when
   * branches and the masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "name",
      "parent_code", "ucode", "zip_code")

  /**
   * One adapter serves all six fields because they share the type String?. The "code" argument
   * only names the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Village>? = null

  override fun fromJson(reader: JsonReader): Village? {
    var code: String? = null
    var description: String? = null
    var name: String? = null
    var parentCode: String? = null
    var ucode: String? = null
    var zipCode: String? = null
    // Starts at -1, with every bit set. Each key found clears its own bit, and the other 26 bits
    // stay set throughout.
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
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parentCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ucode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          zipCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared. For example, with only code and name present,
    // mask0 is -1 & ~1 & ~4 = 0xfffffffa, which does not match, so the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Village(
          code = code,
          description = description,
          name = name,
          parentCode = parentCode,
          ucode = ucode,
          zipCode = zipCode
      )
    } else {
      val constructorRef = this.constructorRef ?:
          Village::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The set bits in mask0 tell the constructor which of the six parameters fall back to their
      // null default. The final null fills the marker parameter.
      constructorRef.newInstance(
          code,
          description,
          name,
          parentCode,
          ucode,
          zipCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Village?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including null ones; whether a null value appears in the output is
    // left to the writer and the String adapter.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("parent_code")
    stringAdapter.toJson(writer, value_.parentCode)
    writer.name("ucode")
    stringAdapter.toJson(writer, value_.ucode)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(Village)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Village").append(')') }
}
