/*
 * Converts between JSON objects with the keys created_at, expire_in, response and timestamp and
 * ResponseOtp.Otp values. The response key holds a nested object, which is handed to whatever
 * adapter Moshi supplies for ResponseOtp.Otp.Response. fromJson clears one mask bit per key read
 * and then picks a constructor. It uses the plain constructor when all four keys appeared, and
 * otherwise a cached default-argument constructor that is given the mask. toJson writes the four
 * keys in this same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseOtp_OtpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseOtp.Otp>() {
  /**
   * These positions 0 to 3 are the selectName results handled in fromJson, and each one clears the
   * matching mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at",
      "expire_in",
      "response",
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, matching the nullable expireIn
   * and the boxed Integer slot in the reflected constructor.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expireIn")

  private val responseAdapter: JsonAdapter<ResponseOtp.Otp.Response> =
      moshi.adapter(ResponseOtp.Otp.Response::class.java, emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<ResponseOtp.Otp>? = null

  override fun fromJson(reader: JsonReader): ResponseOtp.Otp {
    reader.beginObject()
    var createdAt: String? = null
    var expireIn: Int? = null
    var response: ResponseOtp.Otp.Response? = null
    var timestamp: String? = null
    // Each property read clears its bit; bits still set pick the constructor's default values.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expireIn = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          response = responseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timestamp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For input holding only created_at and
    // expire_in the mask ends as 0xfffffffc, and bits 2 and 3 make response and timestamp take
    // their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return ResponseOtp.Otp(
          createdAt = createdAt,
          expireIn = expireIn,
          response = response,
          timestamp = timestamp
      )
    } else {
      // The parameter order (four property types, int mask, marker) must match the newInstance
      // arguments below. The constructor is cached after the first lookup, and @Volatile makes the
      // stored reference visible to other threads.
      val localConstructor: Constructor<ResponseOtp.Otp> = this.constructorRef
          ?: ResponseOtp.Otp::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, ResponseOtp.Otp.Response::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          createdAt,
          expireIn,
          response,
          timestamp,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseOtp.Otp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("expire_in")
    integerAdapter.toJson(writer, value.expireIn)
    writer.name("response")
    responseAdapter.toJson(writer, value.response)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  /**
   * The capacity of 37 is 21 for the prefix, 15 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseOtp.Otp").append(')') }
}
