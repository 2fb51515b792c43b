/*
 * Converts SubDistrict to and from a JSON object with the keys code and name, both read and
 * written by one nullable String adapter, so explicit nulls are accepted. fromJson clears one bit
 * of mask0 for each key it sees and skips unknown keys. If both keys were present it calls the
 * constructor directly. Otherwise it calls the reflective default-argument constructor, cached in
 * constructorRef, and passes the mask so missing fields take their defaults.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubDistrictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubDistrict>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Looked up on the first partial object and then reused; volatile makes the cached value visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SubDistrict>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubDistrict").append(')') }

  override fun fromJson(reader: JsonReader): SubDistrict {
    var code: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 clear, so both keys were seen; with only name present the mask
    // is 0xfffffffe, and code falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return SubDistrict(
        code = code,
        name = name
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SubDistrict> = this.constructorRef ?:
        SubDistrict::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
          code,
          name,
          mask0,
          null
        )
  }

  override fun toJson(writer: JsonWriter, value: SubDistrict?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
