/*
 * Converts the JSON object for a membership payment detail to and from a
 * `MembershipPaymentDetailResponse.Data`, which has 41 properties, using one shared
 * `JsonReader.Options` table, one child adapter per value type, and two bit masks. `fromJson`
 * reads keys in any order into local variables and clears one mask bit per key it sees. It then
 * builds `Data` either through its normal constructor, when every key was present, or through a
 * reflective default-arguments constructor that is looked up once and cached. `toJson` writes all
 * 41 keys back in the table's order, using the same child adapters.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse.Data
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse.History
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse.Item
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse.Payment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class MembershipPaymentDetailResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The position of each name here is the contract for the rest of the class: index i selects
     * branch i in `fromJson` and owns bit i of `mask0` for 0–31, or bit i−32 of `mask1` for 32–40.
     * Adding or reordering a key means changing the branch, its bit, the constructor parameter
     * list and `toJson` together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "invoice_no", "transaction_no",
        "transaction_to", "transaction_date", "status", "state", "label", "label_code", "grand_total",
        "total_patients", "name", "package_name", "package_slug", "offer_id", "hospital_code",
        "hospital_name", "hospital_slug", "type", "doctor_name", "doctor_code", "speciality_name",
        "speciality_code", "cluster_name", "cluster_id", "patient_name", "prn", "patient_dob",
        "case_id", "has_drugs", "drug_status", "can_use_delivery", "items", "use_delivery",
        "picked_up", "services", "shipment", "payment", "histories", "transaction_created_date",
        "transaction_updated_date")

    /**
     * This one adapter serves every `String` property of `Data`, not only `id`; `id` is simply the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Looked up with the boxed `Integer` type so that a missing or null value can be held as
     * `Int?`; it is shared by `grandTotal` and `totalPatients`.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "grandTotal")

    /**
     * Boxed `Boolean` adapter shared by the four flag properties: `hasDrugs`, `canUseDelivery`,
     * `useDelivery` and `pickedUp`.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasDrugs")

    /**
     * Built from the parameterized type `List<Item>`, so each element is decoded by whatever
     * adapter the `Moshi` instance supplies for `Item`.
     */
    private val itemListAdapter: JsonAdapter<List<Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
        "items")

    private val paymentAdapter: JsonAdapter<Payment> = moshi.adapter(Payment::class.java, emptySet(),
        "payment")

    /**
     * Same approach as `itemListAdapter`, but for the `histories` array, with each element handled
     * by the `Moshi` adapter for `History`.
     */
    private val historyListAdapter: JsonAdapter<List<History>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, History::class.java), emptySet(),
        "histories")

    @Volatile
    private var cachedConstructor: Constructor<Data>? = null

    /**
     * Reads one JSON object and returns a new `Data`. Every property starts as null and is set
     * only when its key appears; which keys appeared is recorded in the two masks so that absent
     * ones can get the defaults declared in `Data`.
     */
    override fun fromJson(reader: JsonReader): Data? {
        return reader.run {
            var id: String? = null
            var invoiceNo: String? = null
            var transactionNo: String? = null
            var transactionTo: String? = null
            var transactionDate: String? = null
            var status: String? = null
            var state: String? = null
            var label: String? = null
            var labelCode: String? = null
            var grandTotal: Int? = null
            var totalPatients: Int? = null
            var name: String? = null
            var packageName: String? = null
            var packageSlug: String? = null
            var offerId: String? = null
            var hospitalCode: String? = null
            var hospitalName: String? = null
            var hospitalSlug: String? = null
            var type: String? = null
            var doctorName: String? = null
            var doctorCode: String? = null
            var specialityName: String? = null
            var specialityCode: String? = null
            var clusterName: String? = null
            var clusterId: String? = null
            var patientName: String? = null
            var prn: String? = null
            var patientDob: String? = null
            var caseId: String? = null
            var hasDrugs: Boolean? = null
            var drugStatus: String? = null
            var canUseDelivery: Boolean? = null
            var items: List<Item>? = null
            var useDelivery: Boolean? = null
            var pickedUp: Boolean? = null
            var services: String? = null
            var shipment: String? = null
            var payment: Payment? = null
            var histories: List<History>? = null
            var transactionCreatedDate: String? = null
            var transactionUpdatedDate: String? = null
            // Each mask starts as -1, meaning every bit is set, which reads as "not seen yet".
            // `mask0` tracks properties 0–31 and `mask1` tracks properties 32–40, because one
            // `Int` holds only 32 flags.
            var mask0 = -1
            var mask1 = -1
            beginObject()
            while (hasNext()) {
                // `selectName` matches the next key against `options` and returns its index, or -1
                // when the key is not in the table.
                when (selectName(options)) {
                    -1 -> {
                        // An unknown key is still pending after `selectName`, so both the name and
                        // its whole value, including any nested object or array, must be skipped
                        // before the loop reads the next key.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        id = stringAdapter.fromJson(this)
                        // Clears bit 0 to mark `id` as present. An explicit JSON null still clears
                        // the bit, so the property ends up null rather than taking its default. A
                        // repeated key overwrites the earlier value, and clearing an
                        // already-cleared bit changes nothing.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        invoiceNo = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        transactionNo = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        transactionTo = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        transactionDate = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        status = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        state = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        label = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        labelCode = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        // For index 9, `0xfffffdff` is every bit except 1 shl 9 (512). Clearing it
                        // takes `mask0` from -1 to `0xfffffdff` when this is the first key read.
                        grandTotal = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                    10 -> {
                        totalPatients = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }
                    11 -> {
                        name = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                    12 -> {
                        packageName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffefff.toInt()
                    }
                    13 -> {
                        packageSlug = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }
                    14 -> {
                        offerId = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffbfff.toInt()
                    }
                    15 -> {
                        hospitalCode = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffff7fff.toInt()
                    }
                    16 -> {
                        hospitalName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                    17 -> {
                        hospitalSlug = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffdffff.toInt()
                    }
                    18 -> {
                        type = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffbffff.toInt()
                    }
                    19 -> {
                        doctorName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfff7ffff.toInt()
                    }
                    20 -> {
                        doctorCode = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffefffff.toInt()
                    }
                    21 -> {
                        specialityName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffdfffff.toInt()
                    }
                    22 -> {
                        specialityCode = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffbfffff.toInt()
                    }
                    23 -> {
                        clusterName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xff7fffff.toInt()
                    }
                    24 -> {
                        clusterId = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfeffffff.toInt()
                    }
                    25 -> {
                        patientName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfdffffff.toInt()
                    }
                    26 -> {
                        prn = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfbffffff.toInt()
                    }
                    27 -> {
                        patientDob = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xf7ffffff.toInt()
                    }
                    28 -> {
                        caseId = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xefffffff.toInt()
                    }
                    29 -> {
                        hasDrugs = booleanAdapter.fromJson(this)
                        mask0 = mask0 and 0xdfffffff.toInt()
                    }
                    30 -> {
                        drugStatus = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xbfffffff.toInt()
                    }
                    31 -> {
                        canUseDelivery = booleanAdapter.fromJson(this)
                        // Index 31 is the sign bit. `0x7fffffff` already fits in an `Int`, so
                        // unlike the other masks it needs no `toInt()`, and clearing it makes
                        // `mask0` non-negative.
                        mask0 = mask0 and 0x7fffffff
                    }
                    32 -> {
                        // `items` is index 32, so it is the first property tracked in `mask1`, at
                        // bit 0.
                        items = itemListAdapter.fromJson(this)
                        mask1 = mask1 and 0xfffffffe.toInt()
                    }
                    33 -> {
                        useDelivery = booleanAdapter.fromJson(this)
                        mask1 = mask1 and 0xfffffffd.toInt()
                    }
                    34 -> {
                        pickedUp = booleanAdapter.fromJson(this)
                        mask1 = mask1 and 0xfffffffb.toInt()
                    }
                    35 -> {
                        services = stringAdapter.fromJson(this)
                        mask1 = mask1 and 0xfffffff7.toInt()
                    }
                    36 -> {
                        shipment = stringAdapter.fromJson(this)
                        mask1 = mask1 and 0xffffffef.toInt()
                    }
                    37 -> {
                        payment = paymentAdapter.fromJson(this)
                        mask1 = mask1 and 0xffffffdf.toInt()
                    }
                    38 -> {
                        histories = historyListAdapter.fromJson(this)
                        mask1 = mask1 and 0xffffffbf.toInt()
                    }
                    39 -> {
                        transactionCreatedDate = stringAdapter.fromJson(this)
                        mask1 = mask1 and 0xffffff7f.toInt()
                    }
                    40 -> {
                        transactionUpdatedDate = stringAdapter.fromJson(this)
                        // Index 40 is bit 8 of `mask1`, the last tracked bit. Bits 9–31 of `mask1`
                        // are never cleared.
                        mask1 = mask1 and 0xfffffeff.toInt()
                    }
                }
            }
            // Consumes the closing brace. This fails if the reader is not at the end of the
            // object.
            endObject()
            // Bits still set mark properties missing from the JSON; those go through the default-args constructor.
            if (mask0 == 0 && mask1 == 0xfffffe00.toInt()) {
                // This branch runs only when all 41 keys were seen: `mask0` has all 32 bits
                // cleared (0) and `mask1` has only bits 0–8 cleared (`0xfffffe00`). If any key is
                // missing, for example `items`, then `mask1` is `0xfffffe01` and the reflective
                // path below is used.
                return@run Data(id = id, invoiceNo = invoiceNo, transactionNo = transactionNo,
                    transactionTo = transactionTo, transactionDate = transactionDate, status =
                        status, state = state, label = label, labelCode = labelCode, grandTotal =
                        grandTotal, totalPatients = totalPatients, name = name, packageName =
                        packageName, packageSlug = packageSlug, offerId = offerId, hospitalCode =
                        hospitalCode, hospitalName = hospitalName, hospitalSlug = hospitalSlug,
                    type = type, doctorName = doctorName, doctorCode = doctorCode, specialityName =
                        specialityName, specialityCode = specialityCode, clusterName = clusterName,
                    clusterId = clusterId, patientName = patientName, prn = prn, patientDob =
                        patientDob, caseId = caseId, hasDrugs = hasDrugs, drugStatus = drugStatus,
                    canUseDelivery = canUseDelivery, items = items, useDelivery = useDelivery,
                    pickedUp = pickedUp, services = services, shipment = shipment, payment =
                        payment, histories = histories, transactionCreatedDate =
                        transactionCreatedDate, transactionUpdatedDate = transactionUpdatedDate)
            } else {
                // The parameter types must match the `Data` constructor exactly, in declaration
                // order: the 41 property types, followed by one primitive `int` mask for each
                // group of 32 parameters (two here), followed by the marker type. Any change to
                // the order or types of the `Data` properties breaks this lookup at runtime.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val localConstructor: Constructor<Data> = this@MembershipPaymentDetailResponse_DataJsonAdapter.cachedConstructor
                 ?:
                Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, List::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Payment::class.java, List::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@MembershipPaymentDetailResponse_DataJsonAdapter.cachedConstructor = it }
                // Arguments are passed in constructor order, then `mask0` and `mask1`. A bit still
                // set tells the constructor to ignore the passed null and use that parameter's
                // default instead. The final null fills the marker slot.
                localConstructor.newInstance(
                    id,
                    invoiceNo,
                    transactionNo,
                    transactionTo,
                    transactionDate,
                    status,
                    state,
                    label,
                    labelCode,
                    grandTotal,
                    totalPatients,
                    name,
                    packageName,
                    packageSlug,
                    offerId,
                    hospitalCode,
                    hospitalName,
                    hospitalSlug,
                    type,
                    doctorName,
                    doctorCode,
                    specialityName,
                    specialityCode,
                    clusterName,
                    clusterId,
                    patientName,
                    prn,
                    patientDob,
                    caseId,
                    hasDrugs,
                    drugStatus,
                    canUseDelivery,
                    items,
                    useDelivery,
                    pickedUp,
                    services,
                    shipment,
                    payment,
                    histories,
                    transactionCreatedDate,
                    transactionUpdatedDate,
                    mask0,
                    mask1,
                    null)
            }
        }
    }

    /**
     * Writes every property, even null ones, under the same snake_case keys and in the same order
     * as `options`. Whether a null value appears in the output is left to the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value is passed to the same shared child adapter that `fromJson` uses for that
        // type, so strings, numbers, flags, lists and `payment` round-trip through matching
        // adapters.
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(this, value.id)
            name("invoice_no")
            stringAdapter.toJson(this, value.invoiceNo)
            name("transaction_no")
            stringAdapter.toJson(this, value.transactionNo)
            name("transaction_to")
            stringAdapter.toJson(this, value.transactionTo)
            name("transaction_date")
            stringAdapter.toJson(this, value.transactionDate)
            name("status")
            stringAdapter.toJson(this, value.status)
            name("state")
            stringAdapter.toJson(this, value.state)
            name("label")
            stringAdapter.toJson(this, value.label)
            name("label_code")
            stringAdapter.toJson(this, value.labelCode)
            name("grand_total")
            integerAdapter.toJson(this, value.grandTotal)
            name("total_patients")
            integerAdapter.toJson(this, value.totalPatients)
            name("name")
            stringAdapter.toJson(this, value.name)
            name("package_name")
            stringAdapter.toJson(this, value.packageName)
            name("package_slug")
            stringAdapter.toJson(this, value.packageSlug)
            name("offer_id")
            stringAdapter.toJson(this, value.offerId)
            name("hospital_code")
            stringAdapter.toJson(this, value.hospitalCode)
            name("hospital_name")
            stringAdapter.toJson(this, value.hospitalName)
            name("hospital_slug")
            stringAdapter.toJson(this, value.hospitalSlug)
            name("type")
            stringAdapter.toJson(this, value.type)
            name("doctor_name")
            stringAdapter.toJson(this, value.doctorName)
            name("doctor_code")
            stringAdapter.toJson(this, value.doctorCode)
            name("speciality_name")
            stringAdapter.toJson(this, value.specialityName)
            name("speciality_code")
            stringAdapter.toJson(this, value.specialityCode)
            name("cluster_name")
            stringAdapter.toJson(this, value.clusterName)
            name("cluster_id")
            stringAdapter.toJson(this, value.clusterId)
            name("patient_name")
            stringAdapter.toJson(this, value.patientName)
            name("prn")
            stringAdapter.toJson(this, value.prn)
            name("patient_dob")
            stringAdapter.toJson(this, value.patientDob)
            name("case_id")
            stringAdapter.toJson(this, value.caseId)
            name("has_drugs")
            booleanAdapter.toJson(this, value.hasDrugs)
            name("drug_status")
            stringAdapter.toJson(this, value.drugStatus)
            name("can_use_delivery")
            booleanAdapter.toJson(this, value.canUseDelivery)
            name("items")
            itemListAdapter.toJson(this, value.items)
            name("use_delivery")
            booleanAdapter.toJson(this, value.useDelivery)
            name("picked_up")
            booleanAdapter.toJson(this, value.pickedUp)
            name("services")
            stringAdapter.toJson(this, value.services)
            name("shipment")
            stringAdapter.toJson(this, value.shipment)
            name("payment")
            paymentAdapter.toJson(this, value.payment)
            name("histories")
            historyListAdapter.toJson(this, value.histories)
            name("transaction_created_date")
            stringAdapter.toJson(this, value.transactionCreatedDate)
            name("transaction_updated_date")
            stringAdapter.toJson(this, value.transactionUpdatedDate)
            endObject()
        }
    }

    /**
     * The capacity of 58 is the exact length of the result: 21 characters for
     * `GeneratedJsonAdapter(`, 36 for `MembershipPaymentDetailResponse.Data`, and 1 for `)`.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MembershipPaymentDetailResponse.Data").append(')')
    }
}
