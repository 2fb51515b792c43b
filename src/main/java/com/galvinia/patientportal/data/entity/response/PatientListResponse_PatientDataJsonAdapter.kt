/*
 * Converts one patient JSON object into a PatientListResponse.PatientData and back, using Moshi.
 * fromJson reads the object's keys and keeps each known value in a local variable. For every key
 * it sees, it clears one bit in mask0. If all eight keys arrived, it calls the normal constructor.
 * Otherwise it calls a constructor found by reflection, which takes the mask and fills each unseen
 * parameter with the class's default. toJson writes the eight keys in a fixed order. The only
 * shared state is the cached constructor, which is filled the first time an incomplete object is
 * read.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PatientListResponse_PatientDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientListResponse.PatientData>() {
  /**
   * The order of these names sets the index that selectName returns, and the when branches in
   * fromJson match on those indexes. A key must be added or moved in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "gender", "id",
      "is_main", "last_visit", "name", "phone_number", "prn")

  /**
   * One adapter serves all six String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMain")

  private val lastVisitAdapter: JsonAdapter<PatientListResponse.LastVisit?> =
      moshi.adapter(PatientListResponse.LastVisit::class.java, emptySet(), "lastVisit")

  @Volatile
  private var constructorRef: Constructor<PatientListResponse.PatientData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PatientListResponse.PatientData)"

  override fun fromJson(reader: JsonReader): PatientListResponse.PatientData {
    var dateOfBirth: String? = null
    var gender: String? = null
    var id: String? = null
    var isMain: Boolean? = null
    var lastVisit: PatientListResponse.LastVisit? = null
    var name: String? = null
    var phoneNumber: String? = null
    var prn: String? = null
    // Bit n stays set until the key at option index n is read, so after the loop a set bit marks a
    // missing property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dateOfBirth = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          gender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isMain = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          lastVisit = lastVisitAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          prn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with its low eight bits cleared, which happens only when all eight keys were
    // read. A repeated key overwrites the local variable and leaves the mask unchanged.
    if (mask0 == -256) {
      return PatientListResponse.PatientData(
        dateOfBirth = dateOfBirth,
        gender = gender,
        id = id,
        isMain = isMain,
        lastVisit = lastVisit,
        name = name,
        phoneNumber = phoneNumber,
        prn = prn,
      )
    } else {
      // Example: an object with only id and name gives mask0 = -1 & ~4 & ~0x20 = -37, so this
      // branch runs. The six bits still set tell the constructor which parameters take their
      // defaults.
      val localConstructor: Constructor<PatientListResponse.PatientData> = this.constructorRef ?:
          PatientListResponse.PatientData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          PatientListResponse.LastVisit::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The values go in declaration order, followed by the mask and null for the trailing marker
      // parameter.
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

  /**
   * A null value is rejected up front. Each key is then written in turn, and how a null property
   * comes out is left to its adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: PatientListResponse.PatientData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_main")
    booleanAdapter.toJson(writer, value_.isMain)
    writer.name("last_visit")
    lastVisitAdapter.toJson(writer, value_.lastVisit)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("prn")
    stringAdapter.toJson(writer, value_.prn)
    writer.endObject()
  }
}
