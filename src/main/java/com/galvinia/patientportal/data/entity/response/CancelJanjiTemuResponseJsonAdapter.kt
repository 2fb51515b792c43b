/*
 * Converts CancelJanjiTemuResponse to and from a JSON object with one known key, "data", and hands
 * the nested object to a Moshi adapter for CancelJanjiTemuDataResponse. fromJson reads the keys
 * and records in a bit mask whether "data" appeared. It then either calls the constructor directly
 * or builds the object through Kotlin's default-argument constructor, which is found once by
 * reflection and cached in constructorRef. toJson writes the same key back.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CancelJanjiTemuResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelJanjiTemuResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CancelJanjiTemuResponse.CancelJanjiTemuDataResponse> =
      moshi.adapter(CancelJanjiTemuResponse.CancelJanjiTemuDataResponse::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<CancelJanjiTemuResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CancelJanjiTemuResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CancelJanjiTemuResponse {
    var localData: CancelJanjiTemuResponse.CancelJanjiTemuDataResponse? = null
    // Starts with every bit set; bit 0 is cleared once "data" is read, even when its value is JSON
    // null, so 0xfffffffe means the key was present and -1 means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             localData = dataAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      CancelJanjiTemuResponse(
          data = localData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CancelJanjiTemuResponse> = this.constructorRef ?:
          CancelJanjiTemuResponse::class.java.getDeclaredConstructor(CancelJanjiTemuResponse.CancelJanjiTemuDataResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With "data" absent, mask0 is still -1, so bit 0 tells the defaults constructor to use the
      // declared default for data; the trailing null fills its marker parameter.
      localConstructor.newInstance(
          localData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelJanjiTemuResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
