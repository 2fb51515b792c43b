/*
 * Converts between ResponseOtp and a JSON object with "data" and "meta" keys, handing each value
 * to the Moshi adapters for ResponseOtp.Otp and ResponseOtp.Meta. fromJson records the keys it
 * sees in a bit mask. Both ResponseOtp properties default to null, so the defaults constructor it
 * falls back on sets any absent property to null. toJson writes both keys through the same
 * delegates.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseOtpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseOtp>() {

    /**
     * "data" is index 0 and bit 1; "meta" is index 1 and bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val nullableOtpAdapter: JsonAdapter<ResponseOtp.Otp?> = moshi.adapter(ResponseOtp.Otp::class.java, emptySet(), "otp")

    private val nullableMetaAdapter: JsonAdapter<ResponseOtp.Meta?> = moshi.adapter(ResponseOtp.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseOtp>? = null

    override fun fromJson(reader: JsonReader): ResponseOtp {
        var otp: ResponseOtp.Otp? = null
        var meta: ResponseOtp.Meta? = null
        // -1 has all bits set and reading a key clears its bit, so an object holding only "data"
        // leaves -2 and meta defaults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    otp = nullableOtpAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return ResponseOtp(otp, meta)
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ResponseOtp> = constructorRef ?: ResponseOtp::class.java.getDeclaredConstructor(ResponseOtp.Otp::class.java, ResponseOtp.Meta::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter; after the first
            // lookup, the constructor is reused from constructorRef.
            return localConstructor.newInstance(otp, meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseOtp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // For a null property, the key is kept or dropped according to the writer's serializeNulls
        // setting.
        writer.name("data")
        nullableOtpAdapter.toJson(writer, value_.otp)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseOtp)"
    }
}
