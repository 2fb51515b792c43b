/*
 * Converts a Transaction to and from a JSON object with 40 snake_case keys, using Moshi. fromJson
 * matches each key to its index in options, decodes the value with one of three shared nullable
 * adapters, and clears that index's bit in mask0 or mask1, while unknown keys are skipped. When
 * all 40 keys appeared it calls the Kotlin constructor directly. Otherwise it looks up the
 * default-argument constructor by reflection once, caches it in constructorRef, and passes the
 * masks so absent properties get their declared defaults. toJson always writes all 40 keys in the
 * order of options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The three child adapters are resolved once, from the Moshi passed in, when this adapter is
 * built, so custom Boolean, String or Int adapters registered on that Moshi apply to every field
 * of those types here.
 */
@Suppress("DEPRECATION")
class ResponseTransaction_TransactionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseTransaction.Transaction>() {
    /**
     * Position in this list is the key's index: selectName returns it, the when branch with that
     * number handles it, and it names the mask bit that is cleared. Indices 0 to 31 map to bits 0
     * to 31 of mask0, and indices 32 to 39 map to bits 0 to 7 of mask1, so "grand_total" at 7
     * clears mask0 bit 7 and "use_delivery" at 39 clears mask1 bit 7. Inserting a key shifts every
     * later index, branch and bit together, and the constructor parameter list must follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_use_delivery", "case_id", "cluster_id",
        "cluster_name", "doctor_code", "doctor_name", "drug_status", "grand_total", "has_drugs", "id",
        "invoice_billing_file_status", "billing_expired_time", "invoice_created_date", "invoice_date",
        "invoice_due_date", "invoice_no", "invoice_paid", "invoice_paid_date", "invoice_updated_date",
        "label", "label_code", "patient_name", "payment_account_no", "payment_method", "payment_method_code",
        "payment_method_name", "payment_method_type", "payment_method_type_name", "picked_up", "prescription",
        "prn", "speciality_code", "speciality_name", "state", "status", "transaction_created_date",
        "transaction_date", "transaction_no", "transaction_updated_date", "use_delivery")

    /**
     * Boxed Boolean adapter shared by the five flag fields (can_use_delivery, has_drugs,
     * invoice_paid, picked_up, use_delivery); because it is for a boxed type, a JSON null decodes
     * to null instead of failing. The last argument only labels the lookup and does not tie the
     * adapter to one field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canUseDelivery")

    /**
     * Shared by the 34 String fields; date and time fields such as invoice_due_date are kept as
     * the raw strings, with no parsing or validation.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "caseId")

    /**
     * Used only for grand_total; the value must be a whole number within Int range, so a value
     * like 12.5 makes the read fail with an exception, while JSON null yields null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "grandTotal")

    @Volatile
    private var constructorRef: Constructor<ResponseTransaction.Transaction>? = null

    /**
     * Decodes one JSON object into a Transaction. If a key appears twice, the later value
     * overwrites the local and its bit stays cleared, so the last occurrence wins. Any exception
     * thrown by a child adapter or by the reader propagates out with the reader left partway
     * through the object.
     */
    override fun fromJson(reader: JsonReader): ResponseTransaction.Transaction {
        // Each cleared bit marks a property read from JSON; properties left set take their defaults.
        var mask0 = -1
        // mask1 carries keys 32 to 39 in its low eight bits; its upper 24 bits are never cleared,
        // which is why the all-present test below compares it with 0xffffff00 rather than 0.
        var mask1 = -1
        // Every local starts null. A null whose bit is still set means the key was absent and the
        // constructor default will replace it; a null whose bit was cleared came from an explicit
        // JSON null and reaches the object as null.
        var canUseDelivery: Boolean? = null
        var caseId: String? = null
        var clusterId: String? = null
        var clusterName: String? = null
        var doctorCode: String? = null
        var doctorName: String? = null
        var drugStatus: String? = null
        var grandTotal: Int? = null
        var hasDrugs: Boolean? = null
        var id: String? = null
        var invoiceBillingFileStatus: String? = null
        var billingExpiredTime: String? = null
        var invoiceCreatedDate: String? = null
        var invoiceDate: String? = null
        var invoiceDueDate: String? = null
        var invoiceNo: String? = null
        var invoicePaid: Boolean? = null
        var invoicePaidDate: String? = null
        var invoiceUpdatedDate: String? = null
        var label: String? = null
        var labelCode: String? = null
        var patientName: String? = null
        var paymentAccountNo: String? = null
        var paymentMethod: String? = null
        var paymentMethodCode: String? = null
        var paymentMethodName: String? = null
        var paymentMethodType: String? = null
        var paymentMethodTypeName: String? = null
        var pickedUp: Boolean? = null
        var prescription: String? = null
        var prn: String? = null
        var specialityCode: String? = null
        var specialityName: String? = null
        var state: String? = null
        var status: String? = null
        var transactionCreatedDate: String? = null
        var transactionDate: String? = null
        var transactionNo: String? = null
        var transactionUpdatedDate: String? = null
        var useDelivery: Boolean? = null

        // Throws if the next token is not an object, for example a top-level JSON null or an
        // array; callers that accept null need this adapter wrapped with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then its whole value, including any nested object or array, are
                    // consumed so the reader stays aligned on the next key; a reader set to fail
                    // on unknown names throws here instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    canUseDelivery = booleanAdapter.fromJson(reader)
                    // Clearing is an AND with the inverted bit: mask0 starts at -1 (all 32 bits
                    // set), and (1 shl 0).inv() is 0xfffffffe, so after can_use_delivery is read
                    // mask0 becomes 0xfffffffe. The bit is cleared even when the value was JSON
                    // null.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    caseId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    clusterId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    clusterName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    doctorCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    doctorName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    drugStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    grandTotal = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    hasDrugs = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    invoiceBillingFileStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    billingExpiredTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    invoiceCreatedDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    invoiceDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    invoiceDueDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    invoiceNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    invoicePaid = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    invoicePaidDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    invoiceUpdatedDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    labelCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    patientName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    paymentAccountNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    paymentMethodCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    paymentMethodName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    paymentMethodType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    paymentMethodTypeName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    pickedUp = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    prescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    specialityCode = stringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, Int.MIN_VALUE; its inverse 0x7fffffff clears it,
                    // so mask0 can only reach 0 once this key has also been read.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    specialityName = stringAdapter.fromJson(reader)
                    // An Int holds just 32 bits, so from index 32 the bookkeeping moves to mask1,
                    // starting again at bit 0.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    state = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    status = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    transactionCreatedDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    transactionNo = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    transactionUpdatedDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    useDelivery = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
            }
        }
        // Consumes the closing brace; the mask check below runs only after the whole object has
        // been read.
        reader.endObject()
        // Fast path only when every one of the 40 keys appeared: mask0 equal to 0 means indices 0
        // to 31 were seen, and mask1 equal to 0xffffff00 means its low eight bits were cleared. If
        // only "prn" (index 30) is missing, mask0 stays 0x40000000 and the reflective branch runs.
        if (mask0 == 0 && mask1 == 0xffffff00.toInt()) {
            // With every key present no default is needed, so the values, explicit nulls included,
            // go straight to the primary constructor without reflection.
            return ResponseTransaction.Transaction(
                canUseDelivery = canUseDelivery,
                caseId = caseId,
                clusterId = clusterId,
                clusterName = clusterName,
                doctorCode = doctorCode,
                doctorName = doctorName,
                drugStatus = drugStatus,
                grandTotal = grandTotal,
                hasDrugs = hasDrugs,
                id = id,
                invoiceBillingFileStatus = invoiceBillingFileStatus,
                billingExpiredTime = billingExpiredTime,
                invoiceCreatedDate = invoiceCreatedDate,
                invoiceDate = invoiceDate,
                invoiceDueDate = invoiceDueDate,
                invoiceNo = invoiceNo,
                invoicePaid = invoicePaid,
                invoicePaidDate = invoicePaidDate,
                invoiceUpdatedDate = invoiceUpdatedDate,
                label = label,
                labelCode = labelCode,
                patientName = patientName,
                paymentAccountNo = paymentAccountNo,
                paymentMethod = paymentMethod,
                paymentMethodCode = paymentMethodCode,
                paymentMethodName = paymentMethodName,
                paymentMethodType = paymentMethodType,
                paymentMethodTypeName = paymentMethodTypeName,
                pickedUp = pickedUp,
                prescription = prescription,
                prn = prn,
                specialityCode = specialityCode,
                specialityName = specialityName,
                state = state,
                status = status,
                transactionCreatedDate = transactionCreatedDate,
                transactionDate = transactionDate,
                transactionNo = transactionNo,
                transactionUpdatedDate = transactionUpdatedDate,
                useDelivery = useDelivery)
        } else {
            // Looks up the synthetic constructor Kotlin emits for default arguments: the 40
            // property types in declaration order, then two Int bitmasks, then the marker type.
            // The types must match the Transaction constructor exactly, boxed Boolean and Int
            // included, or the lookup throws NoSuchMethodException on the first read with a
            // missing key.
            val localConstructor: Constructor<ResponseTransaction.Transaction> = this.constructorRef
                ?: ResponseTransaction.Transaction::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes both masks so the constructor substitutes its declared default for each
            // property whose bit is still set, and null fills the marker slot. An exception thrown
            // inside the constructor surfaces wrapped in an InvocationTargetException.
            return localConstructor.newInstance(
                canUseDelivery,
                caseId,
                clusterId,
                clusterName,
                doctorCode,
                doctorName,
                drugStatus,
                grandTotal,
                hasDrugs,
                id,
                invoiceBillingFileStatus,
                billingExpiredTime,
                invoiceCreatedDate,
                invoiceDate,
                invoiceDueDate,
                invoiceNo,
                invoicePaid,
                invoicePaidDate,
                invoiceUpdatedDate,
                label,
                labelCode,
                patientName,
                paymentAccountNo,
                paymentMethod,
                paymentMethodCode,
                paymentMethodName,
                paymentMethodType,
                paymentMethodTypeName,
                pickedUp,
                prescription,
                prn,
                specialityCode,
                specialityName,
                state,
                status,
                transactionCreatedDate,
                transactionDate,
                transactionNo,
                transactionUpdatedDate,
                useDelivery,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property, always under the same 40 keys in the order of options. A null value
     * is rejected. A null property is handed to its adapter as null, and whether the key then
     * appears with a JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ResponseTransaction.Transaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_use_delivery")
        booleanAdapter.toJson(writer, value.canUseDelivery)

        writer.name("case_id")
        stringAdapter.toJson(writer, value.caseId)

        writer.name("cluster_id")
        stringAdapter.toJson(writer, value.clusterId)

        writer.name("cluster_name")
        stringAdapter.toJson(writer, value.clusterName)

        writer.name("doctor_code")
        stringAdapter.toJson(writer, value.doctorCode)

        writer.name("doctor_name")
        stringAdapter.toJson(writer, value.doctorName)

        writer.name("drug_status")
        stringAdapter.toJson(writer, value.drugStatus)

        writer.name("grand_total")
        // grand_total is written through the Int adapter, so it appears as a JSON number, not a
        // string.
        intAdapter.toJson(writer, value.grandTotal)

        writer.name("has_drugs")
        booleanAdapter.toJson(writer, value.hasDrugs)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("invoice_billing_file_status")
        stringAdapter.toJson(writer, value.invoiceBillingFileStatus)

        writer.name("billing_expired_time")
        stringAdapter.toJson(writer, value.billingExpiredTime)

        writer.name("invoice_created_date")
        stringAdapter.toJson(writer, value.invoiceCreatedDate)

        writer.name("invoice_date")
        stringAdapter.toJson(writer, value.invoiceDate)

        writer.name("invoice_due_date")
        stringAdapter.toJson(writer, value.invoiceDueDate)

        writer.name("invoice_no")
        stringAdapter.toJson(writer, value.invoiceNo)

        writer.name("invoice_paid")
        booleanAdapter.toJson(writer, value.invoicePaid)

        writer.name("invoice_paid_date")
        stringAdapter.toJson(writer, value.invoicePaidDate)

        writer.name("invoice_updated_date")
        stringAdapter.toJson(writer, value.invoiceUpdatedDate)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("label_code")
        stringAdapter.toJson(writer, value.labelCode)

        writer.name("patient_name")
        stringAdapter.toJson(writer, value.patientName)

        writer.name("payment_account_no")
        stringAdapter.toJson(writer, value.paymentAccountNo)

        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)

        writer.name("payment_method_code")
        stringAdapter.toJson(writer, value.paymentMethodCode)

        writer.name("payment_method_name")
        stringAdapter.toJson(writer, value.paymentMethodName)

        writer.name("payment_method_type")
        stringAdapter.toJson(writer, value.paymentMethodType)

        writer.name("payment_method_type_name")
        stringAdapter.toJson(writer, value.paymentMethodTypeName)

        writer.name("picked_up")
        booleanAdapter.toJson(writer, value.pickedUp)

        writer.name("prescription")
        stringAdapter.toJson(writer, value.prescription)

        writer.name("prn")
        stringAdapter.toJson(writer, value.prn)

        writer.name("speciality_code")
        stringAdapter.toJson(writer, value.specialityCode)

        writer.name("speciality_name")
        stringAdapter.toJson(writer, value.specialityName)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("transaction_created_date")
        stringAdapter.toJson(writer, value.transactionCreatedDate)

        writer.name("transaction_date")
        stringAdapter.toJson(writer, value.transactionDate)

        writer.name("transaction_no")
        stringAdapter.toJson(writer, value.transactionNo)

        writer.name("transaction_updated_date")
        stringAdapter.toJson(writer, value.transactionUpdatedDate)

        writer.name("use_delivery")
        booleanAdapter.toJson(writer, value.useDelivery)

        // Closes the object opened above; beginObject and endObject must stay paired or the writer
        // throws.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; it reads no instance state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseTransaction.Transaction)"
    }
}
