/*
 * Converts between JSON objects with the keys code and status and ResponseOtp.Otp.Response values,
 * reading code as an integer and status as a boolean. fromJson marks each key it reads in a bit
 * mask. It calls the plain constructor when both keys appeared and otherwise a cached
 * default-argument constructor. toJson always writes code, then status.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseOtp_Otp_ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOtp.Otp.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * The boxed Boolean type matches the nullable status and the Boolean slot of the reflected
   * constructor.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ResponseOtp.Otp.Response>? = null

  override fun fromJson(reader: JsonReader): ResponseOtp.Otp.Response {
    reader.beginObject()
    var code: Int? = null
    var status: Boolean? = null
    // Each property read clears its bit; bits still set pick the constructor's default values.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = integerAdapter.fromJson(reader)
          // The bit is cleared whatever value the adapter returns, so a key that is present never
          // falls back to its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = booleanAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared. For input holding only status the mask is
    // 0xfffffffd, so code is left to its default through the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResponseOtp.Otp.Response(
          code = code,
          status = status
      )
    } else {
      // The mask travels as a primitive int, which is why Int::class.javaPrimitiveType follows the
      // two boxed property types.
      val localConstructor: Constructor<ResponseOtp.Otp.Response> = this.constructorRef
          ?: ResponseOtp.Otp.Response::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          status,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseOtp.Otp.Response?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    integerAdapter.toJson(writer, value.code)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity of 46 equals 21 for the prefix, 24 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseOtp.Otp.Response").append(')') }
}
