/*
 * Converts the authentication payload between JSON and ResponseAuth.AuthData for Moshi. fromJson
 * walks the object once and matches each key against a prebuilt options table. It keeps each value
 * and clears one bit of a mask for every known key it sees. When all four keys were present it
 * calls the constructor directly; otherwise the mask tells Kotlin's defaults constructor which
 * parameters take their default values. toJson writes the four keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ResponseAuth_AuthDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAuth.AuthData>() {
  /**
   * The index order here is what selectName returns, so the when branches rely on message=0,
   * access_token=1, refresh_token=2 and status=3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "access_token",
      "refresh_token", "status")

  /**
   * One nullable String adapter serves message and both tokens.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  /**
   * Holds the defaults constructor, looked up only when some key is missing; it is volatile so a
   * value stored on one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseAuth.AuthData>? = null

  override fun fromJson(reader: JsonReader): ResponseAuth.AuthData {
    // All bits start set; a bit that is still set means that parameter takes its default value.
    var mask0 = -1
    var message: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            accessToken = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            refreshToken = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            status = nullableBooleanAdapter.fromJson(reader)
            // A key present with a JSON null still clears its bit, so the property gets null
            // rather than its default. A repeated key overwrites the earlier value.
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
    // With all four keys seen, mask0 is -1 with its low four bits cleared. For example, if only
    // message and status are present, the mask ends as 0xfffffff6, and bits 1 and 2 send
    // accessToken and refreshToken to their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // Calling the constructor directly.
      ResponseAuth.AuthData(
          message = message,
          accessToken = accessToken,
          refreshToken = refreshToken,
          status = status,
      )
    } else {
      // Reflectively invoking the synthetic defaults constructor.
      val localConstructor: Constructor<ResponseAuth.AuthData> = this.constructorRef ?:
          ResponseAuth.AuthData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      localConstructor.newInstance(
          message,
          accessToken,
          refreshToken,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseAuth.AuthData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact result length: 21 characters for the prefix, 21 for the type name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResponseAuth.AuthData").append(')') }
}
