/*
 * Converts a JSON object with snake_case keys into a DrugDetailResponse.Drug and writes one back
 * with the same keys. fromJson matches each key against options by index and decodes its value
 * with one of four shared Moshi adapters. It also records, in a bit mask, which of the eighteen
 * parameters were seen. The mask then decides between a direct constructor call and a reflective
 * call to the Kotlin defaults constructor, which is looked up once and cached in constructorRef.
 * toJson writes all eighteen keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DrugDetailResponse_DrugJsonAdapter(moshi: Moshi) : JsonAdapter<DrugDetailResponse.Drug>() {
  /**
   * Each name's position here is both the index selectName returns and the bit number fromJson
   * clears. Inserting or reordering a name shifts both, so the change must be mirrored in the when
   * branches, the all-present mask constant and the constructor argument order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("case_id", "drug_antibiotics",
      "drug_category", "drug_code", "drug_condition", "drug_dosage", "drug_hours",
      "drug_instruction", "drug_name", "drug_rule", "drug_time", "id", "important_note",
      "take_medicine_before_eating", "take_medicine_from", "take_medicine_from_label",
      "take_medicine_to", "take_medicine_to_label")

  /**
   * One instance serves every String? property; the last argument is only the property name passed
   * to Moshi.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "caseId")

  /**
   * Uses the boxed Boolean class to match the nullable Boolean? properties drugAntibiotics and
   * takeMedicineBeforeEating.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "drugAntibiotics")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "drugHours")

  /**
   * Uses the boxed Int class and serves both drugTime and id.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "drugTime")

  @Volatile
  private var constructorRef: Constructor<DrugDetailResponse.Drug>? = null

  /**
   * Capacity 45 is exactly the length of the result,
   * GeneratedJsonAdapter(DrugDetailResponse.Drug).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DrugDetailResponse.Drug").append(')') }

  override fun fromJson(reader: JsonReader): DrugDetailResponse.Drug {
    var caseId: String? = null
    var drugAntibiotics: Boolean? = null
    var drugCategory: String? = null
    var drugCode: String? = null
    var drugCondition: String? = null
    var drugDosage: String? = null
    var drugHours: List<String>? = null
    var drugInstruction: String? = null
    var drugName: String? = null
    var drugRule: String? = null
    var drugTime: Int? = null
    var id: Int? = null
    var importantNote: String? = null
    var takeMedicineBeforeEating: Boolean? = null
    var takeMedicineFrom: String? = null
    var takeMedicineFromLabel: String? = null
    var takeMedicineTo: String? = null
    var takeMedicineToLabel: String? = null
    // Starts with all 32 bits set, and each key found clears its bit, 0 to 17 by options index, so
    // a bit still set later means that parameter was absent. A JSON null also clears the bit, so
    // an explicit null is passed to the constructor instead of the parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again and overwrites the earlier value; its bit is already
      // clear.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so the reader moves past both the key and its
          // whole value, including nested objects or arrays.
          reader.skipValue()
        }
        0 -> {
          caseId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          drugAntibiotics = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          drugCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          drugCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          drugCondition = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          drugDosage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          drugHours = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          drugInstruction = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          drugName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          drugRule = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          drugTime = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          importantNote = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          takeMedicineBeforeEating = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          takeMedicineFrom = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          takeMedicineFromLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          takeMedicineTo = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          takeMedicineToLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is -1 with bits 0 to 17 cleared, meaning every key was present. For example, a
    // body lacking only important_note leaves bit 12 set, giving 0xfffc1000, so the else branch
    // runs.
    return if (mask0 == 0xfffc0000.toInt()) {
      // All parameters are present
      DrugDetailResponse.Drug(
        caseId = caseId,
        drugAntibiotics = drugAntibiotics,
        drugCategory = drugCategory,
        drugCode = drugCode,
        drugCondition = drugCondition,
        drugDosage = drugDosage,
        drugHours = drugHours,
        drugInstruction = drugInstruction,
        drugName = drugName,
        drugRule = drugRule,
        drugTime = drugTime,
        id = id,
        importantNote = importantNote,
        takeMedicineBeforeEating = takeMedicineBeforeEating,
        takeMedicineFrom = takeMedicineFrom,
        takeMedicineFromLabel = takeMedicineFromLabel,
        takeMedicineTo = takeMedicineTo,
        takeMedicineToLabel = takeMedicineToLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?: DrugDetailResponse.Drug::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is stored only after a successful lookup. getDeclaredConstructor throws
        // NoSuchMethodException unless the listed types follow Drug's parameter order, followed by
        // the mask Int and the marker type.
        this.constructorRef = it
      }
      // The Kotlin defaults constructor substitutes a parameter's default wherever its mask bit is
      // set and ignores bits above 17. The trailing null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          caseId,
          drugAntibiotics,
          drugCategory,
          drugCode,
          drugCondition,
          drugDosage,
          drugHours,
          drugInstruction,
          drugName,
          drugRule,
          drugTime,
          id,
          importantNote,
          takeMedicineBeforeEating,
          takeMedicineFrom,
          takeMedicineFromLabel,
          takeMedicineTo,
          takeMedicineToLabel,
          mask0,
          null
	  )
    }
  }

  /**
   * A null value throws instead of producing JSON null, so callers that need nulls wrap this
   * adapter with nullSafe(). Null properties are still handed to their adapters; whether a null
   * key appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DrugDetailResponse.Drug?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case_id")
    stringAdapter.toJson(writer, value_.caseId)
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
    writer.name("drug_hours")
    listOfStringAdapter.toJson(writer, value_.drugHours)
    writer.name("drug_instruction")
    stringAdapter.toJson(writer, value_.drugInstruction)
    writer.name("drug_name")
    stringAdapter.toJson(writer, value_.drugName)
    writer.name("drug_rule")
    stringAdapter.toJson(writer, value_.drugRule)
    writer.name("drug_time")
    intAdapter.toJson(writer, value_.drugTime)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("important_note")
    stringAdapter.toJson(writer, value_.importantNote)
    writer.name("take_medicine_before_eating")
    booleanAdapter.toJson(writer, value_.takeMedicineBeforeEating)
    writer.name("take_medicine_from")
    stringAdapter.toJson(writer, value_.takeMedicineFrom)
    writer.name("take_medicine_from_label")
    stringAdapter.toJson(writer, value_.takeMedicineFromLabel)
    writer.name("take_medicine_to")
    stringAdapter.toJson(writer, value_.takeMedicineTo)
    writer.name("take_medicine_to_label")
    stringAdapter.toJson(writer, value_.takeMedicineToLabel)
    writer.endObject()
  }
}
