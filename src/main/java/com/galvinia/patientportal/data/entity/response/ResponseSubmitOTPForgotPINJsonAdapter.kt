/*
 * Converts between ResponseSubmitOTPForgotPIN and a JSON object whose "data" and "meta" values go
 * through the Moshi adapters for the two nested types. Reading records in an int bit mask which
 * keys appeared. When both appeared it calls the primary constructor; otherwise it uses a
 * constructor found by reflection that fills the absent properties with their defaults. Writing
 * emits both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ResponseSubmitOTPForgotPINJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSubmitOTPForgotPIN>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val submitOTPForgotAdapter: JsonAdapter<ResponseSubmitOTPForgotPIN.SubmitOTPForgot> =
        moshi.adapter(ResponseSubmitOTPForgotPIN.SubmitOTPForgot::class.java, emptySet(),
            "submitOTPForgot")

    private val metaAdapter: JsonAdapter<ResponseSubmitOTPForgotPIN.Meta> =
        moshi.adapter(ResponseSubmitOTPForgotPIN.Meta::class.java, emptySet(), "meta")

    /**
     * Looked up on the first read that misses a key, then reused; threads racing here each perform
     * the lookup before storing it.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSubmitOTPForgotPIN>? = null

    override fun fromJson(reader: JsonReader): ResponseSubmitOTPForgotPIN {
        var submitOTPForgot: ResponseSubmitOTPForgotPIN.SubmitOTPForgot? = null
        var meta: ResponseSubmitOTPForgotPIN.Meta? = null
        reader.beginObject()
        // Branch 0 clears bit 0 and branch 1 clears bit 1. With only "meta" present the mask ends
        // as -1 and -3 = -3, so bit 0 stays set and submitOTPForgot gets its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    submitOTPForgot = submitOTPForgotAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // A cleared bit in mask marks a property read from JSON; the synthetic constructor defaults the rest.
        if (mask == -4) {
            return ResponseSubmitOTPForgotPIN(
                submitOTPForgot,
                meta
            )
        } else {
            // The parameters are the two property types, an int for the mask and the marker type;
            // newInstance passes null in the marker slot.
            val result = constructorRef ?: ResponseSubmitOTPForgotPIN::class.java.getDeclaredConstructor(
                ResponseSubmitOTPForgotPIN.SubmitOTPForgot::class.java,
                ResponseSubmitOTPForgotPIN.Meta::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return result.newInstance(
                submitOTPForgot,
                meta,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSubmitOTPForgotPIN?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        submitOTPForgotAdapter.toJson(writer, value_.submitOTPForgot)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 48 is exactly the length of the label.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(ResponseSubmitOTPForgotPIN)")
        return sb.toString()
    }

}
