/*
 * Reads and writes one profession entry, a JSON object holding "name" and "value" strings, with
 * the same steps as the marital-status adapter. A shared String adapter decodes both keys. A
 * presence mask built while reading decides between the direct constructor and a defaults
 * constructor that is looked up once and cached in a volatile field. Writing emits "name" then
 * "value", whether or not they are null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LengkapiDataLainResponse_ProfessionalsMapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LengkapiDataLainResponse.ProfessionalsMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * Serves both keys, and "name" is only the first property given to the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<LengkapiDataLainResponse.ProfessionalsMap>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(LengkapiDataLainResponse.ProfessionalsMap)"

  override
      fun fromJson(reader: JsonReader): LengkapiDataLainResponse.ProfessionalsMap {
    var name: String? = null
    var value: String? = null
    // All bits start set. Reading "name" clears bit 0 and reading "value" clears bit 1, even when
    // the JSON value is null.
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
          // Keys outside the two options are skipped with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor
    if (mask0 == 0xfffffffc.toInt()) {
      return LengkapiDataLainResponse.ProfessionalsMap(name, value)
    } else {
      // The signature is two String parameters, the int mask and the marker class, and it must
      // match the declared defaults constructor or the lookup throws.
      val localConstructor: Constructor<LengkapiDataLainResponse.ProfessionalsMap> = this.constructorRef
          ?: LengkapiDataLainResponse.ProfessionalsMap::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(name, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LengkapiDataLainResponse.ProfessionalsMap?) {
    // Writing needs a non-null entry, and a null one is refused with an exception.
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
