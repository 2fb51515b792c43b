/*
 * Maps MembershipPurchase to and from a JSON object with the keys invoice_no, package_code,
 * grand_total and payment_method_code. fromJson reads each known key through a shared String or
 * Int delegate and marks it in a bit mask. The mask then picks either the plain constructor or a
 * cached reflective defaults constructor. toJson writes the four keys back in that same order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MembershipPurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPurchase>() {
    /**
     * selectName returns the position of a key in this list. The fromJson branches and mask bits
     * 1, 2, 4 and 8 follow the same order, so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invoice_no",
        "package_code", "grand_total", "payment_method_code")

    /**
     * One instance serves all three String properties; the trailing name only labels the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "invoiceNo")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "grandTotal")

    /**
     * Capacity 40 is the exact length of the finished text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MembershipPurchase").append(')')
    }

    override fun fromJson(reader: JsonReader): MembershipPurchase {
        var invoiceNo: String? = null
        var packageCode: String? = null
        var grandTotal: Int? = null
        var paymentMethodCode: String? = null
        // Starts with all bits set. A key clears its bit even when its value is JSON null, and a
        // repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    invoiceNo = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    packageCode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    grandTotal = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    paymentMethodCode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means all four low bits were cleared. Example: a body with only invoice_no and
        // grand_total takes the mask from -1 to -2 to -6, so the reflective path runs instead.
        if (mask0 == -16) {
           return MembershipPurchase(
                invoiceNo = invoiceNo,
               packageCode = packageCode,
               grandTotal = grandTotal,
               paymentMethodCode = paymentMethodCode
           )
        } else {
            // Bits still set in the mask tell Kotlin's synthetic defaults constructor to use the
            // class defaults for those properties. The lookup happens once, and the result is kept
            // in constructorRef.
            @Suppress("UNCHECKED_CAST", "VARIABLE_DECLARATION_IN_WHEN_SUBJECT")
            val localConstructor: Constructor<MembershipPurchase> = this.constructorRef ?:
            MembershipPurchase::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,Int::class.javaObjectType,String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                invoiceNo,
                packageCode,
                grandTotal,
                paymentMethodCode,
                mask0,
                null)
        }
    }

    private var constructorRef: Constructor<MembershipPurchase>? = null

    override fun toJson(writer: JsonWriter, value: MembershipPurchase?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoice_no")
        this.stringAdapter.toJson(writer, value.invoiceNo)
        writer.name("package_code")
        this.stringAdapter.toJson(writer, value.packageCode)
        writer.name("grand_total")
        this.intAdapter.toJson(writer, value.grandTotal)
        writer.name("payment_method_code")
        this.stringAdapter.toJson(writer, value.paymentMethodCode)
        writer.endObject()
    }
}
