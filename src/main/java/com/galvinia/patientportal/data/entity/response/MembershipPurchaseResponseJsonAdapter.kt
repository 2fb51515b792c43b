/*
 * Converts MembershipPurchaseResponse to and from a JSON object holding "meta" and "data", passing
 * each nested object to the adapter Moshi resolves for Meta or Data. fromJson reads the keys in
 * any order into two nullable locals and builds the response after the object ends. toJson always
 * writes "meta" first, then "data".
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MembershipPurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipPurchaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    /**
     * Resolved once, at construction. "meta" is only the field name Moshi uses in error messages.
     */
    private val metaAdapter: JsonAdapter<MembershipPurchaseResponse.Meta> =
        moshi.adapter(MembershipPurchaseResponse.Meta::class.java, emptySet(), "meta")

    private val dataAdapter: JsonAdapter<MembershipPurchaseResponse.Data> =
        moshi.adapter(MembershipPurchaseResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MembershipPurchaseResponse {
        var meta: MembershipPurchaseResponse.Meta? = null
        var data: MembershipPurchaseResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options and was not consumed, so it is
            // skipped along with its value. A missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> meta = metaAdapter.fromJson(reader)
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MembershipPurchaseResponse(
            meta = meta,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPurchaseResponse?) {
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

    override fun toString(): String {
        // Capacity 48 matches the output: 21 for "GeneratedJsonAdapter(", 26 for
        // "MembershipPurchaseResponse" and 1 for ")".
        return buildString(48) {
            append("GeneratedJsonAdapter(")
                .append("MembershipPurchaseResponse")
                .append(')')
        }
    }
}
