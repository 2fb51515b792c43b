/*
 * Reads and writes RequestOTP JSON, recording in a bit mask which of the four defaulted fields
 * appeared. Each recognized key stores its value and clears its own bit, from id at bit 0 through
 * otp at bit 3, and unknown keys are skipped. After the object ends, the mask selects either the
 * direct constructor or the reflective default-argument constructor, which is looked up once and
 * cached in constructorRef.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestOTPJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestOTP>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phone_id", "token", "otp")

  /**
   * A single string adapter handles all four fields, and the name passed to it is only that of the
   * first.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<RequestOTP>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RequestOTP {
    var id: String? = null
    var phoneId: String? = null
    var token: String? = null
    var otp: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          phoneId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          otp = stringAdapter.fromJson(reader)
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
    // 0xfffffff0 means all four low bits were cleared. Example: a body with only id and otp gives
    // -1 & ~1 & ~8 = 0xfffffff6, so bits 1 and 2 remain set and phone_id and token take their
    // defaults through the constructor below.
    if (mask0 == 0xfffffff0.toInt()) {
      return RequestOTP(
          id = id,
          phoneId = phoneId,
          token = token,
          otp = otp
      )
    } else {
      @Suppress("DEPRECATION")
      var constructorRef = constructorRef
      if (constructorRef == null) {
        constructorRef = RequestOTP::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          id,
          phoneId,
          token,
          otp,
          mask0,
          null
      )
    }
  }

  /**
   * Every field is handed to the writer, null ones included, in the same order as the options.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestOTP?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("phone_id")
    stringAdapter.toJson(writer, value_.phoneId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }

  /**
   * Capacity 32 matches the result's length: 21 for the prefix, 10 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RequestOTP").append(')') }
}
