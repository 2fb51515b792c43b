/*
 * Converts a history entry, holding a `status` and a `comment`, between JSON and
 * `MembershipPaymentDetailResponse.History`. It works the same way as the `Data` adapter, on a
 * smaller scale: one `String` adapter, a two-bit mask, and a cached default-arguments constructor
 * for objects that lack either key.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse.History
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class MembershipPaymentDetailResponse_HistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<History>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    @Volatile
    private var cachedConstructor: Constructor<History>? = null

    override fun fromJson(reader: JsonReader): History? {
        return reader.run {
            var status: String? = null
            var comment: String? = null
            // Only bits 0 (`status`) and 1 (`comment`) are used. A mask of `0xfffffffc` means both
            // keys were read.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        status = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        comment = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
            }
            endObject()
            // Bits still set mark properties missing from the JSON; those go through the default-args constructor.
            if (mask0 == 0xfffffffc.toInt()) {
                // Direct construction when both keys appeared. If `comment` is missing, the mask
                // is `0xfffffffe` and the reflective path applies the default for `comment`.
                return@run History(status = status, comment = comment)
            } else {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val localConstructor: Constructor<History> = this@MembershipPaymentDetailResponse_HistoryJsonAdapter.cachedConstructor
                 ?:
                History::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@MembershipPaymentDetailResponse_HistoryJsonAdapter.cachedConstructor = it }
                // The parameters are the two strings, one `int` mask and a null for the marker
                // slot; this order must match the parameter types looked up above.
                localConstructor.newInstance(status, comment, mask0, null)
            }
        }
    }

    /**
     * Always writes both keys, in the order `status`, `comment`. A null `History` throws instead
     * of being written.
     */
    override fun toJson(writer: JsonWriter, value: History?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("status")
            stringAdapter.toJson(this, value.status)
            name("comment")
            stringAdapter.toJson(this, value.comment)
            endObject()
        }
    }

    /**
     * 61 is the exact length of the result: 21 + 39 (`MembershipPaymentDetailResponse.History`) +
     * 1.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("MembershipPaymentDetailResponse.History").append(')')
    }
}
