/*
 * Reads and writes ResponseRegister by handing the "data" and "meta" objects to their own nested
 * adapters, which come from the supplied Moshi. Unknown keys are skipped. A null value is rejected
 * as soon as it is read, and a missing key is rejected only after the whole object is consumed.
 * Output always holds both keys in the order data, then meta.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRegisterJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ResponseRegister>() {
	private val options: JsonReader.Options = JsonReader.Options.of("data",
			"meta")
	private val dataAdapter: JsonAdapter<ResponseRegister.Data> =
			moshi.adapter<ResponseRegister.Data>(ResponseRegister.Data::class.java,
			emptySet(), "data")
	private val metaAdapter: JsonAdapter<ResponseRegister.Meta> =
			moshi.adapter<ResponseRegister.Meta>(ResponseRegister.Meta::class.java,
			emptySet(), "meta")

	override fun fromJson(reader: JsonReader): ResponseRegister {
		var data: ResponseRegister.Data? = null
		var meta: ResponseRegister.Meta? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for "data" throws at once rather than leaving the local
				// null until the end.
				0 -> data = dataAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("data_", "data", reader)
				1 -> meta = metaAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("meta", "meta", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// The object is closed before the required-field checks, so a missing key is reported
		// after the whole object has been read.
		reader.endObject()
		return ResponseRegister(
				data = data ?: throw Util.missingProperty("data_", "data", reader),
				meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
				)
	}

	override fun toJson(writer: JsonWriter, value: ResponseRegister?) {
		// Rejects a null value; nullSafe() is needed to write nullable values.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		dataAdapter.toJson(writer, value.data)
		writer.name("meta")
		metaAdapter.toJson(writer, value.meta)
		writer.endObject()
	}

	override fun toString(): String = buildString(38) {
			append("GeneratedJsonAdapter(").append("ResponseRegister").append(')') }
}
