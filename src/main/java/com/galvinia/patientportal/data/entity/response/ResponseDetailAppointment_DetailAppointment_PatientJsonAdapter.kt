/*
 * Reads and writes the patient object of an appointment-detail response with Moshi. fromJson
 * decodes eight keys, hands last_visit to the adapter Moshi resolves for LastVisit, and records
 * each key it sees by clearing its bit in an int mask. When all eight were seen it calls the plain
 * constructor; otherwise a reflected default-argument constructor, cached after first use, fills
 * in the missing ones. toJson writes the eight keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment.DetailAppointment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseDetailAppointment_DetailAppointment_PatientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailAppointment.Patient>() {
  /**
   * The index order here fixes both the fromJson branch and the mask bit; for example, is_main is
   * bit 3 and last_visit is bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "gender", "id",
      "is_main", "last_visit", "name", "phone_number", "prn")

  /**
   * One string adapter serves date_of_birth, gender, id, name, phone_number and prn.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  /**
   * The boxed Boolean keeps is_main nullable and matches the boxed parameter type used in the
   * constructor lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMain")

  /**
   * This delegate decodes and encodes the nested object entirely, so the key handling for
   * last_visit lives in the adapter Moshi returns for LastVisit.
   */
  private val lastVisitAdapter: JsonAdapter<DetailAppointment.Patient.LastVisit?> =
      moshi.adapter(DetailAppointment.Patient.LastVisit::class.java, emptySet(), "lastVisit")

  @Volatile
  private var constructorRef: Constructor<DetailAppointment.Patient>? = null

  override fun fromJson(reader: JsonReader): DetailAppointment.Patient {
    // Read once into a local, so a single call works with one value of the shared field.
    var localConstructorRef = constructorRef
    var dateOfBirth: String? = null
    var gender: String? = null
    var id: String? = null
    var isMain: Boolean? = null
    var lastVisit: DetailAppointment.Patient.LastVisit? = null
    var name: String? = null
    var phoneNumber: String? = null
    var prn: String? = null
    // Example: a body with only id and name clears bits 2 and 5, leaving 0xffffffdb.
    // date_of_birth, gender, is_main, last_visit, phone_number and prn then take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // date_of_birth
          dateOfBirth = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // gender
          gender = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // id
          id = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // is_main
          isMain = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // last_visit
          lastVisit = lastVisitAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // phone_number
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // prn
          prn = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 were all cleared by the branches above.
    return if (mask == 0xffffff00.toInt()) {
      // All parameters present, we can call the constructor directly.
      DetailAppointment.Patient(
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
      // Reflectively get a reference to the constructor and re-use it.
      // 1. There is at least one absent parameter: use a constructor with DefaultConstructorMarker.
      // 2. All parameters is optional (empty constructor): we can ignore the mask.
      if (localConstructorRef == null) {
        // The types must follow the declared parameter order exactly, with Boolean boxed and
        // LastVisit in fifth position, followed by the int mask and the marker.
        localConstructorRef = DetailAppointment.Patient::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            DetailAppointment.Patient.LastVisit::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, DefaultConstructorMarker::class.java)

        this.constructorRef = localConstructorRef
      }

      localConstructorRef.newInstance(dateOfBirth, gender, id, isMain, lastVisit, name, phoneNumber, prn,
          mask, null)
    }

  }

  override fun toJson(writer: JsonWriter, value: DetailAppointment.Patient?) {
    // Null patients are refused; nullSafe() is required for nullable values.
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
    lastVisitAdapter.toJson(writer, value.lastVisit)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)

    writer.name("prn")
    stringAdapter.toJson(writer, value.prn)

    writer.endObject()
  }

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.DetailAppointment.Patient")
      append(')') }
}
