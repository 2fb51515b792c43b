/*
 * Converts JSON objects to and from JanjiTemuListResponse.JanjiTemuData with Moshi. Its eleven
 * properties are six Strings, one Boolean and four nested objects (Doctor, Hospital, Patient and
 * Visit), each handled by an adapter taken from the same Moshi instance. fromJson clears one mask
 * bit for each key it sees. It uses the primary constructor when all eleven keys appeared, and the
 * cached default-arguments constructor otherwise. toJson writes all eleven keys in the options
 * order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JanjiTemuListResponse_JanjiTemuDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanjiTemuListResponse.JanjiTemuData>() {
  /**
   * "status" is index 10 even though it comes after visit, and the branch numbers, mask bits and
   * constructor argument order all follow this list, so any change must be made to each of them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "doctor",
      "hospital", "is_main", "name", "patient", "patient_id", "phone_number", "prn", "visit",
      "status")

  /**
   * This adapter is shared by the six String properties: date_of_birth, name, patient_id,
   * phone_number, prn and status.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  /**
   * Nested objects are delegated to whatever adapter this Moshi instance supplies for each type,
   * and a failure inside one propagates out of fromJson.
   */
  private val doctorAdapter: JsonAdapter<JanjiTemuListResponse.Doctor?> =
      moshi.adapter(JanjiTemuListResponse.Doctor::class.java, emptySet(), "doctor")

  private val hospitalAdapter: JsonAdapter<JanjiTemuListResponse.Hospital?> =
      moshi.adapter(JanjiTemuListResponse.Hospital::class.java, emptySet(), "hospital")

  /**
   * The boxed Boolean type lets a JSON null is_main read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMain")

  private val patientAdapter: JsonAdapter<JanjiTemuListResponse.Patient?> =
      moshi.adapter(JanjiTemuListResponse.Patient::class.java, emptySet(), "patient")

  private val visitAdapter: JsonAdapter<JanjiTemuListResponse.Visit?> =
      moshi.adapter(JanjiTemuListResponse.Visit::class.java, emptySet(), "visit")

  @Volatile
  private var constructorRef: Constructor<JanjiTemuListResponse.JanjiTemuData>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse.JanjiTemuData").append(')')
  }

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse.JanjiTemuData {
    var dateOfBirth: String? = null
    var doctor: JanjiTemuListResponse.Doctor? = null
    var hospital: JanjiTemuListResponse.Hospital? = null
    var isMain: Boolean? = null
    var name: String? = null
    var patient: JanjiTemuListResponse.Patient? = null
    var patientId: String? = null
    var phoneNumber: String? = null
    var prn: String? = null
    var visit: JanjiTemuListResponse.Visit? = null
    var status: String? = null
    // -1 sets every bit, and reading key i clears bit i, so any of bits 0–10 still set after the
    // loop names an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateOfBirth = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          doctor = doctorAdapter.fromJson(reader)
          // A JSON null and a nested object both clear bit 1, and only a missing "doctor" key
          // leaves the default in play.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          hospital = hospitalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          isMain = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          patient = patientAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          patientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          prn = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          visit = visitAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unrecognised keys and their values, nested or not, are consumed and dropped so the
          // loop can reach the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with bits 0–10 cleared, meaning all eleven keys were present; if only
    // "is_main" is absent, bit 3 stays set, the mask is 0xfffff808 and the else branch runs.
    return if (mask0 == 0xfffff800.toInt()) {
      @Suppress("UNCHECKED_CAST")
      JanjiTemuListResponse.JanjiTemuData(
        dateOfBirth = dateOfBirth,
        doctor = doctor,
        hospital = hospital,
        isMain = isMain,
        name = name,
        patient = patient,
        patientId = patientId,
        phoneNumber = phoneNumber,
        prn = prn,
        visit = visit,
        status = status,
      )
    } else {
      // The parameter types mirror the eleven properties in declaration order, followed by the int
      // mask and the marker, and a type or order mismatch makes getDeclaredConstructor throw. The
      // result is stored in constructorRef so later partial inputs skip the reflective lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JanjiTemuListResponse.JanjiTemuData> = this.constructorRef ?:
          JanjiTemuListResponse.JanjiTemuData::class.java.getDeclaredConstructor(String::class.java,
          JanjiTemuListResponse.Doctor::class.java, JanjiTemuListResponse.Hospital::class.java,
          Boolean::class.javaObjectType, String::class.java,
          JanjiTemuListResponse.Patient::class.java, String::class.java, String::class.java,
          String::class.java, JanjiTemuListResponse.Visit::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bit i of mask0 tells the constructor to use parameter i's default and ignore the null
      // passed in that position.
      localConstructor.newInstance(
        dateOfBirth,
        doctor,
        hospital,
        isMain,
        name,
        patient,
        patientId,
        phoneNumber,
        prn,
        visit,
        status,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JanjiTemuListResponse.JanjiTemuData?) {
    // Null is rejected here, so nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether those nulls appear.
    writer.beginObject()
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("doctor")
    // Nested objects are written by the same adapters used for reading them, so the nested shape
    // matches what fromJson accepts.
    doctorAdapter.toJson(writer, value_.doctor)
    writer.name("hospital")
    hospitalAdapter.toJson(writer, value_.hospital)
    writer.name("is_main")
    booleanAdapter.toJson(writer, value_.isMain)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("patient")
    patientAdapter.toJson(writer, value_.patient)
    writer.name("patient_id")
    stringAdapter.toJson(writer, value_.patientId)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("prn")
    stringAdapter.toJson(writer, value_.prn)
    writer.name("visit")
    visitAdapter.toJson(writer, value_.visit)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
