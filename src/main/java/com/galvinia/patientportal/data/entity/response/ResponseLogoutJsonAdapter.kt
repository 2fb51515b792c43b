/*
 * Converts a ResponseLogout to and from a JSON object with data and meta keys, handing each nested
 * value to the adapter Moshi provides for ResponseLogout.Data or ResponseLogout.Meta. fromJson
 * collects the two values in locals and constructs the response after endObject, and toJson writes
 * both keys in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.ResourceHelper

class ResponseLogoutJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLogout>() {

    /**
     * Index 0 is data and index 1 is meta, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * The nested adapters are fetched from moshi once, when this adapter is built, and reused for
     * every call.
     */
    private val dataAdapter: JsonAdapter<ResponseLogout.Data?> = moshi.adapter(ResponseLogout.Data::class.java,
            emptySet(), "data")

    private val metaAdapter: JsonAdapter<ResponseLogout.Meta?> = moshi.adapter(ResponseLogout.Meta::class.java,
            emptySet(), "meta")

    override
    fun fromJson(reader: JsonReader): ResponseLogout {
        reader.beginObject()
        var data: ResponseLogout.Data? = null
        var meta: ResponseLogout.Meta? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                1 -> meta = metaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseLogout(
                data,
                meta
        )
    }

    override
    fun toJson(writer: JsonWriter, value: ResponseLogout?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = ResourceHelper.buildString(36, "GeneratedJsonAdapter(ResponseLogout)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
