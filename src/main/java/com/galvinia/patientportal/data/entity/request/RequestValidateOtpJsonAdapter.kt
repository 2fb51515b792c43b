/*
 * Reads and writes RequestValidateOtp as a JSON object with the keys id, pass, phone_id and token,
 * all through one shared String adapter. fromJson matches each key to its index in options, stores
 * the value and clears that key's bit in mask0, and skips any unknown key. When all four keys
 * arrived it calls the constructor directly. Otherwise it calls the reflective default-argument
 * constructor, cached in constructorRef, and passes the mask so absent properties take their
 * defaults. toJson writes the same four keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestValidateOtpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestValidateOtp>() {
  /**
   * The index order here must match the when branches in fromJson: id is 0, pass 1, phone_id 2 and
   * token 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pass", "phone_id",
      "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<RequestValidateOtp>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestValidateOtp").append(')') }

  override fun fromJson(reader: JsonReader): RequestValidateOtp {
    var id: String? = null
    var pass: String? = null
    var phoneId: String? = null
    var token: String? = null
    // All 32 bits start set, and each key that is read clears its own bit, so a bit still set
    // marks a property to default; reading only id and token leaves 0xfffffff6, with bits 1 and 2
    // still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          pass = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          phoneId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return RequestValidateOtp(
        id = id,
        pass = pass,
        phoneId = phoneId,
        token = token
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RequestValidateOtp> = this.constructorRef ?:
        RequestValidateOtp::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
          id,
          pass,
          phoneId,
          token,
          mask0,
          null
        )
  }

  override fun toJson(writer: JsonWriter, `value_`: RequestValidateOtp?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("pass")
    stringAdapter.toJson(writer, `value_`.pass)
    writer.name("phone_id")
    stringAdapter.toJson(writer, `value_`.phoneId)
    writer.name("token")
    stringAdapter.toJson(writer, `value_`.token)
    writer.endObject()
  }
}
