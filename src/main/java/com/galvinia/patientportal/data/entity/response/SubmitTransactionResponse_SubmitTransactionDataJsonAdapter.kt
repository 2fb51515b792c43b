/*
 * Reads and writes SubmitTransactionResponse.SubmitTransactionData, five optional payment strings.
 * Instead of one local variable per key, fromJson stores each value in an array slot given by the
 * key's index in options. It then builds the object from those slots, and toJson writes the keys
 * back in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter of SubmitTransactionResponse.SubmitTransactionData was absent. Every property
 * defaults to null, the value an absent key gives, so the primary constructor serves every case.
 */
class SubmitTransactionResponse_SubmitTransactionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitTransactionResponse.SubmitTransactionData>() {
    /**
     * A key's position here is the array slot it fills, and the constructor call below reads the
     * slots by the same positions. Adding, removing or reordering a key means changing both
     * places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment_account_no", "payment_code", "payment_due_date", "payment_link", "payment_type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentAccountNo")

    override fun fromJson(reader: JsonReader): SubmitTransactionResponse.SubmitTransactionData {
        // One slot per key, all null at the start, so a key missing from the JSON leaves its
        // property null.
        val values = arrayOfNulls<String>(5)
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 or 0 to 4, so every index stays within the five slots. For
            // example, {"payment_code":"A1","payment_type":"B","x":0} puts "A1" in slot 1 and "B"
            // in slot 4, skips x, and leaves slots 0, 2 and 3 null.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubmitTransactionResponse.SubmitTransactionData(
            paymentAccountNo = values[0],
            paymentCode = values[1],
            paymentDueDate = values[2],
            paymentLink = values[3],
            paymentType = values[4]
        )
    }

    /**
     * Writes the keys in the same order as options. A null value is refused here, and nullSafe()
     * must wrap this adapter for such writes.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitTransactionResponse.SubmitTransactionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_account_no")
        nullableStringAdapter.toJson(writer, value_.paymentAccountNo)
        writer.name("payment_code")
        nullableStringAdapter.toJson(writer, value_.paymentCode)
        writer.name("payment_due_date")
        nullableStringAdapter.toJson(writer, value_.paymentDueDate)
        writer.name("payment_link")
        nullableStringAdapter.toJson(writer, value_.paymentLink)
        writer.name("payment_type")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SubmitTransactionResponse.SubmitTransactionData)"
}
