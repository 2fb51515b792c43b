/*
 * Maps RequestLogout to and from JSON with one string adapter shared by both fields. fromJson
 * tracks only client_id in the mask, since refresh_token has no default and simply stays null when
 * missing. The mask then chooses between the direct constructor and the cached default-argument
 * constructor. toJson writes both names in a fixed order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestLogoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestLogout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  @Volatile
  private var constructorRef: Constructor<RequestLogout>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RequestLogout {
    var clientId: String? = null
    var refreshToken: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // No mask bit is cleared here, so an absent refresh_token is passed on as null rather than
        // triggering a default.
        1 -> refreshToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only refresh_token leaves mask0 at -1, so this check fails and the
    // reflective path fills client_id with "app-android".
    if (mask0 == 0xfffffffe.toInt()) {
      return RequestLogout(
          clientId = clientId,
          refreshToken = refreshToken
      )
    } else {
      @Suppress("DEPRECATION")
      var constructorRef = constructorRef
      if (constructorRef == null) {
        constructorRef = RequestLogout::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructorRef
      }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return constructorRef.newInstance(
          clientId,
          refreshToken,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestLogout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RequestLogout").append(')') }
}
