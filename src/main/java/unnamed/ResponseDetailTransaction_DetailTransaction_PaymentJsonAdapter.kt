/*
 * Converts the payment part of a transaction detail between snake_case JSON and
 * ResponseDetailTransaction.DetailTransaction.Payment using Moshi. Fourteen members go through a
 * shared string adapter, and only invoice_paid uses a boolean adapter. fromJson collects each
 * known member into a local in any order, skips unknown ones, and builds the Payment once the
 * object closes. toJson writes all fifteen members back under the same names.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDetailTransaction_DetailTransaction_PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDetailTransaction.DetailTransaction.Payment>() {
    /**
     * The index selectName returns follows this list, so "bank" is 0, "invoice_paid" is 6 and
     * "type" is 14. Adding or moving a name requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank", "invoice_created_date",
            "invoice_date", "invoice_due_date", "invoice_id", "invoice_no", "invoice_paid",
            "invoice_paid_date", "invoice_updated_date", "logo", "payment_account_no",
            "payment_method_code", "payment_method_name", "service", "type")

    /**
     * The string adapter reads every invoice date and the invoice id as plain strings, so no date
     * or number parsing happens here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bank")

    /**
     * The boxed Boolean lets "invoice_paid": null come through as a null invoicePaid instead of
     * failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "invoicePaid")

    /**
     * Each local starts null and stays null when its member is absent, so {} yields a Payment with
     * all fifteen properties null. A member that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ResponseDetailTransaction.DetailTransaction.Payment {
        var bank: String? = null
        var invoiceCreatedDate: String? = null
        var invoiceDate: String? = null
        var invoiceDueDate: String? = null
        var invoiceId: String? = null
        var invoiceNo: String? = null
        var invoicePaid: Boolean? = null
        var invoicePaidDate: String? = null
        var invoiceUpdatedDate: String? = null
        var logo: String? = null
        var paymentAccountNo: String? = null
        var paymentMethodCode: String? = null
        var paymentMethodName: String? = null
        var service: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "invoice_paid": true returns index 6, and the boolean adapter sets
            // invoicePaid to true. A string there such as "yes" is not a JSON boolean, so the read
            // fails with an exception.
            when (reader.selectName(options)) {
                0 -> bank = nullableStringAdapter.fromJson(reader)
                1 -> invoiceCreatedDate = nullableStringAdapter.fromJson(reader)
                2 -> invoiceDate = nullableStringAdapter.fromJson(reader)
                3 -> invoiceDueDate = nullableStringAdapter.fromJson(reader)
                4 -> invoiceId = nullableStringAdapter.fromJson(reader)
                5 -> invoiceNo = nullableStringAdapter.fromJson(reader)
                6 -> invoicePaid = nullableBooleanAdapter.fromJson(reader)
                7 -> invoicePaidDate = nullableStringAdapter.fromJson(reader)
                8 -> invoiceUpdatedDate = nullableStringAdapter.fromJson(reader)
                9 -> logo = nullableStringAdapter.fromJson(reader)
                10 -> paymentAccountNo = nullableStringAdapter.fromJson(reader)
                11 -> paymentMethodCode = nullableStringAdapter.fromJson(reader)
                12 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                13 -> service = nullableStringAdapter.fromJson(reader)
                14 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown member's value, including nested objects or
                    // arrays, so the next loop turn starts at a name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so an enclosing adapter reading the detail
        // transaction can continue with the member after "payment".
        reader.endObject()
        // Named arguments keep each local bound to its property, whatever the constructor's
        // parameter order.
        return ResponseDetailTransaction.DetailTransaction.Payment(
                bank = bank,
                invoiceCreatedDate = invoiceCreatedDate,
                invoiceDate = invoiceDate,
                invoiceDueDate = invoiceDueDate,
                invoiceId = invoiceId,
                invoiceNo = invoiceNo,
                invoicePaid = invoicePaid,
                invoicePaidDate = invoicePaidDate,
                invoiceUpdatedDate = invoiceUpdatedDate,
                logo = logo,
                paymentAccountNo = paymentAccountNo,
                paymentMethodCode = paymentMethodCode,
                paymentMethodName = paymentMethodName,
                service = service,
                type = type
        )
    }

    /**
     * Members are written in the options order. Null properties are emitted or dropped according
     * to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value: ResponseDetailTransaction.DetailTransaction.Payment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank")
        nullableStringAdapter.toJson(writer, value.bank)
        writer.name("invoice_created_date")
        nullableStringAdapter.toJson(writer, value.invoiceCreatedDate)
        writer.name("invoice_date")
        nullableStringAdapter.toJson(writer, value.invoiceDate)
        writer.name("invoice_due_date")
        nullableStringAdapter.toJson(writer, value.invoiceDueDate)
        writer.name("invoice_id")
        nullableStringAdapter.toJson(writer, value.invoiceId)
        writer.name("invoice_no")
        nullableStringAdapter.toJson(writer, value.invoiceNo)
        // invoice_paid is the only member written through the boolean adapter, and it produces a
        // JSON true or false rather than a string.
        writer.name("invoice_paid")
        nullableBooleanAdapter.toJson(writer, value.invoicePaid)
        writer.name("invoice_paid_date")
        nullableStringAdapter.toJson(writer, value.invoicePaidDate)
        writer.name("invoice_updated_date")
        nullableStringAdapter.toJson(writer, value.invoiceUpdatedDate)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("payment_account_no")
        nullableStringAdapter.toJson(writer, value.paymentAccountNo)
        writer.name("payment_method_code")
        nullableStringAdapter.toJson(writer, value.paymentMethodCode)
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value.paymentMethodName)
        writer.name("service")
        nullableStringAdapter.toJson(writer, value.service)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        // endObject closes the object begun at the top of the method, and the writer needs the two
        // calls to stay balanced.
        writer.endObject()
    }

    /**
     * The capacity 73 matches the finished text exactly: 21 characters for
     * "GeneratedJsonAdapter(", 51 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(73) {
                append("GeneratedJsonAdapter(").append("ResponseDetailTransaction.DetailTransaction.Payment").append(')')
            }
}
