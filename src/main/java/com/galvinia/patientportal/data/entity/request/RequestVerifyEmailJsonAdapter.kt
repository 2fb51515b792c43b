/*
 * Converts RequestVerifyEmail to and from a JSON object with the single key client_id. fromJson
 * rejects an explicit null for that key. When the key is absent, it builds the object through the
 * reflective default-argument constructor, cached in constructorRef, so the data class default for
 * clientId applies. toJson throws on a null object and otherwise writes client_id.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestVerifyEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestVerifyEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  @Volatile
  private var constructorRef: Constructor<RequestVerifyEmail>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestVerifyEmail").append(')') }

  override fun fromJson(reader: JsonReader): RequestVerifyEmail {
    var clientId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader)
          // A null client_id fails here at once instead of reaching the non-null property.
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "client_id", reader)
          }
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so client_id was read and the plain constructor is
    // enough; if the key never appeared, mask0 stays -1 and the default is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return RequestVerifyEmail(
        clientId = clientId!!
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RequestVerifyEmail> = this.constructorRef ?:
        RequestVerifyEmail::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
          clientId,
          mask0,
          null
        )
  }

  override fun toJson(writer: JsonWriter, value: RequestVerifyEmail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.endObject()
  }
}
