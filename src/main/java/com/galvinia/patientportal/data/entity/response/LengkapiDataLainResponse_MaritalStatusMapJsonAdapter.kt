/*
 * Reads and writes one marital-status entry, a JSON object with "name" and "value" strings. Both
 * keys go through a single String adapter from Moshi. fromJson records which keys appeared in a
 * mask, calls the direct constructor only when both did and otherwise uses the cached defaults
 * constructor. toJson writes both keys every time.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LengkapiDataLainResponse_MaritalStatusMapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LengkapiDataLainResponse.MaritalStatusMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * This one adapter handles both keys, and the name passed is only the first property that uses
   * it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<LengkapiDataLainResponse.MaritalStatusMap>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(LengkapiDataLainResponse.MaritalStatusMap)"

  override fun fromJson(reader: JsonReader): LengkapiDataLainResponse.MaritalStatusMap {
    var name: String? = null
    var value: String? = null
    // Bits 0 and 1 track "name" and "value". Both present leaves 0xfffffffc, and only "name"
    // present leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are dropped with their values, so extra entry fields do not cause an
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor
    if (mask0 == 0xfffffffc.toInt()) {
      return LengkapiDataLainResponse.MaritalStatusMap(name, value)
    } else {
      // With only "name" present, bit 1 stays set and value takes its default of null. The
      // reflective lookup happens for the first such entry and is reused after that.
      val localConstructor: Constructor<LengkapiDataLainResponse.MaritalStatusMap> = this.constructorRef
          ?: LengkapiDataLainResponse.MaritalStatusMap::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as it stands, and the final null fills the marker parameter.
      return localConstructor.newInstance(name, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LengkapiDataLainResponse.MaritalStatusMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
