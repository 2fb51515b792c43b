/*
 * Reads and writes the doctor object of an appointment-detail response with Moshi. fromJson stores
 * each recognised key in a local and clears that key's bit in an int mask. When all eight keys
 * appeared it calls the plain constructor; otherwise it calls a reflected Kotlin default-argument
 * constructor, which gives the absent keys their declared defaults. toJson writes the same eight
 * keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseDetailAppointment_DetailAppointment_DoctorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseDetailAppointment.DetailAppointment.Doctor>() {
  /**
   * The position of each name is the index selectName returns, the fromJson branch it selects and
   * the mask bit it clears, so reordering this list means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "day", "doctor_id",
      "doctor_str", "full_name", "slug", "speciality_id", "speciality_name")

  /**
   * Shared by all seven string fields, not only avatar.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "day")

  @Volatile
  private var constructorRef:
      Constructor<ResponseDetailAppointment.DetailAppointment.Doctor>? = null

  override fun fromJson(reader: JsonReader):
      ResponseDetailAppointment.DetailAppointment.Doctor {
    var localConstructorRef = constructorRef
    var avatar: String? = null
    var day: List<String>? = null
    var doctorId: String? = null
    var doctorStr: String? = null
    var fullName: String? = null
    var slug: String? = null
    var specialityId: String? = null
    var specialityName: String? = null
    // Every bit starts set and branch i clears bit i, so a set bit marks a key that never
    // appeared. Example: if only avatar and slug are present, bits 0 and 5 are cleared and the
    // mask ends as 0xffffffde.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          // avatar
          avatar = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // day
          day = stringListAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // doctor_id
          doctorId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // doctor_str
          doctorStr = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // full_name
          fullName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // slug
          slug = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // speciality_id
          specialityId = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // speciality_name
          specialityName = stringAdapter.fromJson(reader)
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
    // Bits 0 to 7 all cleared means all eight keys were read.
    return if (mask == 0xffffff00.toInt()) {
      // All parameters present, we can call the constructor directly.
      ResponseDetailAppointment.DetailAppointment.Doctor(
          avatar = avatar,
          day = day,
          doctorId = doctorId,
          doctorStr = doctorStr,
          fullName = fullName,
          slug = slug,
          specialityId = specialityId,
          specialityName = specialityName
      )
    } else {
      // Reflectively get a reference to the constructor and re-use it.
      // 1. There is at least one absent parameter: use a constructor with DefaultConstructorMarker.
      // 2. All parameters is optional (empty constructor): we can ignore the mask.
      if (localConstructorRef == null) {
        // The synthetic constructor takes the eight properties, then an int whose set bits request
        // defaults, then a DefaultConstructorMarker. These types must match the declared
        // parameters, or the lookup throws NoSuchMethodException.
        localConstructorRef =
            ResponseDetailAppointment.DetailAppointment.Doctor::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, DefaultConstructorMarker::class.java)

        this.constructorRef = localConstructorRef
      }

      // Absent properties are passed as nulls, and the constructor replaces them with defaults
      // because their bits are still set.
      localConstructorRef.newInstance(avatar, day, doctorId, doctorStr, fullName, slug,
          specialityId, specialityName, mask, null)
    }

  }

  override fun toJson(writer: JsonWriter,
      value: ResponseDetailAppointment.DetailAppointment.Doctor?) {
    // Writing a nullable Doctor needs the nullSafe() wrapper that the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)

    writer.name("day")
    stringListAdapter.toJson(writer, value.day)

    writer.name("doctor_id")
    stringAdapter.toJson(writer, value.doctorId)

    writer.name("doctor_str")
    stringAdapter.toJson(writer, value.doctorStr)

    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)

    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)

    writer.name("speciality_id")
    stringAdapter.toJson(writer, value.specialityId)

    writer.name("speciality_name")
    stringAdapter.toJson(writer, value.specialityName)

    writer.endObject()
  }

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.DetailAppointment.Doctor")
      append(')') }
}
