/*
 * Converts one specialty entry between JSON and SpesialisasiListResponse.SpecialistData, a record
 * of five string fields: hospital code and id plus three speciality fields. A single string
 * adapter obtained from Moshi reads and writes all five. fromJson clears one mask bit per key it
 * finds. With all five found, it builds the object directly. Otherwise it calls the Kotlin
 * default-argument constructor by reflection; that constructor is found on first need and kept in
 * a volatile field.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpesialisasiListResponse_SpecialistDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpesialisasiListResponse.SpecialistData>() {
  /**
   * Position in this list equals the when case and the mask bit: 0 "hospital_code", 1
   * "hospital_id", 2 "speciality_en", 3 "speciality_id", 4 "speciality_in".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hospital_code", "hospital_id",
      "speciality_en", "speciality_id", "speciality_in")

  /**
   * Shared by all five fields; the "hospitalCode" argument only names the adapter when it is
   * requested from Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hospitalCode")

  @Volatile
  private var constructorRef: Constructor<SpesialisasiListResponse.SpecialistData>? = null

  override fun fromJson(reader: JsonReader): SpesialisasiListResponse.SpecialistData {
    var hospitalCode: String? = null
    var hospitalId: String? = null
    var specialityEn: String? = null
    var specialityId: String? = null
    var specialityIn: String? = null
    // All bits start set; bit i is cleared once option i has been read, whether the JSON value was
    // a string or null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a duplicate key overwrites the value read before it.
      when (reader.selectName(options)) {
        0 -> {
          hospitalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hospitalId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          specialityEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          specialityId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          specialityIn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are cleared, so all five keys appeared. An entry missing only
    // "speciality_in" leaves bit 4 set (mask 0xfffffff0) and is built reflectively with that
    // field's default.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpesialisasiListResponse.SpecialistData(
          hospitalCode = hospitalCode,
          hospitalId = hospitalId,
          specialityEn = specialityEn,
          specialityId = specialityId,
          specialityIn = specialityIn
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpesialisasiListResponse.SpecialistData> =
          this.constructorRef ?: SpesialisasiListResponse.SpecialistData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The five values go in declaration order, followed by the mask telling the constructor
      // which parameters to replace with defaults and a null for its marker parameter.
      localConstructor.newInstance(
          hospitalCode,
          hospitalId,
          specialityEn,
          specialityId,
          specialityIn,
          mask0,
          null
      )
    }
  }

  /**
   * The five keys are written in option order from the object's current properties; a null
   * argument throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SpesialisasiListResponse.SpecialistData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hospital_code")
    stringAdapter.toJson(writer, value.hospitalCode)
    writer.name("hospital_id")
    stringAdapter.toJson(writer, value.hospitalId)
    writer.name("speciality_en")
    stringAdapter.toJson(writer, value.specialityEn)
    writer.name("speciality_id")
    stringAdapter.toJson(writer, value.specialityId)
    writer.name("speciality_in")
    stringAdapter.toJson(writer, value.specialityIn)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SpesialisasiListResponse.SpecialistData")
      append(')')
    }
}
