/*
 * Converts one visit-history entry between JSON and
 * RiwayatKunjunganResponse.RiwayatKunjunganResponseData with Moshi. fromJson matches each JSON key
 * against a fixed name table, reads the value with the adapter for its type and clears one bit for
 * each key seen. The resulting mask decides whether the primary constructor or a defaults-aware
 * constructor builds the object. toJson writes all thirteen properties back under their JSON
 * names. The only mutable state is the lazily cached reflective constructor.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RiwayatKunjunganResponse_RiwayatKunjunganResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiwayatKunjunganResponse.RiwayatKunjunganResponseData>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the branches in
   * fromJson and the bit each branch clears; reordering one without the others puts values in the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("case_date", "case_date_label",
      "case_id", "drug_count", "extras_info", "hospital", "id", "lab_count", "is_unread_lab",
      "notes", "op_visit_lists", "prn", "radiology_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "caseDate")

  /**
   * One Int? adapter serves drug_count, id, lab_count and radiology_count, and javaObjectType
   * requests the boxed Integer to match those nullable properties.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "drugCount")

  private val extrasInfoAdapter:
      JsonAdapter<RiwayatKunjunganResponse.ExtrasInfo> = moshi.adapter(RiwayatKunjunganResponse.ExtrasInfo::class.java,
      emptySet(), "extrasInfo")

  private val hospitalAdapter: JsonAdapter<RiwayatKunjunganResponse.Hospital> =
      moshi.adapter(RiwayatKunjunganResponse.Hospital::class.java, emptySet(), "hospital")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isUnreadLab")

  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "notes")

  private val opVisitListsAdapter:
      JsonAdapter<List<RiwayatKunjunganResponse.OpVisitLists>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RiwayatKunjunganResponse.OpVisitLists::class.java), emptySet(), "opVisitLists")

  @Volatile
  private var constructorRef: Constructor<RiwayatKunjunganResponse.RiwayatKunjunganResponseData>? =
      null

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("RiwayatKunjunganResponse.RiwayatKunjunganResponseData").append(')')
    }

  override fun fromJson(reader: JsonReader): RiwayatKunjunganResponse.RiwayatKunjunganResponseData {
    var result: RiwayatKunjunganResponse.RiwayatKunjunganResponseData
    // Starts with every bit set, and key i clears bit i, from case_date at bit 0 up to
    // radiology_count at bit 12. A key repeated in the input is read again, so its later value
    // replaces the earlier one while its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    var caseDate: String? = null
    var caseDateLabel: String? = null
    var caseId: String? = null
    var drugCount: Int? = null
    var extrasInfo: RiwayatKunjunganResponse.ExtrasInfo? = null
    var hospital: RiwayatKunjunganResponse.Hospital? = null
    var id: Int? = null
    var labCount: Int? = null
    var isUnreadLab: Boolean? = null
    var notes: Any? = null
    var opVisitLists: List<RiwayatKunjunganResponse.OpVisitLists>? = null
    var prn: String? = null
    var radiologyCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             caseDate = stringAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
             caseDateLabel = stringAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
             caseId = stringAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
             drugCount = intAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
             extrasInfo = extrasInfoAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
             hospital = hospitalAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
             id = intAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
             labCount = intAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
             isUnreadLab = booleanAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
             notes = anyAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
             opVisitLists = opVisitListsAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
             prn = stringAdapter.fromJson(reader)
             mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
             radiologyCount = intAdapter.fromJson(reader)
             mask0 = mask0 and 0x00001000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All thirteen low bits cleared means every key was present, so the primary constructor
    // receives every value directly. Example: input with only case_date and id clears bits 0 and
    // 6, leaving 0xffffffbe, which differs and takes the else branch.
    if (mask0 == 0xffffe000.toInt()) {
      result = RiwayatKunjunganResponse.RiwayatKunjunganResponseData(
        caseDate = caseDate,
        caseDateLabel = caseDateLabel,
        caseId = caseId,
        drugCount = drugCount,
        extrasInfo = extrasInfo,
        hospital = hospital,
        id = id,
        labCount = labCount,
        isUnreadLab = isUnreadLab,
        notes = notes,
        opVisitLists = opVisitLists,
        prn = prn,
        radiologyCount = radiologyCount
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      // The lookup signature lists the property types in declaration order, then the mask Int and
      // DefaultConstructorMarker. If the data class's properties change, getDeclaredConstructor
      // throws NoSuchMethodException until this list matches.
      if (constructorRef == null) {
        constructorRef =
            RiwayatKunjunganResponse.RiwayatKunjunganResponseData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, RiwayatKunjunganResponse.ExtrasInfo::class.java,
            RiwayatKunjunganResponse.Hospital::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Boolean::class.javaObjectType, Any::class.java, MutableList::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.constructorRef = constructorRef
      }
      // A set bit in mask0 makes the constructor use that parameter's declared default and ignore
      // the value passed, so missing keys get their defaults. A key present with a JSON null has
      // already cleared its bit, so the value read for it is kept.
      result = constructorRef.newInstance(
          caseDate,
          caseDateLabel,
          caseId,
          drugCount,
          extrasInfo,
          hospital,
          id,
          labCount,
          isUnreadLab,
          notes,
          opVisitLists,
          prn,
          radiologyCount,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RiwayatKunjunganResponse.RiwayatKunjunganResponseData?) {
    // Callers that need to write a null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property's name is emitted in name-table order, and its value goes to the matching
    // adapter whether or not it is null.
    writer.beginObject()
    writer.name("case_date")
    stringAdapter.toJson(writer, value.caseDate)
    writer.name("case_date_label")
    stringAdapter.toJson(writer, value.caseDateLabel)
    writer.name("case_id")
    stringAdapter.toJson(writer, value.caseId)
    writer.name("drug_count")
    intAdapter.toJson(writer, value.drugCount)
    writer.name("extras_info")
    extrasInfoAdapter.toJson(writer, value.extrasInfo)
    writer.name("hospital")
    hospitalAdapter.toJson(writer, value.hospital)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("lab_count")
    intAdapter.toJson(writer, value.labCount)
    writer.name("is_unread_lab")
    booleanAdapter.toJson(writer, value.isUnreadLab)
    writer.name("notes")
    anyAdapter.toJson(writer, value.notes)
    writer.name("op_visit_lists")
    opVisitListsAdapter.toJson(writer, value.opVisitLists)
    writer.name("prn")
    stringAdapter.toJson(writer, value.prn)
    writer.name("radiology_count")
    intAdapter.toJson(writer, value.radiologyCount)
    writer.endObject()
  }
}
