/*
 * Converts JSON objects with the keys intl and locale to and from Loc, reading and writing both
 * through a single String adapter. fromJson marks each key it finds in a two-bit mask and takes
 * the reflective defaults constructor only when one of the two keys is absent.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.Loc
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SubmitNewPatientResponse_LocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loc>() {
  /**
   * Index 0 clears bit 0 and index 1 clears bit 1 in fromJson, so this order must match those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("intl", "locale")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "intl")

  @Volatile
  private var constructorRef: Constructor<Loc>? = null

  override fun fromJson(reader: JsonReader): Loc {
    var intl: String? = null
    var locale: String? = null
    // All bits start set; unknown keys are skipped without touching the mask, and a repeated key
    // keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          intl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          locale = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present leaves 0xfffffffc. Example: JSON with only locale gives 0xfffffffd, so bit
    // 0 stays set, intl takes its default and locale keeps the value that was read.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Loc(
        intl = intl,
        locale = locale
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Loc> = this.constructorRef ?:
          Loc::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the first partial object; the lookup must list both String parameters, then
        // the int mask and the marker type, in constructor order.
        this.constructorRef = it
      }
      localConstructor.newInstance(
        intl,
        locale,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on null; otherwise both keys are always written, intl first.
   */
  override fun toJson(writer: JsonWriter, value: Loc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("intl")
    stringAdapter.toJson(writer, value.intl)
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubmitNewPatientResponse.Loc").append(')')
    }
}
