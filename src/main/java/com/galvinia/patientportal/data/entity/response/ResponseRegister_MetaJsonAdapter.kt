/*
 * Reads and writes ResponseRegister.Meta, which holds three required strings: timestamp, url and
 * version. One String adapter serves all three fields. Unknown keys are skipped, and an explicit
 * null for any of the three fails at once. After the object is closed, an absent key fails too.
 * toJson writes the keys in the order timestamp, url, version, whatever order the input had.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRegister_MetaJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ResponseRegister.Meta>() {
	/**
	 * Indexes 0, 1 and 2 map to timestamp, url and version in the when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
			"url", "version")
	/**
	 * A single String adapter is shared by all three fields; the "timestamp" argument only names
	 * the property in its setup.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "timestamp")

	override fun fromJson(reader: JsonReader): ResponseRegister.Meta {
		var timestamp: String? = null
		var url: String? = null
		var version: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A repeated key overwrites the earlier value, so the last occurrence wins.
			when (reader.selectName(options)) {
				0 -> timestamp = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("timestamp", "timestamp", reader)
				1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
						"url", reader)
				2 -> version = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("version", "version", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each field is checked in turn. Example: {"timestamp":"t","url":"u"} passes the first two
		// checks and throws missingProperty for version.
		return ResponseRegister.Meta(
				timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                reader),
				url = url ?: throw Util.missingProperty("url", "url", reader),
				version = version ?: throw Util.missingProperty("version", "version", reader)
				)
	}

	override fun toJson(writer: JsonWriter, value: ResponseRegister.Meta?) {
		// Rejects a null value unless the adapter is wrapped with nullSafe().
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("timestamp")
		stringAdapter.toJson(writer, value.timestamp)
		writer.name("url")
		stringAdapter.toJson(writer, value.url)
		writer.name("version")
		stringAdapter.toJson(writer, value.version)
		writer.endObject()
	}

	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("ResponseRegister.Meta").append(')') }
}
