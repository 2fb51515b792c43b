/*
 * Converts between JSON and PengingatDetailResponse.ReminderItems with Moshi, sharing one nested
 * adapter per value type: Boolean, String and Int. fromJson matches each key against a fixed name
 * table, stores the value in a local and clears that key's bit in mask0. After the object closes,
 * the mask decides between the direct constructor and the reflective default-argument constructor
 * cached in constructorRef. toJson writes all seventeen keys in table order, and the table order,
 * branch indices, mask bits and constructor arguments must stay aligned.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class PengingatDetailResponse_ReminderItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PengingatDetailResponse.ReminderItems>() {
  /**
   * selectName returns the index into this list, so position n here is branch n in fromJson and
   * bit 1 shl n in mask0; reordering or inserting a name without updating all three stores values
   * in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drug_antibiotics", "drug_category",
      "drug_code", "drug_condition", "drug_dosage", "drug_has_taken_at", "drug_instruction",
      "drug_name", "drug_rule", "drug_time", "id", "important_note", "reminder_drug_hour",
      "reminder_state", "take_medicine_before_eating", "take_medicine_from", "take_medicine_to")

  /**
   * Boxed Boolean so a JSON null maps to a Kotlin null; shared by drugAntibiotics and
   * takeMedicineBeforeEating.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "drugAntibiotics")

  /**
   * Shared by all thirteen String properties, not just drugCategory, whose name it carries.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "drugCategory")

  /**
   * Boxed Int so null is accepted; used for both drugTime and id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "drugTime")

  @Volatile
  private var constructorRef: Constructor<PengingatDetailResponse.ReminderItems>? = null

  override fun toString(): String = buildString(
      capacity = 2 + "GeneratedJsonAdapter".length +
          "PengingatDetailResponse.ReminderItems".length) {
          append("GeneratedJsonAdapter").append('(').append("PengingatDetailResponse.ReminderItems").
              append(')')
        }

  /**
   * Any key may be missing, null or repeated; a repeated key overwrites the earlier value, and its
   * bit is already cleared.
   */
  override fun fromJson(reader: JsonReader): PengingatDetailResponse.ReminderItems {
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
    // All 32 bits start set; only the low 17, one per property, are ever cleared, so the upper 15
    // stay set in every outcome.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in the table; such keys and their values are skipped,
      // so extra keys of any shape are ignored.
      when (reader.selectName(options)) {
        0 -> {
          // drug_antibiotics
          drugAntibiotics = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0; a JSON null still counts as present, so the parameter receives that null
          // instead of its default.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // drug_category
          drugCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          // drug_code
          drugCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          // drug_condition
          drugCondition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          // drug_dosage
          drugDosage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          // drug_has_taken_at
          drugHasTakenAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          // drug_instruction
          drugInstruction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          // drug_name
          drugName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
          // drug_rule
          drugRule = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        9 -> {
          // drug_time
          drugTime = nullableIntAdapter.fromJson(reader)
          // A non-integer or fractional number here makes the Int adapter throw, which aborts the
          // whole item.
          mask0 = mask0 and 0x0000_0200.inv()
        }
        10 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        11 -> {
          // important_note
          importantNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }
        12 -> {
          // reminder_drug_hour
          reminderDrugHour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        13 -> {
          // reminder_state
          reminderState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_2000.inv()
        }
        14 -> {
          // take_medicine_before_eating
          takeMedicineBeforeEating = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_4000.inv()
        }
        15 -> {
          // take_medicine_from
          takeMedicineFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_8000.inv()
        }
        16 -> {
          // take_medicine_to
          takeMedicineTo = nullableStringAdapter.fromJson(reader)
          // Bit 16 is the highest used, marking the last of the seventeen properties.
          mask0 = mask0 and 0x0001_0000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 is -1 with bits 0 to 16 cleared, reached only when all seventeen keys appeared;
    // an item with just "id" and "drug_name" ends at 0xfffffb7f and goes through the reflective
    // path with 15 bits still set.
    return if (mask0 == 0xfffe0000.toInt()) {
      // Non-transient parameters are all present, take fast constructor
      PengingatDetailResponse.ReminderItems(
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
    } else {
      // At least one non-transient parameter is absent. Reuse the generated constructor.
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<PengingatDetailResponse.ReminderItems> =
          this.constructorRef ?:
          PengingatDetailResponse.ReminderItems::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The signature is the seventeen boxed property types, then the int mask and Kotlin's
          // DefaultConstructorMarker; it must change whenever a property is added, removed or
          // retyped, or getDeclaredConstructor throws NoSuchMethodException.
          this.constructorRef = it }
      // Set bits tell the constructor which parameters to replace with their declared defaults,
      // all null here; the trailing null fills the marker slot.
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
   * Writes every key in table order even when its value is null; whether those nulls reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PengingatDetailResponse.ReminderItems?) {
    // A null item itself is rejected; writing null requires the nullSafe wrapper named in the
    // message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drug_antibiotics")
    nullableBooleanAdapter.toJson(writer, value_.drugAntibiotics)
    writer.name("drug_category")
    nullableStringAdapter.toJson(writer, value_.drugCategory)
    writer.name("drug_code")
    nullableStringAdapter.toJson(writer, value_.drugCode)
    writer.name("drug_condition")
    nullableStringAdapter.toJson(writer, value_.drugCondition)
    writer.name("drug_dosage")
    nullableStringAdapter.toJson(writer, value_.drugDosage)
    writer.name("drug_has_taken_at")
    nullableStringAdapter.toJson(writer, value_.drugHasTakenAt)
    writer.name("drug_instruction")
    nullableStringAdapter.toJson(writer, value_.drugInstruction)
    writer.name("drug_name")
    nullableStringAdapter.toJson(writer, value_.drugName)
    writer.name("drug_rule")
    nullableStringAdapter.toJson(writer, value_.drugRule)
    writer.name("drug_time")
    nullableIntAdapter.toJson(writer, value_.drugTime)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("important_note")
    nullableStringAdapter.toJson(writer, value_.importantNote)
    writer.name("reminder_drug_hour")
    nullableStringAdapter.toJson(writer, value_.reminderDrugHour)
    writer.name("reminder_state")
    nullableStringAdapter.toJson(writer, value_.reminderState)
    writer.name("take_medicine_before_eating")
    nullableBooleanAdapter.toJson(writer, value_.takeMedicineBeforeEating)
    writer.name("take_medicine_from")
    nullableStringAdapter.toJson(writer, value_.takeMedicineFrom)
    writer.name("take_medicine_to")
    nullableStringAdapter.toJson(writer, value_.takeMedicineTo)
    writer.endObject()
  }
}
