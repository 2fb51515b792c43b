/*
 * Converts between ResponseCreatePin and JSON objects that have "meta" and "data" keys, and hands
 * each nested object to the adapter Moshi supplies for Meta or Data. fromJson reads the keys in
 * any order and records which ones appeared in a bitmask. If both appeared, it calls the plain
 * constructor; otherwise it calls Kotlin's default-argument constructor. toJson writes both keys
 * back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseCreatePinJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreatePin>() {

    /**
     * The index order here is the contract for fromJson: selectName returns 0 for "meta" and 1 for
     * "data", and each index is also the mask bit cleared for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta",
        "data")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val metaAdapter: JsonAdapter<ResponseCreatePin.Meta?> = moshi.adapter(
        ResponseCreatePin.Meta::class.java,
        emptySet(), "meta")

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val dataAdapter: JsonAdapter<ResponseCreatePin.Data?> = moshi.adapter(
        ResponseCreatePin.Data::class.java,
        emptySet(), "data")

    /**
     * Holds the reflective constructor for input with missing keys; it is looked up the first time
     * it is needed. It is volatile so that a reference stored by one thread is visible to the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseCreatePin>? = null

    /**
     * The capacity of 39 is exactly the label's length: 21 for "GeneratedJsonAdapter(", 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResponseCreatePin").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCreatePin {
        var meta1: ResponseCreatePin.Meta? = null
        var data: ResponseCreatePin.Data? = null
        // Every bit starts set, and a bit still set at the end tells the constructor to use that
        // property's declared default. Example: input {"data":{...}} clears only bit 1, giving
        // 0xfffffffd, so meta falls back to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta1 = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 and 1 are both cleared, meaning both keys
        // appeared. A key that appeared with a null value or more than once still counts, and for
        // a repeated key the last value wins.
        if (mask0 == 0xfffffffc.toInt()) {
            return ResponseCreatePin(
                meta = meta1,
                data = data
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults.
            val localConstructor: Constructor<ResponseCreatePin> = this.constructorRef
                ?: ResponseCreatePin::class.java.getDeclaredConstructor(
                    ResponseCreatePin.Meta::class.java,
                    ResponseCreatePin.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                meta1,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCreatePin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
