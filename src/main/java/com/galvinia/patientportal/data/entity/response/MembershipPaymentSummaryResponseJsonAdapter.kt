/*
 * Converts a MembershipPaymentSummaryResponse to and from a JSON object with the keys "meta" and
 * "data", passing each nested object to the Moshi adapter for its own type. fromJson reads the
 * keys in any order and builds the response once the object closes. toJson writes "meta" and then
 * "data". The nested adapters are resolved once, when this adapter is built, and reused on every
 * call.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MembershipPaymentSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipPaymentSummaryResponse>() {
    /**
     * The position of each name is the number selectName returns and the when branches in fromJson
     * match on, so "meta" must stay at 0 and "data" at 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    private val metaAdapter: JsonAdapter<MembershipPaymentSummaryResponse.Meta> =
        moshi.adapter(MembershipPaymentSummaryResponse.Meta::class.java, emptySet(), "meta")

    private val dataAdapter: JsonAdapter<MembershipPaymentSummaryResponse.Data> =
        moshi.adapter(MembershipPaymentSummaryResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MembershipPaymentSummaryResponse {
        var meta: MembershipPaymentSummaryResponse.Meta? = null
        var data: MembershipPaymentSummaryResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1 and is not consumed, so its name and value are skipped. A
            // key that repeats keeps its last value, and a key that never appears leaves its field
            // null.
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
        return MembershipPaymentSummaryResponse(
            meta = meta,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPaymentSummaryResponse?) {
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
        // The capacity is the exact output length: 21 for "GeneratedJsonAdapter(", 32 for the type
        // name and 1 for ")".
        return buildString(54) {
            append("GeneratedJsonAdapter(")
                .append("MembershipPaymentSummaryResponse")
                .append(')')
        }
    }
}
