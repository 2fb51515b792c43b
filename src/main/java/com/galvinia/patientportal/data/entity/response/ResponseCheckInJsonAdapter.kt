/*
 * Converts a check-in response between JSON and ResponseCheckIn. Code, error and status are read
 * as strings, and data goes through a nested CheckInData adapter. While reading, mask0 records
 * whether data appeared, because checkInData is the only parameter with a Kotlin default. That
 * record picks either the primary constructor or the synthetic default-argument constructor, which
 * is found by reflection once and cached in constructorRef. Writing emits all four keys in order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseCheckInJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCheckIn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "error", "status", "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val checkInDataAdapter: JsonAdapter<ResponseCheckIn.CheckInData?> =
      moshi.adapter(ResponseCheckIn.CheckInData::class.java, emptySet(), "checkInData")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. Two first calls may
   * both look it up, and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseCheckIn>? = null

  override fun fromJson(reader: JsonReader): ResponseCheckIn {
    var code: String? = null
    var error: String? = null
    var status: String? = null
    var checkInData: ResponseCheckIn.CheckInData? = null
    // Every bit set means every default applies. Bit 3 stands for checkInData, the fourth
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> error = stringAdapter.fromJson(reader)
        2 -> status = stringAdapter.fromJson(reader)
        3 -> {
          checkInData = checkInDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With data present the mask becomes -1 and not 8, which is 0xfffffff7 or -9, so the primary
    // constructor runs. Without data the mask stays -1, and the default constructor fills
    // checkInData with null.
    return if (mask0 == 0xfffffff7.toInt()) {
      ResponseCheckIn(
          code = code,
          error = error,
          status = status,
          checkInData = checkInData
      )
    } else {
      val localConstructor: Constructor<ResponseCheckIn> = this.constructorRef ?:
          ResponseCheckIn::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ResponseCheckIn.CheckInData::class.java, Int::
          class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The int slot carries the mask, and null fills the marker slot that selects the
      // default-argument constructor.
      localConstructor.newInstance(
          code,
          error,
          status,
          checkInData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseCheckIn?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("data")
    checkInDataAdapter.toJson(writer, value.checkInData)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseCheckIn").append(')') }
}
