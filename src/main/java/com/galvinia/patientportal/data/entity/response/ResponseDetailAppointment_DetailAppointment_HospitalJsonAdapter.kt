/*
 * Reads and writes the hospital object of an appointment-detail response with Moshi. fromJson
 * collects the three known keys and records each one it sees by clearing its bit in a mask. It
 * then uses the plain constructor, or, when any key is missing, a cached reflected
 * default-argument constructor. toJson emits all three keys in order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseDetailAppointment_DetailAppointment_HospitalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseDetailAppointment.DetailAppointment.Hospital>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hospital_code", "hospital_id",
      "hospital_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hospitalCode")

  /**
   * Uses the boxed Integer type so hospital_id stays nullable, matching the boxed parameter in the
   * constructor lookup below.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "hospitalId")

  @Volatile
  private var constructorRef:
      Constructor<ResponseDetailAppointment.DetailAppointment.Hospital>? = null

  override fun fromJson(reader: JsonReader):
      ResponseDetailAppointment.DetailAppointment.Hospital {
    var localConstructorRef = constructorRef
    var hospitalCode: String? = null
    var hospitalId: Int? = null
    var hospitalName: String? = null
    // Bits 0 to 2 track hospital_code, hospital_id and hospital_name. Example: a body without
    // hospital_name clears only bits 0 and 1, which gives 0xfffffffc, so the reflective path runs.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // hospital_code
          hospitalCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // hospital_id
          hospitalId = intAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // hospital_name
          hospitalName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown key both the name and the value are consumed, so the loop stays aligned
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every key was present.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters present, we can call the constructor directly.
      ResponseDetailAppointment.DetailAppointment.Hospital(
          hospitalCode = hospitalCode,
          hospitalId = hospitalId,
          hospitalName = hospitalName
      )
    } else {
      // Reflectively get a reference to the constructor and re-use it.
      // 1. There is at least one absent parameter: use a constructor with DefaultConstructorMarker.
      // 2. All parameters is optional (empty constructor): we can ignore the mask.
      if (localConstructorRef == null) {
        // The parameter list is the three properties, then the int mask, then the
        // DefaultConstructorMarker that Kotlin appends to default-argument constructors.
        localConstructorRef =
            ResponseDetailAppointment.DetailAppointment.Hospital::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, String::class.java, Integer.TYPE,
            DefaultConstructorMarker::class.java)

        this.constructorRef = localConstructorRef
      }

      // The marker is passed as null; only its type is needed to select this constructor.
      localConstructorRef.newInstance(hospitalCode, hospitalId, hospitalName, mask, null)
    }

  }

  override fun toJson(writer: JsonWriter,
      value: ResponseDetailAppointment.DetailAppointment.Hospital?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hospital_code")
    stringAdapter.toJson(writer, value.hospitalCode)

    writer.name("hospital_id")
    intAdapter.toJson(writer, value.hospitalId)

    writer.name("hospital_name")
    stringAdapter.toJson(writer, value.hospitalName)

    writer.endObject()
  }

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.DetailAppointment.Hospital")
      append(')') }
}
