/*
 * Reads and writes the nested billing performance object, which holds one optional download URL.
 * fromJson picks out "download_url", skips every other key and leaves the URL null when the key is
 * absent. toJson writes that single key back.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDownloadBillingPerformance_BillingPerfomanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDownloadBillingPerformance.BillingPerfomance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("download_url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "downloadUrl")

    override fun fromJson(reader: JsonReader): ResponseDownloadBillingPerformance.BillingPerfomance {
        var downloadUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "download_url"; -1 marks any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key repeats, the last value read wins.
                0 -> downloadUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseDownloadBillingPerformance.BillingPerfomance(downloadUrl = downloadUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseDownloadBillingPerformance.BillingPerfomance?,
    ) {
        // Nothing is written before the throw, so the writer is left unchanged.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("download_url")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.endObject()
    }

    /**
     * A capacity of 74 exactly fits the 21 + 52 + 1 characters appended.
     */
    override fun toString(): String = buildString(capacity = 74) {
        append("GeneratedJsonAdapter(").append("ResponseDownloadBillingPerformance.BillingPerfomance").append(')')
    }
}
