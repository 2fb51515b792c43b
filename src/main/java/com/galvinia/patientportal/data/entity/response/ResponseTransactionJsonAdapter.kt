/*
 * Reads and writes ResponseTransaction: the list of bills under "data", plus an optional error
 * string and an optional meta object. fromJson collects each known key into a local variable and
 * skips unknown keys. The object is built only after the whole JSON object has been read, which is
 * when a missing "data" can be detected. toJson writes all three keys in the order data, error,
 * meta.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter of ResponseTransaction was absent (its nested adapters were present). "data" is
 * required and non-null; "error" and "meta" default to null, the same value an absent key gives,
 * so the primary constructor serves every case.
 */
class ResponseTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseTransaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "meta")

    /**
     * The list type is built as List<Transaction>, so Moshi reads each element with Transaction's
     * own adapter. An element may be null; the list itself may not.
     */
    private val listOfNullableTransactionAdapter: JsonAdapter<List<ResponseTransaction.Transaction?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseTransaction.Transaction::class.java),
            emptySet(), "transaction"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableMetaAdapter: JsonAdapter<ResponseTransaction.Meta?> =
        moshi.adapter(ResponseTransaction.Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ResponseTransaction {
        var transaction: List<ResponseTransaction.Transaction?>? = null
        var error: String? = null
        var meta: ResponseTransaction.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "data": null fails here through unexpectedNull, while a missing
                // "data" fails after the loop through missingProperty. Both throw a
                // JsonDataException that names both transaction and data.
                0 -> transaction = listOfNullableTransactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transaction", "data", reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                2 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"error":null,"meta":{}} reaches this point with transaction still null and
        // throws. {"data":[]} returns an empty list with error and meta null.
        return ResponseTransaction(
            transaction = transaction ?: throw Util.missingProperty("transaction", "data", reader),
            error = error,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseTransaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfNullableTransactionAdapter.toJson(writer, value_.transaction)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseTransaction)"
}
