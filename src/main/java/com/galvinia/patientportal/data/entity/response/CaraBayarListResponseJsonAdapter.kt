/*
 * Converts CaraBayarListResponse to and from a JSON object with the keys "data" and "error". The
 * list is parsed by a Moshi List adapter that uses the adapter for CaraBayarGuideData, and the
 * error is parsed by a String adapter. fromJson clears one mask bit for each key it reads. Unless
 * both keys were seen, it builds the object through Kotlin's default-argument constructor, which
 * is looked up once and cached in constructorRef.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CaraBayarListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CaraBayarListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  /**
   * Built from a parameterized List type, so Moshi resolves the element adapter for
   * CaraBayarGuideData.
   */
  private val listAdapter: JsonAdapter<List<CaraBayarListResponse.CaraBayarGuideData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CaraBayarListResponse.CaraBayarGuideData::class.java), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  @Volatile
  private var constructorRef: Constructor<CaraBayarListResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CaraBayarListResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CaraBayarListResponse {
    var localData: List<CaraBayarListResponse.CaraBayarGuideData>? = null
    var localError: String? = null
    // Bit 0 marks "data" and bit 1 marks "error"; a repeated key overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             localData = listAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
             localError = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. Example: {"error":"x"} clears only bit 1, giving
    // 0xfffffffd, so the reflective path runs and data takes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      CaraBayarListResponse(
          data = localData,
          error = localError
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CaraBayarListResponse> = this.constructorRef ?:
          CaraBayarListResponse::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          localData,
          localError,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CaraBayarListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
