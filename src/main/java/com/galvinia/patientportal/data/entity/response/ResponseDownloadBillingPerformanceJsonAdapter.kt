/*
 * Converts the billing performance download response to and from JSON, passing the "data" and
 * "meta" values to adapters for the nested classes obtained from Moshi. The model's properties
 * have no defaults, so fromJson keeps no presence mask. Any key missing from the input leaves its
 * property null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDownloadBillingPerformanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDownloadBillingPerformance>() {
    /**
     * Option indexes 0 and 1 must stay in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")
    private val billingPerfomanceAdapter: JsonAdapter<ResponseDownloadBillingPerformance.BillingPerfomance?> =
        moshi.adapter(
            ResponseDownloadBillingPerformance.BillingPerfomance::class.java,
            emptySet(),
            "billingPerfomance",
        )
    private val metaAdapter: JsonAdapter<ResponseDownloadBillingPerformance.Meta?> =
        moshi.adapter(ResponseDownloadBillingPerformance.Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ResponseDownloadBillingPerformance {
        var billingPerfomance: ResponseDownloadBillingPerformance.BillingPerfomance? = null
        var meta: ResponseDownloadBillingPerformance.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key is skipped along with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value read wins.
                0 -> billingPerfomance = billingPerfomanceAdapter.fromJson(reader)
                1 -> meta = metaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseDownloadBillingPerformance(
            billingPerfomance = billingPerfomance,
            meta = meta,
        )
    }

    /**
     * Both keys are written even when a property is null, so writing a null is left to the nested
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: ResponseDownloadBillingPerformance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        billingPerfomanceAdapter.toJson(writer, value.billingPerfomance)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * A capacity of 56 exactly fits the 21 + 34 + 1 characters appended.
     */
    override fun toString(): String = buildString(capacity = 56) {
        append("GeneratedJsonAdapter(").append("ResponseDownloadBillingPerformance").append(')')
    }
}
