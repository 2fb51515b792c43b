/*
 * Converts RequestResendEmail to and from a one-key JSON object. fromJson skips every key other
 * than email and needs no mask or reflective constructor, because the only property has no
 * default.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestResendEmailJsonAdapter(moshi: Moshi) : JsonAdapter<RequestResendEmail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RequestResendEmail").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestResendEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for email fails here at once, before the rest of the
                // object is read.
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails only after endObject, so any unknown keys are consumed first.
        // Example: {"other":1} throws missingProperty for email.
        return RequestResendEmail(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * Always emits exactly the email key with its non-null value.
     */
    override fun toJson(writer: JsonWriter, value_: RequestResendEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
