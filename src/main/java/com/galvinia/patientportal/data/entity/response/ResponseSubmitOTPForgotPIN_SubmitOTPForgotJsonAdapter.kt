/*
 * Converts between ResponseSubmitOTPForgotPIN.SubmitOTPForgot and a JSON object whose single key
 * "reference_id" holds the referenceId string. When that key is present, the primary constructor
 * is called directly. When it is absent, the object is built through a constructor found by
 * reflection, so referenceId takes its declared default.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ResponseSubmitOTPForgotPIN_SubmitOTPForgotJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSubmitOTPForgotPIN.SubmitOTPForgot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reference_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "referenceId")

    @Volatile
    private var constructorRef: Constructor<ResponseSubmitOTPForgotPIN.SubmitOTPForgot>? =
        null

    override fun fromJson(reader: JsonReader): ResponseSubmitOTPForgotPIN.SubmitOTPForgot {
        var referenceId: String? = null
        reader.beginObject()
        // Only bit 0 is used. Reading reference_id turns -1 into -2, which selects the direct
        // constructor below; other keys are skipped and leave the mask at -1.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    referenceId = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // A cleared bit in mask marks a property read from JSON; the synthetic constructor defaults the rest.
        if (mask == -2) {
            return ResponseSubmitOTPForgotPIN.SubmitOTPForgot(referenceId)
        } else {
            // Reached only when reference_id was missing, so bit 0 is still set and referenceId
            // takes its default. The lookup is cached in constructorRef for later calls.
            val result = constructorRef ?: ResponseSubmitOTPForgotPIN.SubmitOTPForgot::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return result.newInstance(
                referenceId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSubmitOTPForgotPIN.SubmitOTPForgot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when referenceId is null.
        writer.name("reference_id")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(64)
        sb.append("GeneratedJsonAdapter(ResponseSubmitOTPForgotPIN.SubmitOTPForgot)")
        return sb.toString()
    }


}
