/*
 * Converts ReminderItem to and from a JSON object with five keys, using Int, List of String,
 * String and Boolean delegates from the given Moshi instance. fromJson reads known keys in any
 * order, skips the others and tracks which ones appeared in a bit mask. The mask decides between
 * the plain constructor and a cached reflective defaults constructor. toJson writes every key in
 * the options order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ReminderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReminderItem>() {
    /**
     * Indices 0 to 4 from selectName follow this order and pair with mask bits 1, 2, 4, 8 and 16.
     * Reordering the list means updating fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration",
        "medical_record_drug_id", "reminder_drug_hours", "reminder_start_date",
        "take_medicine_before_eating")

    /**
     * Uses the boxed Integer type. One instance serves both duration and medicalRecordDrugId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    /**
     * Built for the parameterized type List<String>, so each element is read as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "reminderDrugHours")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reminderStartDate")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "takeMedicineBeforeEating")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReminderItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ReminderItem {
        var duration: Int? = null
        var medicalRecordDrugId: Int? = null
        var reminderDrugHours: List<String?>? = null
        var reminderStartDate: String? = null
        var takeMedicineBeforeEating: Boolean? = null
        // Example: JSON holding only duration and reminder_drug_hours clears bits 1 and 4, leaving
        // -6 rather than -32.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    duration = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    medicalRecordDrugId = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    reminderDrugHours = this.listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    reminderStartDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    takeMedicineBeforeEating = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means all five low bits were cleared, so every property came from the JSON.
        if (mask0 == -32) {
            return ReminderItem(
                duration = duration,
                medicalRecordDrugId = medicalRecordDrugId,
                reminderDrugHours = reminderDrugHours,
                reminderStartDate = reminderStartDate,
                takeMedicineBeforeEating = takeMedicineBeforeEating)
        } else {
            // The list parameter is the raw List class and the mask a primitive int, followed by a
            // marker passed as null. Bits still set make Kotlin apply the declared null defaults.
            @Suppress("UNCHECKED_CAST", "VARIABLE_DECLARATION_IN_WHEN_SUBJECT")
            val localConstructor: Constructor<ReminderItem> = this.constructorRef ?:
            ReminderItem::class.java.getDeclaredConstructor( Int::class.javaObjectType,
            Int::class.javaObjectType, List::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                duration,
                medicalRecordDrugId,
                reminderDrugHours,
                reminderStartDate,
                takeMedicineBeforeEating,
                mask0,
                null)
        }
    }

    /**
     * Null until the first item is read with a missing key, then reused.
     */
    private var constructorRef: Constructor<ReminderItem>? = null

    override fun toJson(writer: JsonWriter, value: ReminderItem?) {
        // Null items are rejected; nullSafe() allows them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written even when their values are null, in the order of options.
        writer.beginObject()
        writer.name("duration")
        this.intAdapter.toJson(writer, value.duration)
        writer.name("medical_record_drug_id")
        this.intAdapter.toJson(writer, value.medicalRecordDrugId)
        writer.name("reminder_drug_hours")
        this.listOfStringAdapter.toJson(writer, value.reminderDrugHours)
        writer.name("reminder_start_date")
        this.stringAdapter.toJson(writer, value.reminderStartDate)
        writer.name("take_medicine_before_eating")
        this.booleanAdapter.toJson(writer, value.takeMedicineBeforeEating)
        writer.endObject()
    }
}
