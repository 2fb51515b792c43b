/*
 * Converts RequestCreateAppointment to and from a JSON object of eleven string keys and an
 * insurances list. fromJson reads keys in any order, decodes each one through its adapter and
 * clears one mask bit per key found. It then calls the constructor directly when all twelve keys
 * were present, and a cached reflective defaults constructor otherwise. Unknown keys are skipped,
 * and toJson writes the twelve keys in the order of the options list.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestCreateAppointmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCreateAppointment>() {
  /**
   * Indices 0 to 11 from selectName line up with the branches in fromJson and with mask bits 1
   * through 0x800, so adding a key means extending all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appointment_time",
      "channel_appointment_id", "channel_name", "channel_patient_id", "doctor_id", "hospital_code",
      "patient_dob", "patient_gender", "patient_name", "patient_phone", "payment_method",
      "insurances")

  /**
   * One nullable String adapter serves all eleven string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appointmentTime")

  /**
   * The list elements are decoded as untyped values because the list is List<Any>, so Moshi turns
   * JSON objects into maps and numbers into doubles.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Any::class.java), emptySet(), "insurances")

  /**
   * Holds the reflective constructor after the first decode that needs it, so later decodes skip
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RequestCreateAppointment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RequestCreateAppointment)"

  override fun fromJson(reader: JsonReader): RequestCreateAppointment {
    var appointmentTime: String? = null
    var channelAppointmentId: String? = null
    var channelName: String? = null
    var channelPatientId: String? = null
    var doctorId: String? = null
    var hospitalCode: String? = null
    var patientDob: String? = null
    var patientGender: String? = null
    var patientName: String? = null
    var patientPhone: String? = null
    var paymentMethod: String? = null
    var insurances: List<Any>? = null
    // Each of the twelve keys owns one bit; reading the key clears its bit, even when the value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appointmentTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          channelAppointmentId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          channelName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          channelPatientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          doctorId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          hospitalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          patientDob = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          patientGender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          patientName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          patientPhone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          paymentMethod = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // An explicit null also clears the bit, so insurances ends up null, while an omitted key
          // leaves the bit set and the empty-list default applies.
          insurances = listOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is the inverse of 0xFFF and is reached only when all twelve bits were cleared; if
    // insurances alone is missing, 0x800 stays set, mask0 is -2049 and the reflective path runs.
    return if (mask0 == -4096) {
      RequestCreateAppointment(
        appointmentTime,
        channelAppointmentId,
        channelName,
        channelPatientId,
        doctorId,
        hospitalCode,
        patientDob,
        patientGender,
        patientName,
        patientPhone,
        paymentMethod,
        insurances
      )
    } else {
      // The parameter types mirror the twelve properties in order, followed by the Int mask and
      // the marker that Kotlin adds to its synthetic defaults constructor; any change to the data
      // class's parameters must be repeated here.
      val localConstructor = constructorRef ?:
          RequestCreateAppointment::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // null fills the marker slot; bits still set in mask0 make the constructor use the declared
      // defaults for those arguments.
      localConstructor.newInstance(
          appointmentTime,
          channelAppointmentId,
          channelName,
          channelPatientId,
          doctorId,
          hospitalCode,
          patientDob,
          patientGender,
          patientName,
          patientPhone,
          paymentMethod,
          insurances,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RequestCreateAppointment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appointment_time")
    stringAdapter.toJson(writer, value.appointmentTime)
    writer.name("channel_appointment_id")
    stringAdapter.toJson(writer, value.channelAppointmentId)
    writer.name("channel_name")
    stringAdapter.toJson(writer, value.channelName)
    writer.name("channel_patient_id")
    stringAdapter.toJson(writer, value.channelPatientId)
    writer.name("doctor_id")
    stringAdapter.toJson(writer, value.doctorId)
    writer.name("hospital_code")
    stringAdapter.toJson(writer, value.hospitalCode)
    writer.name("patient_dob")
    stringAdapter.toJson(writer, value.patientDob)
    writer.name("patient_gender")
    stringAdapter.toJson(writer, value.patientGender)
    writer.name("patient_name")
    stringAdapter.toJson(writer, value.patientName)
    writer.name("patient_phone")
    stringAdapter.toJson(writer, value.patientPhone)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("insurances")
    listOfAnyAdapter.toJson(writer, value.insurances)
    writer.endObject()
  }
}
