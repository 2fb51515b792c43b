/*
 * Converts between JSON objects and ResponseCarePlan.CarePlan instances for Moshi, using one
 * delegate adapter per property type that is looked up once when the adapter is built. Reading
 * matches each key against a fixed name table and decodes its value with the matching delegate. It
 * then clears one bit in mask1 or mask0 to record that the key was seen. If every key was seen,
 * the primary constructor is called directly. Otherwise the Kotlin defaults constructor is found
 * by reflection, cached in a volatile field and given both masks, so omitted properties take their
 * declared defaults. Writing emits every property under the same snake_case names that the reader
 * accepts.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for ResponseCarePlan.CarePlan.
 */
class ResponseCarePlan_CarePlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCarePlan.CarePlan>() {

    /**
     * Uses the boxed Integer type, so Moshi's standard adapter is null-safe and a JSON null
     * decodes to null instead of failing; shared by amount and patient_before_you.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")
    /**
     * One String adapter is shared by all 32 string-typed keys, because each call only reads the
     * value at the reader's current position.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appointmentId")
    /**
     * Boxed Boolean type, so JSON null is accepted; shared by the seven boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arOutstanding")
    /**
     * Element type Any, so checkin_at keeps whatever JSON shape arrives; Moshi's standard object
     * adapter yields a map, list, string, double, boolean or null.
     */
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "checkinAt")
    /**
     * Built from a parameterized List type so each element is decoded as a Cluster rather than as
     * an untyped map.
     */
    private val clusterListAdapter = moshi.adapter<List<ResponseCarePlan.CarePlan.Cluster?>>(
        Types.newParameterizedType(
            List::class.java, ResponseCarePlan.CarePlan.Cluster::class.java
        ), emptySet(), "cluster"
    )
    private val doctorAdapter: JsonAdapter<ResponseCarePlan.CarePlan.Doctor?> = moshi.adapter(ResponseCarePlan.CarePlan.Doctor::class.java, emptySet(), "doctor")
    private val hospitalAdapter: JsonAdapter<ResponseCarePlan.CarePlan.Hospital?> = moshi.adapter(ResponseCarePlan.CarePlan.Hospital::class.java, emptySet(), "hospital")
    /**
     * Untyped list adapter shared by insurance, multi_visit_data and post_treatments; their
     * elements come back as plain maps, lists or scalars.
     */
    private val objectListAdapter = moshi.adapter<List<Any?>>(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "insurance"
    )
    private val patientAdapter: JsonAdapter<ResponseCarePlan.CarePlan.Patient?> = moshi.adapter(ResponseCarePlan.CarePlan.Patient::class.java, emptySet(), "patient")

    /**
     * The position of a name in this table is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order. Adding or moving a name means renumbering
     * those branches and their mask bits. There are 49 names, with indices 0 to 48.
     */
    private val options = JsonReader.Options.of(
        "amount","appointment_id","ar_outstanding","booking_code","canselfcheckin",
        "card_number","case_id","checkin_at","cluster","currency","description_stat",
        "doctor","flag_qr","hospital","insurance","insurance_card_number",
        "insurance_code","insurance_guarantee","insurance_is_eligible","insurance_name",
        "is_late","is_multi_visit","lfdnr","multi_visit_data","no_rujukan",
        "patient","patient_before_you","payment_method","post_treatments","prn",
        "process_stat","qrcode","queue_type","scheduled_at","scheduled_end",
        "scheduled_start","self_register_flag","sisa_slot_jkn","sisa_slot_non_jkn",
        "slot_prefix","slot_sequence","state","status","task_id","tmn_id",
        "total_slot","total_slot_jkn","total_slot_non_jkn","visit_purpose"
    )

    @Volatile
    private var cachedConstructor: Constructor<ResponseCarePlan.CarePlan>? = null

    /**
     * Reads one JSON object and keeps the last value seen for each known key. Unknown keys are
     * skipped as a whole, name and value, so extra fields from the server never fail the parse. An
     * explicit JSON null still counts as present, clears its bit and passes null instead of the
     * declared default.
     */
    override fun fromJson(reader: JsonReader): ResponseCarePlan.CarePlan {
        reader.beginObject()
        // Both masks start at -1, with all bits set, meaning no property has been seen yet. mask1
        // tracks table indices 0 to 31 at the same bit. mask0 tracks indices 32 to 48 at bit index
        // minus 32.
        var mask0 = -1
        var mask1 = -1
        var amount: Int? = null
        var appointmentId: String? = null
        var arOutstanding: Boolean? = null
        var bookingCode: String? = null
        var canselfcheckin: Boolean? = null
        var cardNumber: String? = null
        var caseId: String? = null
        var checkinAt: Any? = null
        var cluster: List<ResponseCarePlan.CarePlan.Cluster?>? = null
        var currency: String? = null
        var descriptionStat: String? = null
        var doctor: ResponseCarePlan.CarePlan.Doctor? = null
        var flagQr: String? = null
        var hospital: ResponseCarePlan.CarePlan.Hospital? = null
        var insurance: List<Any?>? = null
        var insuranceCardNumber: String? = null
        var insuranceCode: String? = null
        var insuranceGuarantee: Boolean? = null
        var insuranceIsEligible: Boolean? = null
        var insuranceName: String? = null
        var isLate: Boolean? = null
        var isMultiVisit: Boolean? = null
        var lfdnr: String? = null
        var multiVisitData: List<Any?>? = null
        var noRujukan: String? = null
        var patient: ResponseCarePlan.CarePlan.Patient? = null
        var patientBeforeYou: Int? = null
        var paymentMethod: String? = null
        var postTreatments: List<Any?>? = null
        var prn: String? = null
        var processStat: String? = null
        var qrcode: String? = null
        var queueType: String? = null
        var scheduledAt: String? = null
        var scheduledEnd: String? = null
        var scheduledStart: String? = null
        var selfRegisterFlag: Boolean? = null
        var sisaSlotJkn: String? = null
        var sisaSlotNonJkn: String? = null
        var slotPrefix: String? = null
        var slotSequence: String? = null
        var state: String? = null
        var status: String? = null
        var taskId: String? = null
        var tmnId: String? = null
        var totalSlot: String? = null
        var totalSlotJkn: String? = null
        var totalSlotNonJkn: String? = null
        var visitPurpose: String? = null

        // If a key appears twice, the second value overwrites the first, and clearing its bit
        // again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { amount = integerAdapter.fromJson(reader); mask1 = mask1 and 0x00000001.inv() }
                1 -> { appointmentId = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00000002.inv() }
                2 -> { arOutstanding = booleanAdapter.fromJson(reader); mask1 = mask1 and 0x00000004.inv() }
                3 -> { bookingCode = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00000008.inv() }
                4 -> { canselfcheckin = booleanAdapter.fromJson(reader); mask1 = mask1 and 0x00000010.inv() }
                5 -> { cardNumber = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00000020.inv() }
                6 -> { caseId = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00000040.inv() }
                7 -> { checkinAt = objectAdapter.fromJson(reader); mask1 = mask1 and 0x00000080.inv() }
                8 -> { cluster = clusterListAdapter.fromJson(reader); mask1 = mask1 and 0x00000100.inv() }
                9 -> { currency = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00000200.inv() }
                10 -> { descriptionStat = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00000400.inv() }
                11 -> { doctor = doctorAdapter.fromJson(reader); mask1 = mask1 and 0x00000800.inv() }
                12 -> { flagQr = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00001000.inv() }
                13 -> { hospital = hospitalAdapter.fromJson(reader); mask1 = mask1 and 0x00002000.inv() }
                14 -> { insurance = objectListAdapter.fromJson(reader); mask1 = mask1 and 0x00004000.inv() }
                15 -> { insuranceCardNumber = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00008000.inv() }
                16 -> { insuranceCode = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00010000.inv() }
                17 -> { insuranceGuarantee = booleanAdapter.fromJson(reader); mask1 = mask1 and 0x00020000.inv() }
                18 -> { insuranceIsEligible = booleanAdapter.fromJson(reader); mask1 = mask1 and 0x00040000.inv() }
                19 -> { insuranceName = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00080000.inv() }
                20 -> { isLate = booleanAdapter.fromJson(reader); mask1 = mask1 and 0x00100000.inv() }
                21 -> { isMultiVisit = booleanAdapter.fromJson(reader); mask1 = mask1 and 0x00200000.inv() }
                22 -> { lfdnr = stringAdapter.fromJson(reader); mask1 = mask1 and 0x00400000.inv() }
                23 -> { multiVisitData = objectListAdapter.fromJson(reader); mask1 = mask1 and 0x00800000.inv() }
                24 -> { noRujukan = stringAdapter.fromJson(reader); mask1 = mask1 and 0x01000000.inv() }
                25 -> { patient = patientAdapter.fromJson(reader); mask1 = mask1 and 0x02000000.inv() }
                26 -> { patientBeforeYou = integerAdapter.fromJson(reader); mask1 = mask1 and 0x04000000.inv() }
                27 -> { paymentMethod = stringAdapter.fromJson(reader); mask1 = mask1 and 0x08000000.inv() }
                28 -> { postTreatments = objectListAdapter.fromJson(reader); mask1 = mask1 and 0x10000000.inv() }
                29 -> { prn = stringAdapter.fromJson(reader); mask1 = mask1 and 0x20000000.inv() }
                30 -> { processStat = stringAdapter.fromJson(reader); mask1 = mask1 and 0x40000000.inv() }
                // 0x80000000 is too large for an Int literal and so is a Long. toInt() turns it
                // into the sign bit, which is needed to clear bit 31 for qrcode.
                31 -> { qrcode = stringAdapter.fromJson(reader); mask1 = mask1 and 0x80000000.toInt().inv() }
                // Index 32 starts over at bit 0 of the second mask.
                32 -> { queueType = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                33 -> { scheduledAt = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                34 -> { scheduledEnd = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                35 -> { scheduledStart = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                36 -> { selfRegisterFlag = booleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                37 -> { sisaSlotJkn = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                38 -> { sisaSlotNonJkn = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                39 -> { slotPrefix = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                40 -> { slotSequence = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                41 -> { state = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                42 -> { status = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                43 -> { taskId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                44 -> { tmnId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                45 -> { totalSlot = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00002000.inv() }
                46 -> { totalSlotJkn = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00004000.inv() }
                47 -> { totalSlotNonJkn = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00008000.inv() }
                // visit_purpose clears bit 16, the highest bit used in mask0. Bits 17 to 31 are
                // never cleared.
                48 -> { visitPurpose = stringAdapter.fromJson(reader); mask0 = mask0 and 0x00010000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace, which leaves the caller's reader just past this object.
        reader.endObject()

        // All keys seen means every bit of mask1 is clear and only bits 0 to 16 of mask0 are
        // clear. Because bits 17 to 31 stay set, the target value is 0xFFFE0000 and not 0.
        // Example: if only amount is missing, mask1 is 1, so this test fails and the defaults path
        // runs.
        if (mask1 == 0 && mask0 == 0xFFFE0000.toInt()) {
            // Fast path: every argument came from the JSON, so no reflection is needed.
            return ResponseCarePlan.CarePlan(
                amount, appointmentId, arOutstanding, bookingCode,
                canselfcheckin, cardNumber, caseId, checkinAt, cluster,
                currency, descriptionStat, doctor, flagQr, hospital,
                insurance, insuranceCardNumber, insuranceCode,
                insuranceGuarantee, insuranceIsEligible, insuranceName,
                isLate, isMultiVisit, lfdnr, multiVisitData, noRujukan,
                patient, patientBeforeYou, paymentMethod, postTreatments,
                prn, processStat, qrcode, queueType, scheduledAt,
                scheduledEnd, scheduledStart, selfRegisterFlag,
                sisaSlotJkn, sisaSlotNonJkn, slotPrefix, slotSequence,
                state, status, taskId, tmnId, totalSlot, totalSlotJkn,
                totalSlotNonJkn, visitPurpose
            )
        }

        // Some properties were absent: use the synthetic defaults constructor with the presence masks.
        val constructor = cachedConstructor ?: run {
            // Parameter types of the synthetic constructor in declared order: 49 erased property
            // types, with boxed primitives and raw List, followed by two int masks and the
            // DefaultConstructorMarker. Any mismatch with the class makes getDeclaredConstructor
            // throw NoSuchMethodException on the first partial read.
            val sig = arrayOf(
                Integer::class.java, String::class.java, java.lang.Boolean::class.java, String::class.java,
                java.lang.Boolean::class.java, String::class.java, String::class.java, Any::class.java, List::class.java,
                String::class.java, String::class.java, ResponseCarePlan.CarePlan.Doctor::class.java, String::class.java, ResponseCarePlan.CarePlan.Hospital::class.java,
                List::class.java, String::class.java, String::class.java, java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, String::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                String::class.java, List::class.java, String::class.java, ResponseCarePlan.CarePlan.Patient::class.java,
                Integer::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, java.lang.Boolean::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            )
            // Resolved once, then reused for every later read through the cached field.
            ResponseCarePlan.CarePlan::class.java
                .getDeclaredConstructor(*sig)
                .also { cachedConstructor = it }
        }

        // The first mask covers parameters 0 to 31 and the second covers 32 to 48, so mask1 must
        // come before mask0. A set bit tells the constructor to ignore the passed null and use
        // that parameter's default. The trailing null fills the marker slot.
        return constructor.newInstance(
            amount, appointmentId, arOutstanding, bookingCode,
            canselfcheckin, cardNumber, caseId, checkinAt, cluster,
            currency, descriptionStat, doctor, flagQr, hospital,
            insurance, insuranceCardNumber, insuranceCode,
            insuranceGuarantee, insuranceIsEligible, insuranceName,
            isLate, isMultiVisit, lfdnr, multiVisitData, noRujukan,
            patient, patientBeforeYou, paymentMethod, postTreatments,
            prn, processStat, qrcode, queueType, scheduledAt,
            scheduledEnd, scheduledStart, selfRegisterFlag,
            sisaSlotJkn, sisaSlotNonJkn, slotPrefix, slotSequence,
            state, status, taskId, tmnId, totalSlot, totalSlotJkn,
            totalSlotNonJkn, visitPurpose,
            mask1, mask0, null
        )
    }

    /**
     * Writes every property in the same order as the options table, including ones that are null.
     * Whether a null value is actually emitted is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ResponseCarePlan.CarePlan?) {
        // A null CarePlan is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each delegate writes the value that matches its reader-side counterpart, so output
        // written here parses back through fromJson.
        writer.name("amount"); integerAdapter.toJson(writer, value.amount)
        writer.name("appointment_id"); stringAdapter.toJson(writer, value.appointmentId)
        writer.name("ar_outstanding"); booleanAdapter.toJson(writer, value.arOutstanding)
        writer.name("booking_code"); stringAdapter.toJson(writer, value.bookingCode)
        writer.name("canselfcheckin"); booleanAdapter.toJson(writer, value.canSelfCheckIn)
        writer.name("card_number"); stringAdapter.toJson(writer, value.cardNumber)
        writer.name("case_id"); stringAdapter.toJson(writer, value.caseId)
        writer.name("checkin_at"); objectAdapter.toJson(writer, value.checkinAt)
        writer.name("cluster"); clusterListAdapter.toJson(writer, value.cluster)
        writer.name("currency"); stringAdapter.toJson(writer, value.currency)
        writer.name("description_stat"); stringAdapter.toJson(writer, value.descriptionStat)
        writer.name("doctor"); doctorAdapter.toJson(writer, value.doctor)
        writer.name("flag_qr"); stringAdapter.toJson(writer, value.flagQr)
        writer.name("hospital"); hospitalAdapter.toJson(writer, value.hospital)
        writer.name("insurance"); objectListAdapter.toJson(writer, value.insurance)
        writer.name("insurance_card_number"); stringAdapter.toJson(writer, value.insuranceCardNumber)
        writer.name("insurance_code"); stringAdapter.toJson(writer, value.insuranceCode)
        writer.name("insurance_guarantee"); booleanAdapter.toJson(writer, value.insuranceGuarantee)
        writer.name("insurance_is_eligible"); booleanAdapter.toJson(writer, value.insuranceIsEligible)
        writer.name("insurance_name"); stringAdapter.toJson(writer, value.insuranceName)
        writer.name("is_late"); booleanAdapter.toJson(writer, value.isLate)
        writer.name("is_multi_visit"); booleanAdapter.toJson(writer, value.isMultiVisit)
        writer.name("lfdnr"); stringAdapter.toJson(writer, value.lfdnr)
        writer.name("multi_visit_data"); objectListAdapter.toJson(writer, value.multiVisitData)
        writer.name("no_rujukan"); stringAdapter.toJson(writer, value.noRujukan)
        writer.name("patient"); patientAdapter.toJson(writer, value.patient)
        writer.name("patient_before_you"); integerAdapter.toJson(writer, value.patientBeforeYou)
        writer.name("payment_method"); stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("post_treatments"); objectListAdapter.toJson(writer, value.postTreatments)
        writer.name("prn"); stringAdapter.toJson(writer, value.prn)
        writer.name("process_stat"); stringAdapter.toJson(writer, value.processStat)
        writer.name("qrcode"); stringAdapter.toJson(writer, value.qrcode)
        writer.name("queue_type"); stringAdapter.toJson(writer, value.queueType)
        writer.name("scheduled_at"); stringAdapter.toJson(writer, value.scheduledAt)
        writer.name("scheduled_end"); stringAdapter.toJson(writer, value.scheduledEnd)
        writer.name("scheduled_start"); stringAdapter.toJson(writer, value.scheduledStart)
        writer.name("self_register_flag"); booleanAdapter.toJson(writer, value.selfRegisterFlag)
        writer.name("sisa_slot_jkn"); stringAdapter.toJson(writer, value.sisaSlotJkn)
        writer.name("sisa_slot_non_jkn"); stringAdapter.toJson(writer, value.sisaSlotNonJkn)
        writer.name("slot_prefix"); stringAdapter.toJson(writer, value.slotPrefix)
        writer.name("slot_sequence"); stringAdapter.toJson(writer, value.slotSequence)
        writer.name("state"); stringAdapter.toJson(writer, value.state)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("task_id"); stringAdapter.toJson(writer, value.taskId)
        writer.name("tmn_id"); stringAdapter.toJson(writer, value.tmnId)
        writer.name("total_slot"); stringAdapter.toJson(writer, value.totalSlot)
        writer.name("total_slot_jkn"); stringAdapter.toJson(writer, value.totalSlotJkn)
        writer.name("total_slot_non_jkn"); stringAdapter.toJson(writer, value.totalSlotNonJkn)
        writer.name("visit_purpose"); stringAdapter.toJson(writer, value.visitPurpose)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 25 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("ResponseCarePlan.CarePlan").append(')')
        }
}
