/*
 * Reads and writes RequestUpdatePassword as JSON with two required string keys. Reading collects
 * both values into nullable locals and builds the object only after the closing brace. It throws
 * if either value was null or missing. Writing always emits both keys.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdatePasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestUpdatePassword>() {
    /**
     * Index 0 is password and index 1 is password_confirmation, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password",
        "password_confirmation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "password")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RequestUpdatePassword").append(')')
        }

    override fun fromJson(reader: JsonReader): RequestUpdatePassword {
        var password: String? = null
        var passwordConfirmation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected at once, with an error naming both the Kotlin
                // property and the JSON key.
                0 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                1 -> passwordConfirmation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passwordConfirmation", "password_confirmation",
                            reader)
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so no mask is kept and an absent key fails here. For
        // example, input holding only password throws a missing-property error for
        // passwordConfirmation.
        return RequestUpdatePassword(
            password = password ?: throw Util.missingProperty("password", "password", reader),
            passwordConfirmation = passwordConfirmation ?:
                    throw Util.missingProperty("passwordConfirmation", "password_confirmation",
                            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdatePassword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value.passwordConfirmation)
        writer.endObject()
    }
}
