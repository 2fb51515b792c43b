/*
 * Converts one transaction detail object between snake_case JSON and
 * ResponseDetailTransaction.DetailTransaction using Moshi. Six delegate adapters are obtained from
 * the Moshi instance once, when this adapter is built, and reused on every call: one each for
 * strings, booleans, ints, an untyped list, and the nested payment and shipment objects. fromJson
 * keeps one local per property and fills it as each known name appears, in any order, then builds
 * the object after the JSON object closes. toJson writes all 35 members back, in the same order as
 * the name list.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseDetailTransaction_DetailTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDetailTransaction.DetailTransaction>() {
    /**
     * The position of each name here is the index selectName returns, so "billing_file_status" is
     * 0, "grand_total" is 9 and "use_delivery" is 34. Inserting or reordering a name shifts every
     * later branch in fromJson, and those branches would have to be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_file_status",
            "billing_filename", "billing_key", "can_use_delivery", "case_id", "cluster_id",
            "cluster_name", "doctor_code", "doctor_name", "grand_total", "has_drugs", "histories",
            "hospital_code", "hospital_name", "id", "label", "label_code", "patient_dob",
            "patient_name", "payment", "payment_method", "picked_up", "prn", "services", "shipment",
            "speciality_code", "speciality_name", "state", "status", "transaction_created_date",
            "transaction_date", "transaction_no", "transaction_to", "transaction_updated_date",
            "use_delivery")

    /**
     * A single string adapter is shared by all 26 string members, including id and case_id, which
     * are read as strings rather than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "billingFileStatus")

    /**
     * javaObjectType asks Moshi for the boxed Boolean, so a JSON null comes back as Kotlin null
     * instead of being rejected as a primitive would be. The same adapter serves can_use_delivery,
     * has_drugs, picked_up and use_delivery.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "canUseDelivery")

    /**
     * The boxed Int adapter serves grand_total and hospital_code. A number with a fractional part,
     * or one outside Int range, makes the read fail rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "grandTotal")

    /**
     * histories is typed as a list of Any, so its elements come back in Moshi's generic forms
     * (maps, lists, strings, doubles, booleans or null) rather than as a model class.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "histories")

    /**
     * The payment and shipment members are parsed by whatever adapters Moshi resolves for those
     * nested classes, so their own rules for unknown and missing names apply inside them.
     */
    private val nullablePaymentAdapter: JsonAdapter<ResponseDetailTransaction.DetailTransaction.Payment?> =
            moshi.adapter(ResponseDetailTransaction.DetailTransaction.Payment::class.java,
            emptySet(), "payment")

    private val nullableShipmentAdapter: JsonAdapter<ResponseDetailTransaction.DetailTransaction.Shipment?> =
            moshi.adapter(ResponseDetailTransaction.DetailTransaction.Shipment::class.java,
            emptySet(), "shipment")

    /**
     * Every local starts null and stays null when its name never appears, so an empty JSON object
     * {} yields a DetailTransaction with all 35 properties null. When a name appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ResponseDetailTransaction.DetailTransaction {
        var billingFileStatus: String? = null
        var billingFilename: String? = null
        var billingKey: String? = null
        var canUseDelivery: Boolean? = null
        var caseId: String? = null
        var clusterId: String? = null
        var clusterName: String? = null
        var doctorCode: String? = null
        var doctorName: String? = null
        var grandTotal: Int? = null
        var hasDrugs: Boolean? = null
        var histories: List<Any?>? = null
        var hospitalCode: Int? = null
        var hospitalName: String? = null
        var id: String? = null
        var label: String? = null
        var labelCode: String? = null
        var patientDob: String? = null
        var patientName: String? = null
        var payment: ResponseDetailTransaction.DetailTransaction.Payment? = null
        var paymentMethod: String? = null
        var pickedUp: Boolean? = null
        var prn: String? = null
        var services: String? = null
        var shipment: ResponseDetailTransaction.DetailTransaction.Shipment? = null
        var specialityCode: String? = null
        var specialityName: String? = null
        var state: String? = null
        var status: String? = null
        var transactionCreatedDate: String? = null
        var transactionDate: String? = null
        var transactionNo: String? = null
        var transactionTo: String? = null
        var transactionUpdatedDate: String? = null
        var useDelivery: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "grand_total": 1500 makes selectName return 9, so the Int adapter reads
            // 1500 into grandTotal. "hospital_code" returns 12 and goes through the same Int
            // adapter.
            when (reader.selectName(options)) {
                0 -> billingFileStatus = nullableStringAdapter.fromJson(reader)
                1 -> billingFilename = nullableStringAdapter.fromJson(reader)
                2 -> billingKey = nullableStringAdapter.fromJson(reader)
                3 -> canUseDelivery = nullableBooleanAdapter.fromJson(reader)
                4 -> caseId = nullableStringAdapter.fromJson(reader)
                5 -> clusterId = nullableStringAdapter.fromJson(reader)
                6 -> clusterName = nullableStringAdapter.fromJson(reader)
                7 -> doctorCode = nullableStringAdapter.fromJson(reader)
                8 -> doctorName = nullableStringAdapter.fromJson(reader)
                9 -> grandTotal = nullableIntAdapter.fromJson(reader)
                10 -> hasDrugs = nullableBooleanAdapter.fromJson(reader)
                // The whole array, including any nested objects, is read here in one call, so the
                // loop resumes at the next name afterwards.
                11 -> histories = nullableListOfNullableAnyAdapter.fromJson(reader)
                12 -> hospitalCode = nullableIntAdapter.fromJson(reader)
                13 -> hospitalName = nullableStringAdapter.fromJson(reader)
                14 -> id = nullableStringAdapter.fromJson(reader)
                15 -> label = nullableStringAdapter.fromJson(reader)
                16 -> labelCode = nullableStringAdapter.fromJson(reader)
                17 -> patientDob = nullableStringAdapter.fromJson(reader)
                18 -> patientName = nullableStringAdapter.fromJson(reader)
                19 -> payment = nullablePaymentAdapter.fromJson(reader)
                20 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                21 -> pickedUp = nullableBooleanAdapter.fromJson(reader)
                22 -> prn = nullableStringAdapter.fromJson(reader)
                23 -> services = nullableStringAdapter.fromJson(reader)
                24 -> shipment = nullableShipmentAdapter.fromJson(reader)
                25 -> specialityCode = nullableStringAdapter.fromJson(reader)
                26 -> specialityName = nullableStringAdapter.fromJson(reader)
                27 -> state = nullableStringAdapter.fromJson(reader)
                28 -> status = nullableStringAdapter.fromJson(reader)
                29 -> transactionCreatedDate = nullableStringAdapter.fromJson(reader)
                30 -> transactionDate = nullableStringAdapter.fromJson(reader)
                31 -> transactionNo = nullableStringAdapter.fromJson(reader)
                32 -> transactionTo = nullableStringAdapter.fromJson(reader)
                33 -> transactionUpdatedDate = nullableStringAdapter.fromJson(reader)
                34 -> useDelivery = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has consumed the unknown name, and skipValue discards its value,
                    // including any nested object or array. Without it, the reader would be left
                    // on the value and the next selectName would fail.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object. This
        // lets an enclosing adapter, such as the wrapper reading "data", continue with its next
        // member.
        reader.endObject()
        // Named arguments tie each local to its property, so the call stays correct regardless of
        // the constructor's parameter order.
        return ResponseDetailTransaction.DetailTransaction(
                billingFileStatus = billingFileStatus,
                billingFilename = billingFilename,
                billingKey = billingKey,
                canUseDelivery = canUseDelivery,
                caseId = caseId,
                clusterId = clusterId,
                clusterName = clusterName,
                doctorCode = doctorCode,
                doctorName = doctorName,
                grandTotal = grandTotal,
                hasDrugs = hasDrugs,
                histories = histories,
                hospitalCode = hospitalCode,
                hospitalName = hospitalName,
                id = id,
                label = label,
                labelCode = labelCode,
                patientDob = patientDob,
                patientName = patientName,
                payment = payment,
                paymentMethod = paymentMethod,
                pickedUp = pickedUp,
                prn = prn,
                services = services,
                shipment = shipment,
                specialityCode = specialityCode,
                specialityName = specialityName,
                state = state,
                status = status,
                transactionCreatedDate = transactionCreatedDate,
                transactionDate = transactionDate,
                transactionNo = transactionNo,
                transactionTo = transactionTo,
                transactionUpdatedDate = transactionUpdatedDate,
                useDelivery = useDelivery
        )
    }

    /**
     * Each member is written with a name followed by its delegate adapter, in the same order as
     * the options list. Whether a null property shows up as "name": null or is left out depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ResponseDetailTransaction.DetailTransaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_file_status")
        nullableStringAdapter.toJson(writer, value.billingFileStatus)
        writer.name("billing_filename")
        nullableStringAdapter.toJson(writer, value.billingFilename)
        writer.name("billing_key")
        nullableStringAdapter.toJson(writer, value.billingKey)
        writer.name("can_use_delivery")
        nullableBooleanAdapter.toJson(writer, value.canUseDelivery)
        writer.name("case_id")
        nullableStringAdapter.toJson(writer, value.caseId)
        writer.name("cluster_id")
        nullableStringAdapter.toJson(writer, value.clusterId)
        writer.name("cluster_name")
        nullableStringAdapter.toJson(writer, value.clusterName)
        writer.name("doctor_code")
        nullableStringAdapter.toJson(writer, value.doctorCode)
        writer.name("doctor_name")
        nullableStringAdapter.toJson(writer, value.doctorName)
        writer.name("grand_total")
        nullableIntAdapter.toJson(writer, value.grandTotal)
        writer.name("has_drugs")
        nullableBooleanAdapter.toJson(writer, value.hasDrugs)
        writer.name("histories")
        // The generic list adapter writes each element according to its runtime type. Maps and
        // lists produced by fromJson therefore go back out as JSON objects and arrays.
        nullableListOfNullableAnyAdapter.toJson(writer, value.histories)
        writer.name("hospital_code")
        nullableIntAdapter.toJson(writer, value.hospitalCode)
        writer.name("hospital_name")
        nullableStringAdapter.toJson(writer, value.hospitalName)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("label_code")
        nullableStringAdapter.toJson(writer, value.labelCode)
        writer.name("patient_dob")
        nullableStringAdapter.toJson(writer, value.patientDob)
        writer.name("patient_name")
        nullableStringAdapter.toJson(writer, value.patientName)
        writer.name("payment")
        // The nested payment and shipment objects are written by their own adapters, so their
        // member order and null handling come from those adapters.
        nullablePaymentAdapter.toJson(writer, value.payment)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("picked_up")
        nullableBooleanAdapter.toJson(writer, value.pickedUp)
        writer.name("prn")
        nullableStringAdapter.toJson(writer, value.prn)
        writer.name("services")
        nullableStringAdapter.toJson(writer, value.services)
        writer.name("shipment")
        nullableShipmentAdapter.toJson(writer, value.shipment)
        writer.name("speciality_code")
        nullableStringAdapter.toJson(writer, value.specialityCode)
        writer.name("speciality_name")
        nullableStringAdapter.toJson(writer, value.specialityName)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("transaction_created_date")
        nullableStringAdapter.toJson(writer, value.transactionCreatedDate)
        writer.name("transaction_date")
        nullableStringAdapter.toJson(writer, value.transactionDate)
        writer.name("transaction_no")
        nullableStringAdapter.toJson(writer, value.transactionNo)
        writer.name("transaction_to")
        nullableStringAdapter.toJson(writer, value.transactionTo)
        writer.name("transaction_updated_date")
        nullableStringAdapter.toJson(writer, value.transactionUpdatedDate)
        writer.name("use_delivery")
        nullableBooleanAdapter.toJson(writer, value.useDelivery)
        // endObject closes the object opened at the top of the method, and the writer must see the
        // two calls balanced.
        writer.endObject()
    }

    /**
     * The capacity 65 matches the finished text exactly: 21 characters for
     * "GeneratedJsonAdapter(", 43 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(65) {
                append("GeneratedJsonAdapter(").append("ResponseDetailTransaction.DetailTransaction").append(')')
            }
}
