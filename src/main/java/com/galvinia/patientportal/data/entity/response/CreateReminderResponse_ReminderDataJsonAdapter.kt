/*
 * Converts one reminder record between a JSON object and CreateReminderResponse.ReminderData.
 * fromJson walks the object once and maps each known key to a local variable through an options
 * table. It clears one bit in mask0 for each key it sees and skips unknown keys. If all sixteen
 * keys arrived, it calls the constructor directly; otherwise a cached reflective constructor fills
 * absent properties with their defaults. toJson writes the sixteen keys in declaration order,
 * using one String adapter for thirteen fields and one nullable Int adapter for the three id
 * fields.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class CreateReminderResponse_ReminderDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateReminderResponse.ReminderData>() {
  /**
   * Filled lazily on the first object that lacks any key and reused afterwards; concurrent first
   * calls may each perform the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CreateReminderResponse.ReminderData>? = null

  /**
   * Key order here is load-bearing: selectName returns the position in this list, and positions 0
   * to 15 pick both the when branch and the mask bit 1 shl index. Reordering or inserting a name
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("case_id", "created_at",
      "deleted_at", "drug_has_taken_at", "id", "medical_record_drug_id",
      "medical_record_drug_setting_id", "prn", "reminder_date", "reminder_drug_hour",
      "reminder_payload", "reminder_response", "reminder_send_at", "reminder_send_hit",
      "reminder_state", "updated_at")

  /**
   * One instance serves all thirteen String properties; the "caseId" argument only labels the
   * request and does not tie the adapter to that field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caseId")

  /**
   * Uses the boxed Integer type so a JSON null decodes to null instead of failing as a primitive
   * int would; a non-integer number still throws.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): CreateReminderResponse.ReminderData {
    var caseId: String? = null
    var createdAt: String? = null
    var deletedAt: String? = null
    var drugHasTakenAt: String? = null
    var id: Int? = null
    var medicalRecordDrugId: Int? = null
    var medicalRecordDrugSettingId: Int? = null
    var prn: String? = null
    var reminderDate: String? = null
    var reminderDrugHour: String? = null
    var reminderPayload: String? = null
    var reminderResponse: String? = null
    var reminderSendAt: String? = null
    var reminderSendHit: String? = null
    var reminderState: String? = null
    var updatedAt: String? = null
    // All 32 bits start set; only the low sixteen are ever cleared, one per key, and a key present
    // with a JSON null value still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the same object overwrites the earlier value, and its bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
          caseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          drugHasTakenAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // Bit 0x10 is 1 shl 4, matching index 4 ("id") in the options list; every other branch
          // follows the same index-to-bit rule.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          medicalRecordDrugId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          medicalRecordDrugSettingId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          prn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          reminderDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          reminderDrugHour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          reminderPayload = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          reminderResponse = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          reminderSendAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          reminderSendHit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          reminderState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0000 means all sixteen low bits were cleared, so no default is needed. Example: an
    // object with only "case_id" and "id" clears 0x1 and 0x10, leaving mask0 at 0xffffffee, which
    // sends decoding to the reflective branch.
    if (mask0 == 0xffff0000.toInt()) {
      return CreateReminderResponse.ReminderData(
        caseId = caseId,
        createdAt = createdAt,
        deletedAt = deletedAt,
        drugHasTakenAt = drugHasTakenAt,
        id = id,
        medicalRecordDrugId = medicalRecordDrugId,
        medicalRecordDrugSettingId = medicalRecordDrugSettingId,
        prn = prn,
        reminderDate = reminderDate,
        reminderDrugHour = reminderDrugHour,
        reminderPayload = reminderPayload,
        reminderResponse = reminderResponse,
        reminderSendAt = reminderSendAt,
        reminderSendHit = reminderSendHit,
        reminderState = reminderState,
        updatedAt = updatedAt,
      )
    } else {
      // The parameter types must mirror ReminderData's constructor in declaration order, followed
      // by the Int mask and the marker. Adding, removing or reordering a property without updating
      // this list makes the lookup throw at run time.
      val localConstructor: Constructor<CreateReminderResponse.ReminderData> =
          this.constructorRef ?: CreateReminderResponse.ReminderData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // Each set bit in mask0 tells the constructor to ignore the passed argument and use that
      // property's default, which is null for every ReminderData property.
      return localConstructor.newInstance(
          caseId,                     // caseId: String?
          createdAt,                  // createdAt: String?
          deletedAt,                  // deletedAt: String?
          drugHasTakenAt,             // drugHasTakenAt: String?
          id,                         // id: Int?
          medicalRecordDrugId,        // medicalRecordDrugId: Int?
          medicalRecordDrugSettingId, // medicalRecordDrugSettingId: Int?
          prn,                        // prn: String?
          reminderDate,               // reminderDate: String?
          reminderDrugHour,           // reminderDrugHour: String?
          reminderPayload,            // reminderPayload: String?
          reminderResponse,           // reminderResponse: String?
          reminderSendAt,             // reminderSendAt: String?
          reminderSendHit,            // reminderSendHit: String?
          reminderState,              // reminderState: String?
          updatedAt,                  // updatedAt: String?
          mask0,                      // mask0
          null                        // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every key even when its value is null; whether a null appears as "key": null or the key
   * is dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value_`: CreateReminderResponse.ReminderData?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case_id")
    nullableStringAdapter.toJson(writer, `value_`.caseId)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, `value_`.createdAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, `value_`.deletedAt)
    writer.name("drug_has_taken_at")
    nullableStringAdapter.toJson(writer, `value_`.drugHasTakenAt)
    writer.name("id")
    // The three id fields go through the Int adapter, so they are written as JSON numbers, not
    // strings.
    nullableIntAdapter.toJson(writer, `value_`.id)
    writer.name("medical_record_drug_id")
    nullableIntAdapter.toJson(writer, `value_`.medicalRecordDrugId)
    writer.name("medical_record_drug_setting_id")
    nullableIntAdapter.toJson(writer, `value_`.medicalRecordDrugSettingId)
    writer.name("prn")
    nullableStringAdapter.toJson(writer, `value_`.prn)
    writer.name("reminder_date")
    nullableStringAdapter.toJson(writer, `value_`.reminderDate)
    writer.name("reminder_drug_hour")
    nullableStringAdapter.toJson(writer, `value_`.reminderDrugHour)
    writer.name("reminder_payload")
    nullableStringAdapter.toJson(writer, `value_`.reminderPayload)
    writer.name("reminder_response")
    nullableStringAdapter.toJson(writer, `value_`.reminderResponse)
    writer.name("reminder_send_at")
    nullableStringAdapter.toJson(writer, `value_`.reminderSendAt)
    writer.name("reminder_send_hit")
    nullableStringAdapter.toJson(writer, `value_`.reminderSendHit)
    writer.name("reminder_state")
    nullableStringAdapter.toJson(writer, `value_`.reminderState)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, `value_`.updatedAt)
    writer.endObject()
  }

  /**
   * Capacity 57 equals the result's length: 21 characters of prefix, 35 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CreateReminderResponse.ReminderData").append(')')
      }
}
