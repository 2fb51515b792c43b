/*
 * Reads and writes the JSON wrapper around a transaction detail with Moshi. The "data" and "meta"
 * members are each handed to the adapter Moshi resolves for the nested type, and any other member
 * is skipped. A member that is missing leaves its property null, and toJson writes both members
 * back under the same names.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDetailTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDetailTransaction>() {
    /**
     * The index selectName returns follows this list, so "data" is 0 and "meta" is 1. The when in
     * fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val nullableDetailTransactionAdapter: JsonAdapter<ResponseDetailTransaction.DetailTransaction?> =
            moshi.adapter(ResponseDetailTransaction.DetailTransaction::class.java, emptySet(), "detailTransaction")

    private val nullableMetaAdapter: JsonAdapter<ResponseDetailTransaction.Meta?> =
            moshi.adapter(ResponseDetailTransaction.Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ResponseDetailTransaction? {
        var detailTransaction: ResponseDetailTransaction.DetailTransaction? = null
        var meta: ResponseDetailTransaction.Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"data": {...}, "extra": 5} selects 0 for "data" and -1 for "extra", so
            // only detailTransaction gets set and meta stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown member needs both calls. Without skipValue, the next
                    // hasNext/selectName would land on the value instead of the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> detailTransaction = nullableDetailTransactionAdapter.fromJson(reader)
                1 -> meta = nullableMetaAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace of the wrapper, leaving the reader positioned after
        // it for the caller.
        reader.endObject()

        return ResponseDetailTransaction(
            data = detailTransaction,
            meta = meta,
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseDetailTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDetailTransactionAdapter.toJson(writer, value.data)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(47) {
                append("GeneratedJsonAdapter(").append("ResponseDetailTransaction").append(')')
            }
}
