/*
 * Converts between JSON objects and ResponseCheckBilling, with the "data" and "meta" keys handled
 * by the adapters Moshi provides for the two nested classes. fromJson keeps whatever each key
 * yields and passes both values to the constructor. toJson writes both keys through the same
 * nested adapters.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling.CheckBilling
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCheckBillingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCheckBilling>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "meta"
    )

    /**
     * Both nested adapters come from the Moshi instance, so the CheckBilling and Meta conversion
     * lives outside this class.
     */
    private val checkBillingAdapter: JsonAdapter<CheckBilling?> = moshi.adapter(CheckBilling::class.java,
        emptySet(), "checkBilling")

    private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
        "meta")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResponseCheckBilling")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseCheckBilling {
        var result0: CheckBilling? = null
        var result1: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> result0 = checkBillingAdapter.fromJson(reader)
                1 -> result1 = metaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No mask or reflective constructor here: a missing key just leaves its value null, and
        // both parameters accept null.
        return ResponseCheckBilling(
            checkBilling = result0,
            meta = result1
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseCheckBilling?) {
        // Throws on null input; nullSafe() wraps the adapter for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("data")
        checkBillingAdapter.toJson(writer, value_.checkBilling)

        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)

        writer.endObject()
    }
}
