/*
 * Reads and writes ResponseRegister.Data, whose only field is a required "message" string. Every
 * other key is skipped. The message must be present and non-null, and it is written back as the
 * object's single key.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRegister_DataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ResponseRegister.Data>() {
	private val options: JsonReader.Options = JsonReader.Options.of("message")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "message")

	override fun fromJson(reader: JsonReader): ResponseRegister.Data {
		var message: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null message throws here, while an absent message is caught by the check
				// at construction below.
				0 -> message = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("message", "message", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {} or {"other":1} reaches this point with message still null, so
		// missingProperty throws.
		return ResponseRegister.Data(
				message = message ?: throw Util.missingProperty("message", "message",
                reader)
				)
	}

	/**
	 * Throws on a null value unless the adapter is wrapped with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: ResponseRegister.Data?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("message")
		stringAdapter.toJson(writer, value.message)
		writer.endObject()
	}

	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("ResponseRegister.Data").append(')') }
}
