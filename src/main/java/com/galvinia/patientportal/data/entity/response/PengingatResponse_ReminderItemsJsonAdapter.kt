/*
 * Converts one reminder item between a JSON object with snake_case keys and
 * PengingatResponse.ReminderItems. fromJson walks the object once and routes each recognised key
 * through a shared boolean, string or integer adapter into a local variable. Each key read also
 * clears that field's bit in a mask. After the loop, the mask decides whether to call the
 * constructor directly or to call the Kotlin defaults constructor through a cached reflective
 * handle. toJson writes all seventeen keys in a fixed order, and the only state kept between calls
 * is that cached constructor.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PengingatResponse_ReminderItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PengingatResponse.ReminderItems>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this exact order. A key added here needs a matching branch, a mask bit, a constructor
     * parameter type, a newInstance argument and a toJson entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drug_antibiotics",
        "drug_category", "drug_code", "drug_condition", "drug_dosage", "drug_has_taken_at",
        "drug_instruction", "drug_name", "drug_rule", "drug_time", "id", "important_note",
        "reminder_drug_hour", "reminder_state", "take_medicine_before_eating",
        "take_medicine_from", "take_medicine_to")

    /**
     * The boxed Boolean type lets JSON null be read. This one instance serves both drugAntibiotics
     * and takeMedicineBeforeEating, and the last argument names only the first property that uses
     * it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "drugAntibiotics")

    /**
     * All thirteen string fields share this single adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "drugCategory")

    /**
     * The boxed Int type is shared by drugTime and id, so either can hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "drugTime")

    @Volatile
    private var constructorRef: Constructor<PengingatResponse.ReminderItems>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PengingatResponse.ReminderItems)"

    override fun fromJson(reader: JsonReader): PengingatResponse.ReminderItems {
        // endObject after the loop expects the closing brace next; because unknown keys are
        // skipped, it fails only on malformed input.
        reader.beginObject()
        var drugAntibiotics: Boolean? = null
        var drugCategory: String? = null
        var drugCode: String? = null
        var drugCondition: String? = null
        var drugDosage: String? = null
        var drugHasTakenAt: String? = null
        var drugInstruction: String? = null
        var drugName: String? = null
        var drugRule: String? = null
        var drugTime: Int? = null
        var id: Int? = null
        var importantNote: String? = null
        var reminderDrugHour: String? = null
        var reminderState: String? = null
        var takeMedicineBeforeEating: Boolean? = null
        var takeMedicineFrom: String? = null
        var takeMedicineTo: String? = null
        // mask0 starts with all 32 bits set, and each key read clears its own bit, from bit 0 for
        // drug_antibiotics up to bit 16 for take_medicine_to. A bit still set afterwards means the
        // key was absent and that parameter should take its default. An explicit JSON null still
        // clears the bit, so null replaces any default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value of an unknown key are skipped together so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    drugAntibiotics = booleanAdapter.fromJson(reader)
                    // If a key is repeated, the later value overwrites the variable, and clearing
                    // an already cleared bit changes nothing.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    drugCategory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    drugCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    drugCondition = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    drugDosage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    drugHasTakenAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    drugInstruction = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    drugName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    drugRule = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    drugTime = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    importantNote = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    reminderDrugHour = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    reminderState = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    takeMedicineBeforeEating = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    takeMedicineFrom = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    takeMedicineTo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // When all seventeen keys are present, bits 0 to 16 are clear and the upper fifteen stay
        // set, which gives 0xfffe0000. For example, a payload missing only drug_name leaves bit 7
        // set, so mask0 is 0xfffe0080 and the reflective branch runs.
        return if (mask0 == 0xfffe0000.toInt())
        {
            // All parameters with defaults are set, invoke the constructor directly
            PengingatResponse.ReminderItems(
                drugAntibiotics = drugAntibiotics,
                drugCategory = drugCategory,
                drugCode = drugCode,
                drugCondition = drugCondition,
                drugDosage = drugDosage,
                drugHasTakenAt = drugHasTakenAt,
                drugInstruction = drugInstruction,
                drugName = drugName,
                drugRule = drugRule,
                drugTime = drugTime,
                id = id,
                importantNote = importantNote,
                reminderDrugHour = reminderDrugHour,
                reminderState = reminderState,
                takeMedicineBeforeEating = takeMedicineBeforeEating,
                takeMedicineFrom = takeMedicineFrom,
                takeMedicineTo = takeMedicineTo
            )
        }
        else
        {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PengingatResponse.ReminderItems::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then mask0, then null for the
            // marker parameter. mask0 makes the constructor substitute defaults wherever a bit is
            // still set, ignoring the null passed at those positions.
            localConstructor.newInstance(
                drugAntibiotics,
                drugCategory,
                drugCode,
                drugCondition,
                drugDosage,
                drugHasTakenAt,
                drugInstruction,
                drugName,
                drugRule,
                drugTime,
                id,
                importantNote,
                reminderDrugHour,
                reminderState,
                takeMedicineBeforeEating,
                takeMedicineFrom,
                takeMedicineTo,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written in the same order as options whatever its value; nulls are handed to
     * the field adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: PengingatResponse.ReminderItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drug_antibiotics")
        booleanAdapter.toJson(writer, value_.drugAntibiotics)
        writer.name("drug_category")
        stringAdapter.toJson(writer, value_.drugCategory)
        writer.name("drug_code")
        stringAdapter.toJson(writer, value_.drugCode)
        writer.name("drug_condition")
        stringAdapter.toJson(writer, value_.drugCondition)
        writer.name("drug_dosage")
        stringAdapter.toJson(writer, value_.drugDosage)
        writer.name("drug_has_taken_at")
        stringAdapter.toJson(writer, value_.drugHasTakenAt)
        writer.name("drug_instruction")
        stringAdapter.toJson(writer, value_.drugInstruction)
        writer.name("drug_name")
        stringAdapter.toJson(writer, value_.drugName)
        writer.name("drug_rule")
        stringAdapter.toJson(writer, value_.drugRule)
        writer.name("drug_time")
        integerAdapter.toJson(writer, value_.drugTime)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("important_note")
        stringAdapter.toJson(writer, value_.importantNote)
        writer.name("reminder_drug_hour")
        stringAdapter.toJson(writer, value_.reminderDrugHour)
        writer.name("reminder_state")
        stringAdapter.toJson(writer, value_.reminderState)
        writer.name("take_medicine_before_eating")
        booleanAdapter.toJson(writer, value_.takeMedicineBeforeEating)
        writer.name("take_medicine_from")
        stringAdapter.toJson(writer, value_.takeMedicineFrom)
        writer.name("take_medicine_to")
        stringAdapter.toJson(writer, value_.takeMedicineTo)
        writer.endObject()
    }
}
