/*
 * Converts UnreadLabRequest to and from a JSON object with the single required key case_id.
 * Because caseId has no default, fromJson needs no mask or reflective constructor and calls the
 * constructor directly. toJson throws on a null object and otherwise writes case_id.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnreadLabRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnreadLabRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("case_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "caseId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UnreadLabRequest").append(')') }

  override fun fromJson(reader: JsonReader): UnreadLabRequest {
    var caseId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          caseId = stringAdapter.fromJson(reader)
          // An explicit null fails here with unexpectedNull, while a missing key fails later at
          // construction with missingProperty, so the two cases raise different errors.
          if (caseId == null) {
            throw Util.unexpectedNull("caseId", "case_id", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnreadLabRequest(
        caseId = caseId ?: throw Util.missingProperty("caseId", "case_id", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: UnreadLabRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case_id")
    stringAdapter.toJson(writer, value.caseId)
    writer.endObject()
  }
}
