/*
 * Reads and writes the last-visit object nested in a patient, which holds a date string and a
 * location string. fromJson tracks in a mask which of the two keys appeared. It then builds the
 * object directly, or through a cached reflected default-argument constructor. toJson writes both
 * keys.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment.DetailAppointment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseDetailAppointment_DetailAppointment_Patient_LastVisitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailAppointment.Patient.LastVisit>() {
  /**
   * date is index 0 and mask bit 0; location is index 1 and mask bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "location")

  /**
   * Serves both date and location.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  @Volatile
  private var constructorRef: Constructor<DetailAppointment.Patient.LastVisit>? =
      null

  override fun fromJson(reader: JsonReader):
      DetailAppointment.Patient.LastVisit {
    var localConstructorRef = constructorRef
    var date: String? = null
    var location: String? = null
    // Example: an object with only location clears bit 1, giving 0xfffffffd, and the bit 0 that is
    // still set tells the default constructor to use the default for date. An empty object leaves
    // the mask at -1, so both defaults apply.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // date
          date = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // location
          location = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared.
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters present, we can call the constructor directly.
      DetailAppointment.Patient.LastVisit(
          date = date,
          location = location
      )
    } else {
      // Reflectively get a reference to the constructor and re-use it.
      // 1. There is at least one absent parameter: use a constructor with DefaultConstructorMarker.
      // 2. All parameters is optional (empty constructor): we can ignore the mask.
      if (localConstructorRef == null) {
        // Two String parameters, then the int mask and the DefaultConstructorMarker that Kotlin's
        // synthetic constructor expects.
        localConstructorRef =
            DetailAppointment.Patient.LastVisit::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)

        this.constructorRef = localConstructorRef
      }

      localConstructorRef.newInstance(date, location, mask, null)
    }

  }

  override fun toJson(writer: JsonWriter,
      value: DetailAppointment.Patient.LastVisit?) {
    // Throws rather than writing null; wrap the adapter with nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)

    writer.name("location")
    stringAdapter.toJson(writer, value.location)

    writer.endObject()
  }

  override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.DetailAppointment.Patient.LastVisit")
      append(')') }
}
