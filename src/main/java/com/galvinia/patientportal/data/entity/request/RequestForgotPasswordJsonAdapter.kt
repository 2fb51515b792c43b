/*
 * Converts RequestForgotPassword to and from a JSON object with one required string field.
 * fromJson walks the object's names through the precomputed options, keeps only "email" and skips
 * everything else, then builds the instance. toJson writes the email back under the same name.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestForgotPasswordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestForgotPassword>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RequestForgotPassword {
    var email: String? = null
    reader.beginObject()
    // A repeated "email" key overwrites the earlier value, while an explicit null throws at once
    // instead of being stored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If email is still null here, the key never appeared, so construction fails with a
    // missing-property error rather than a null email.
    return RequestForgotPassword(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestForgotPassword?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestForgotPassword").append(')') }
}
