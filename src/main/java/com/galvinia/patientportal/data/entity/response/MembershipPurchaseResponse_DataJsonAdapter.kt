/*
 * Converts JSON objects to and from MembershipPurchaseResponse.Data through five snake_case keys,
 * and one String adapter from the Moshi instance handles every field. fromJson keeps a bit mask of
 * which keys appeared. When all of them did, it calls the plain constructor. Otherwise it uses a
 * reflectively found default-arguments constructor, which is cached in constructorRef. toJson
 * writes the five keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipPurchaseResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPurchaseResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invoice_no", "payment_code",
        "payment_link", "payment_account_no", "payment_due_date")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "invoiceNo")

    /**
     * Filled on the first read that lacks a key. It is volatile so other threads see the cached
     * value, and a racing second lookup only stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MembershipPurchaseResponse.Data>? = null

    /**
     * 53 is the exact length of the result: 21 for the prefix, 31 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MembershipPurchaseResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): MembershipPurchaseResponse.Data {
        var invoiceNo: String? = null
        var paymentCode: String? = null
        var paymentLink: String? = null
        var paymentAccountNo: String? = null
        var paymentDueDate: String? = null
        // Starts with every bit set. Reading key i clears bit i, so any bit still set afterwards
        // means that property keeps its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    invoiceNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    paymentCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    paymentLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    paymentAccountNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    paymentDueDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped to keep the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so all five keys were present. Example: if
        // only invoice_no and payment_code arrive, the mask is -1 & ~1 & ~2 = -4, so the else
        // branch runs and the last three properties take their defaults.
        if (mask0 == -32) {
            return MembershipPurchaseResponse.Data(
                invoiceNo = invoiceNo,
                paymentCode = paymentCode,
                paymentLink = paymentLink,
                paymentAccountNo = paymentAccountNo,
                paymentDueDate = paymentDueDate
            )
        } else {
            val localConstructor: Constructor<MembershipPurchaseResponse.Data> =
                this.constructorRef ?:
                    MembershipPurchaseResponse.Data::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(
                invoiceNo,
                paymentCode,
                paymentLink,
                paymentAccountNo,
                paymentDueDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPurchaseResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoice_no")
        stringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("payment_code")
        stringAdapter.toJson(writer, value_.paymentCode)
        writer.name("payment_link")
        stringAdapter.toJson(writer, value_.paymentLink)
        writer.name("payment_account_no")
        stringAdapter.toJson(writer, value_.paymentAccountNo)
        writer.name("payment_due_date")
        stringAdapter.toJson(writer, value_.paymentDueDate)
        writer.endObject()
    }
}
