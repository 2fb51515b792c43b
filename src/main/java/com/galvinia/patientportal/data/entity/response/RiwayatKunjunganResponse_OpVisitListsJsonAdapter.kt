/*
 * Reads and writes RiwayatKunjunganResponse.OpVisitLists as a JSON object of eleven string-valued
 * keys, from "case_id" to "speciality_name". fromJson matches each key against the options list,
 * reads its value with one shared string adapter and clears one bit per key in an int mask. Once
 * the object closes, the mask decides between the full constructor and a default-argument
 * constructor that is found by reflection and cached. toJson writes all eleven keys back in
 * options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [RiwayatKunjunganResponse.OpVisitLists].
 */
class RiwayatKunjunganResponse_OpVisitListsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiwayatKunjunganResponse.OpVisitLists>() {

    /**
     * Position sets both the when branch and the mask bit: "case_id" is index 0 and bit 0, "note"
     * is index 8 and bit 8, and "speciality_name" is index 10 and bit 10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("case_id", "case_type", "doctor_code", "doctor_name", "movement_category", "movement_datetime", "movement_sequence", "movement_type", "note", "speciality_code", "speciality_name")

    /**
     * All eleven properties are nullable Strings, so this single adapter reads and writes every
     * one of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caseId")

    @Volatile
    private var constructorRef:
            Constructor<RiwayatKunjunganResponse.OpVisitLists>? = null

    override fun fromJson(reader: JsonReader): RiwayatKunjunganResponse.OpVisitLists {
        reader.beginObject()

        var caseId: String? = null
        var caseType: String? = null
        var doctorCode: String? = null
        var doctorName: String? = null
        var movementCategory: String? = null
        var movementDatetime: String? = null
        var movementSequence: String? = null
        var movementType: String? = null
        var note: String? = null
        var specialityCode: String? = null
        var specialityName: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        while (reader.hasNext()) {
            // Returns -1 for names not in options; those names and their whole values, objects and
            // arrays included, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    caseId = stringAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    caseType = stringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    doctorCode = stringAdapter.fromJson(reader)
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    doctorName = stringAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    movementCategory = stringAdapter.fromJson(reader)
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    movementDatetime = stringAdapter.fromJson(reader)
                    mask = mask and 0b100000.inv()
                }
                6 -> {
                    movementSequence = stringAdapter.fromJson(reader)
                    mask = mask and 0b1000000.inv()
                }
                7 -> {
                    movementType = stringAdapter.fromJson(reader)
                    mask = mask and 0b10000000.inv()
                }
                8 -> {
                    // A key present with JSON null clears its bit all the same, so the property is
                    // set to null rather than to its default.
                    note = stringAdapter.fromJson(reader)
                    mask = mask and 0b100000000.inv()
                }
                9 -> {
                    specialityCode = stringAdapter.fromJson(reader)
                    mask = mask and 0b1000000000.inv()
                }
                10 -> {
                    specialityName = stringAdapter.fromJson(reader)
                    mask = mask and 0b10000000000.inv()
                }
            }
        }
        reader.endObject()

        val result: RiwayatKunjunganResponse.OpVisitLists
        // Eleven cleared bits leave -1 minus 2047, which is -2048. If "note" is missing, bit 8
        // stays set and mask is -2048 + 256 = -1792. The else branch then lets note take its
        // default while the other ten values pass through.
        if (mask == -2048) {
            result = RiwayatKunjunganResponse.OpVisitLists(caseId, caseType, doctorCode, doctorName, movementCategory, movementDatetime, movementSequence, movementType, note, specialityCode, specialityName)
        } else {
            // Eleven String parameter types, then Integer.TYPE for the mask, then the marker
            // class, must match the declared constructor exactly or the lookup throws.
            val ctor = constructorRef
                ?: RiwayatKunjunganResponse.OpVisitLists::class.java.getDeclaredConstructor(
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
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Values are passed in declaration order, then the mask, then null for the marker
            // slot.
            result = ctor.newInstance(caseId, caseType, doctorCode, doctorName, movementCategory, movementDatetime, movementSequence, movementType, note, specialityCode, specialityName, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RiwayatKunjunganResponse.OpVisitLists?) {
        // Null input throws; callers that need to write null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its snake_case key, in the same order as options.
        writer.beginObject()
        writer.name("case_id")
        stringAdapter.toJson(writer, value_.caseId)
        writer.name("case_type")
        stringAdapter.toJson(writer, value_.caseType)
        writer.name("doctor_code")
        stringAdapter.toJson(writer, value_.doctorCode)
        writer.name("doctor_name")
        stringAdapter.toJson(writer, value_.doctorName)
        writer.name("movement_category")
        stringAdapter.toJson(writer, value_.movementCategory)
        writer.name("movement_datetime")
        stringAdapter.toJson(writer, value_.movementDatetime)
        writer.name("movement_sequence")
        stringAdapter.toJson(writer, value_.movementSequence)
        writer.name("movement_type")
        stringAdapter.toJson(writer, value_.movementType)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("speciality_code")
        stringAdapter.toJson(writer, value_.specialityCode)
        writer.name("speciality_name")
        stringAdapter.toJson(writer, value_.specialityName)
        writer.endObject()
    }

    /**
     * 59 is 21 prefix characters, 37 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RiwayatKunjunganResponse.OpVisitLists").append(')')
    }
}
