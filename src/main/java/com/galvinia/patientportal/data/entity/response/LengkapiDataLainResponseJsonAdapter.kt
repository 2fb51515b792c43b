/*
 * Reads and writes the outer response object, whose only known key is "data", and hands that value
 * to the LengkapiData adapter that Moshi supplies. fromJson records in a bit mask whether "data"
 * appeared and uses the mask to pick a constructor. toJson always writes the "data" key. The
 * reflective constructor lookup is cached in a volatile field that all calls share.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LengkapiDataLainResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LengkapiDataLainResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<LengkapiDataLainResponse.LengkapiData?> =
      moshi.adapter(LengkapiDataLainResponse.LengkapiData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<LengkapiDataLainResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LengkapiDataLainResponse)"

  override fun fromJson(reader: JsonReader): LengkapiDataLainResponse {
    var data: LengkapiDataLainResponse.LengkapiData? = null
    // Starts with all bits set, and bit 0 is cleared once "data" is read, so an object with "data"
    // ends at 0xfffffffe and one without it stays at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra server fields never make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor
    if (mask0 == 0xfffffffe.toInt()) {
      return LengkapiDataLainResponse(data)
    } else {
      // Reached only when "data" was absent. The Kotlin defaults constructor takes the mask and a
      // marker, and a set bit makes that parameter use its default of null. The lookup runs once
      // and is then reused; threads that race may each do the lookup.
      val localConstructor: Constructor<LengkapiDataLainResponse> = this.constructorRef
          ?: LengkapiDataLainResponse::class.java.getDeclaredConstructor(
              LengkapiDataLainResponse.LengkapiData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(data, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LengkapiDataLainResponse?) {
    // Only a non-null object can be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
