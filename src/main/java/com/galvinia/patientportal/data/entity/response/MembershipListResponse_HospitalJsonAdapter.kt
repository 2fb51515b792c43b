/*
 * Reads and writes MembershipListResponse.Hospital as JSON for Moshi. fromJson matches each key
 * against the two known names, clears one mask bit per field read, and skips any other key
 * together with its value. When both fields were seen it calls the constructor directly. Otherwise
 * it calls the Kotlin default-argument constructor, found once by reflection and cached, so
 * missing fields take their null defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipListResponse_HospitalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MembershipListResponse.Hospital>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hospital_code", "hospital_name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hospitalCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hospitalName")

  @Volatile
  private var constructorRef: Constructor<MembershipListResponse.Hospital>? = null

  override fun fromJson(reader: JsonReader): MembershipListResponse.Hospital {
    reader.beginObject()
    var hospitalCode: Int? = null
    var hospitalName: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // hospitalCode
          hospitalCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // hospitalName
          hospitalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. If only hospital_name arrives, the mask ends
    // at 0xfffffffe, bit 0 stays set, and the reflective call defaults hospitalCode to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return MembershipListResponse.Hospital(
          hospitalCode = hospitalCode,
          hospitalName = hospitalName
      )
    } else {
      // The parameter types must match the synthetic constructor: the two boxed fields, then the
      // int mask, then the default-constructor marker, which is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MembershipListResponse.Hospital::class.java.getDeclaredConstructor( Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          hospitalCode,
          hospitalName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MembershipListResponse.Hospital?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hospital_code")
    nullableIntAdapter.toJson(writer, value.hospitalCode)
    writer.name("hospital_name")
    nullableStringAdapter.toJson(writer, value.hospitalName)
    writer.endObject()
  }

  /**
   * Capacity 53 is the exact length of GeneratedJsonAdapter(MembershipListResponse.Hospital): 21 +
   * 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MembershipListResponse.Hospital").append(')') }
}
