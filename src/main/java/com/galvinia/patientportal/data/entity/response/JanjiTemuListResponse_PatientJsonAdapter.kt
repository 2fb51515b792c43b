/*
 * Converts the eight-field Patient object to and from JSON. It uses one String adapter for six
 * fields, a boxed Boolean adapter for is_main, and whatever adapter Moshi resolves for the nested
 * LastVisit. fromJson reads keys in any order, skips unknown ones, and tracks which of the eight
 * it saw in bits 0 to 7 of a mask. That mask decides whether the plain constructor is used or the
 * default-argument one is found and cached. toJson writes all eight keys in the same order as the
 * options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JanjiTemuListResponse_PatientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanjiTemuListResponse.Patient>() {
  /**
   * This order matches the constructor's parameter order, so option index, mask bit and parameter
   * position all agree. For example, "last_visit" is index 4, bit 4 and the fifth parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "gender", "id",
      "is_main", "last_visit", "name", "phone_number", "prn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  /**
   * The boxed Boolean type lets is_main hold null, and it matches the Boolean parameter type in
   * the reflective lookup below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMain")

  /**
   * The nested last_visit object is read and written by this adapter. Any failure inside it
   * propagates out of fromJson.
   */
  private val lastVisitAdapter: JsonAdapter<JanjiTemuListResponse.LastVisit> =
      moshi.adapter(JanjiTemuListResponse.LastVisit::class.java, emptySet(), "lastVisit")

  @Volatile
  private var cachedConstructor: Constructor<JanjiTemuListResponse.Patient>? = null

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse.Patient {
    var dateOfBirth: String? = null
    var gender: String? = null
    var id: String? = null
    var isMain: Boolean? = null
    var lastVisit: JanjiTemuListResponse.LastVisit? = null
    var name: String? = null
    var phoneNumber: String? = null
    var prn: String? = null
    // Bits 0 through 7 stay set until their keys are read. A key that is present but null still
    // clears its bit, so null is passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateOfBirth = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isMain = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastVisit = lastVisitAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          prn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffff00 means all eight low bits are cleared, so every key appeared. If only
    // is_main (bit 3) was missing, the mask is 0xffffff08, and the reflective path is taken with
    // is_main left to its default.
    if (mask0 == 0xffffff00.toInt()) {
      return JanjiTemuListResponse.Patient(
        dateOfBirth = dateOfBirth,
        gender = gender,
        id = id,
        isMain = isMain,
        lastVisit = lastVisit,
        name = name,
        phoneNumber = phoneNumber,
        prn = prn
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      var localConstructor: Constructor<JanjiTemuListResponse.Patient>? = cachedConstructor
      if (localConstructor == null) {
        // The parameter list is the eight property types, then the int mask, then the marker. A
        // change to Patient's constructor must be mirrored here, or the lookup fails at run time.
        localConstructor = JanjiTemuListResponse.Patient::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            JanjiTemuListResponse.LastVisit::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // The mask goes in after the eight values. Its set bits tell the constructor which arguments
      // to replace with defaults.
      return localConstructor.newInstance(
          dateOfBirth,
          gender,
          id,
          isMain,
          lastVisit,
          name,
          phoneNumber,
          prn,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JanjiTemuListResponse.Patient?) {
    // This adapter cannot write a null Patient itself. A caller needs the nullSafe wrapper for
    // that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("is_main")
    booleanAdapter.toJson(writer, value.isMain)
    writer.name("last_visit")
    // The nested object is written through the same adapter used to read it. Its own key order
    // therefore comes from that adapter.
    lastVisitAdapter.toJson(writer, value.lastVisit)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("prn")
    stringAdapter.toJson(writer, value.prn)
    writer.endObject()
  }

  /**
   * The capacity 51 equals the built length: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse.Patient")
      append(')') }
}
