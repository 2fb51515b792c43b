/*
 * Converts a laboratory document object with nineteen keys to and from
 * LabResultResponse.Laboratory. fromJson walks the object's keys once. selectName turns each key
 * into an index, the matching adapter reads the value, and a bit for that index is cleared in
 * mask0. Unknown keys are skipped. After the object ends, a mask showing every key present leads
 * to the plain constructor. Any other mask goes to the cached defaults constructor, which fills
 * absent properties with their declared defaults. Nested "inspection_data" arrays are passed to
 * the InspectionData adapter through Moshi. toJson mirrors the options order when writing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class LabResultResponse_LaboratoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabResultResponse.Laboratory>() {
    /**
     * The order is not alphabetical ("is_unread" is index 9 and comes before "id" at index 10).
     * Every index must stay in step with its when branch and the power of two cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case_id", "created_at", "doctor_code",
            "doctor_in_charge", "doctor_name", "document_date", "document_id", "download_url", "downloadable",
            "is_unread", "id", "inspection_data", "inspection_date", "print_date", "prn", "room", "site_code",
            "title", "updated_at")
    /**
     * Set on the first object that lacks any key, after which the reflective lookup is skipped.
     */
    @Volatile
    private var constructorRef: Constructor<LabResultResponse.Laboratory>? = null

    /**
     * Used for all fourteen string fields. The "caseId" argument only labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "caseId")
    /**
     * The boxed Boolean type keeps downloadable and isUnread nullable. The same adapter reads and
     * writes both keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "downloadable")
    /**
     * Serves both "id" and "site_code", each stored as a nullable boxed Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    /**
     * Each element of "inspection_data" is parsed by the InspectionData adapter that Moshi returns
     * for that type.
     */
    private val inspectionDataAdapter: JsonAdapter<List<LabResultResponse.InspectionData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LabResultResponse.InspectionData::class.java),
            emptySet(), "inspectionData")

    override fun fromJson(reader: JsonReader): LabResultResponse.Laboratory {
        var caseId: String? = null
        var createdAt: String? = null
        var doctorCode: String? = null
        var doctorInCharge: String? = null
        var doctorName: String? = null
        var documentDate: String? = null
        var documentId: String? = null
        var downloadUrl: String? = null
        var downloadable: Boolean? = null
        var isUnread: Boolean? = null
        var id: Int? = null
        var inspectionData: List<LabResultResponse.InspectionData>? = null
        var inspectionDate: String? = null
        var printDate: String? = null
        var prn: String? = null
        var room: String? = null
        var siteCode: Int? = null
        var title: String? = null
        var updatedAt: String? = null
        // The nineteen keys use bits 0 to 18, and bits 19 and up stay set throughout. For example,
        // reading "downloadable" (index 8) clears 256.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes a key outside the options table together with its value. A
                    // duplicate known key simply overwrites the earlier local.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    caseId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    doctorCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    doctorInCharge = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    doctorName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    documentDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    documentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    downloadUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    // The value of "downloadable" is read as a Boolean. Its bit is cleared even
                    // when the value is JSON null, so the constructor then receives null rather
                    // than the default.
                    downloadable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    isUnread = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    inspectionData = inspectionDataAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    inspectionDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    printDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    room = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    // The JSON key "site_code" is index 16 and maps to siteCode, which is bit
                    // 65536.
                    siteCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
            }
        }
        reader.endObject()
        val result: LabResultResponse.Laboratory
        // -524288 equals -(2^19), which is -1 with bits 0 to 18 all cleared, so every key arrived.
        // If only "room" is missing, bit 15 stays set and mask0 is -491520.
        if (mask0 == -524288) {
            result = LabResultResponse.Laboratory(
                caseId = caseId,
                createdAt = createdAt,
                doctorCode = doctorCode,
                doctorInCharge = doctorInCharge,
                doctorName = doctorName,
                documentDate = documentDate,
                documentId = documentId,
                downloadUrl = downloadUrl,
                downloadable = downloadable,
                isUnread = isUnread,
                id = id,
                inspectionData = inspectionData,
                inspectionDate = inspectionDate,
                printDate = printDate,
                prn = prn,
                room = room,
                siteCode = siteCode,
                title = title,
                updatedAt = updatedAt
            )
        } else {
            // The types listed must match the constructor's parameters one for one, in declaration
            // order: eight Strings, two Booleans, an Int, a List, four Strings, an Int and two
            // Strings. They are followed by the int mask and the marker. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<LabResultResponse.Laboratory> =
                this@LabResultResponse_LaboratoryJsonAdapter.constructorRef
                    ?: LabResultResponse.Laboratory::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this@LabResultResponse_LaboratoryJsonAdapter.constructorRef = it }
            // Arguments are passed in declaration order. Locals for missing keys are null and get
            // replaced with defaults wherever their bit is set, and the final null fills the
            // marker slot.
            result = localConstructor.newInstance(
                caseId,
                createdAt,
                doctorCode,
                doctorInCharge,
                doctorName,
                documentDate,
                documentId,
                downloadUrl,
                downloadable,
                isUnread,
                id,
                inspectionData,
                inspectionDate,
                printDate,
                prn,
                room,
                siteCode,
                title,
                updatedAt,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * A null Laboratory is rejected, and callers must use nullSafe() to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LabResultResponse.Laboratory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nineteen keys in options order. Null properties are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("case_id")
        stringAdapter.toJson(writer, value_.caseId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("doctor_code")
        stringAdapter.toJson(writer, value_.doctorCode)
        writer.name("doctor_in_charge")
        stringAdapter.toJson(writer, value_.doctorInCharge)
        writer.name("doctor_name")
        stringAdapter.toJson(writer, value_.doctorName)
        writer.name("document_date")
        stringAdapter.toJson(writer, value_.documentDate)
        writer.name("document_id")
        stringAdapter.toJson(writer, value_.documentId)
        writer.name("download_url")
        stringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("downloadable")
        booleanAdapter.toJson(writer, value_.downloadable)
        writer.name("is_unread")
        booleanAdapter.toJson(writer, value_.isUnread)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("inspection_data")
        inspectionDataAdapter.toJson(writer, value_.inspectionData)
        writer.name("inspection_date")
        stringAdapter.toJson(writer, value_.inspectionDate)
        writer.name("print_date")
        stringAdapter.toJson(writer, value_.printDate)
        writer.name("prn")
        stringAdapter.toJson(writer, value_.prn)
        writer.name("room")
        stringAdapter.toJson(writer, value_.room)
        writer.name("site_code")
        nullableIntAdapter.toJson(writer, value_.siteCode)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 for the prefix, 28 for "LabResultResponse.Laboratory" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LabResultResponse.Laboratory").append(')')
    }
}
