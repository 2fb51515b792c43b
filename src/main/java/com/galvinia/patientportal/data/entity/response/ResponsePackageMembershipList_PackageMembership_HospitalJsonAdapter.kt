/*
 * Converts a hospital entry between JSON and
 * ResponsePackageMembershipList.PackageMembership.Hospital. fromJson reads "hospital_code" and
 * "hospital_name" in any order and skips unknown keys. It clears one bit of mask0 for each key it
 * sees. That mask chooses between the plain constructor and a reflectively found defaults
 * constructor. toJson always writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePackageMembershipList_PackageMembership_HospitalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePackageMembershipList.PackageMembership.Hospital>() {
  /**
   * Option index 0 is "hospital_code" and index 1 is "hospital_name"; the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hospital_code", "hospital_name")

  /**
   * Uses the boxed Int type, so a JSON null reads as a null hospitalCode instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "hospitalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hospitalName")

  /**
   * Caches the reflective constructor so that later partial objects skip the
   * getDeclaredConstructor lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResponsePackageMembershipList.PackageMembership.Hospital>?
      = null

  override fun fromJson(reader: JsonReader): ResponsePackageMembershipList.PackageMembership.Hospital
      {
    var hospitalCode: Int? = null
    var hospitalName: String? = null
    // Starts with every bit set. Bit 0 stands for hospital_code and bit 1 for hospital_name, and a
    // set bit marks a value that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hospitalCode = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          hospitalName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen leaves -1 with bits 0 and 1 cleared, which is 0xfffffffc. Example:
    // {"hospital_code":5} leaves 0xfffffffe, so the else branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      ResponsePackageMembershipList.PackageMembership.Hospital(
          hospitalCode = hospitalCode,
          hospitalName = hospitalName
      )
    } else {
      // The extra Int parameter carries mask0, so parameters whose bit is still set take their
      // declared defaults. The marker parameter tells this constructor apart from the plain one.
      val localConstructor = constructorRef ?:
          ResponsePackageMembershipList.PackageMembership.Hospital::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      localConstructor.newInstance(
          hospitalCode,
          hospitalName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value: ResponsePackageMembershipList.PackageMembership.Hospital?) {
    // A null value cannot be written here; nullSafe() must wrap the adapter to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hospital_code")
    intAdapter.toJson(writer, value.hospitalCode)
    writer.name("hospital_name")
    stringAdapter.toJson(writer, value.hospitalName)
    writer.endObject()
  }

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("ResponsePackageMembershipList.PackageMembership.Hospital").append(')')
  }
}
