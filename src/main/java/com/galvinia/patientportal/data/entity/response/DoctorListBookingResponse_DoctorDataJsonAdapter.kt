/*
 * Maps one doctor entry, an object with fifteen known keys such as "doctor_id", "full_name",
 * "specialities" and "week_schedules", to DoctorListBookingResponse.DoctorData and back. A key's
 * position in options is also its bit in mask0, so reading key i clears bit 1 shl i. After
 * endObject the mask decides between the plain constructor and a reflective one that lets
 * DoctorData fill absent properties with defaults. Adapters are shared by type: one String adapter
 * serves nine properties and one list-of-String adapter serves three. toJson writes all fifteen
 * keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoctorListBookingResponse_DoctorDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoctorListBookingResponse.DoctorData>() {
  /**
   * Order matters here, because the index selectName returns picks both the when branch and the
   * mask bit. Inserting a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "can_make_appointment",
      "day", "doctor_id", "doctor_str", "educational_background", "first_name", "full_name",
      "last_name", "locations", "profile_url", "slug", "specialities", "title", "week_schedules")

  /**
   * It is requested with the name "avatar", but this one adapter also reads doctor_id, doctor_str,
   * educational_background, first_name, full_name, last_name, slug and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canMakeAppointment")

  /**
   * Shared by day, locations and specialities, each a JSON array of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "day")

  /**
   * Because it is typed as Any, profile_url can hold any JSON value type, not only a string, and
   * the value is kept as read.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "profileUrl")

  /**
   * Each week_schedules element is decoded by the adapter Moshi provides for WeekSchedule.
   */
  private val listOfWeekScheduleAdapter:
      JsonAdapter<List<DoctorListBookingResponse.WeekSchedule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DoctorListBookingResponse.WeekSchedule::class.java), emptySet(), "weekSchedules")

  @Volatile
  private var constructorRef: Constructor<DoctorListBookingResponse.DoctorData>? = null

  override fun fromJson(reader: JsonReader): DoctorListBookingResponse.DoctorData? {
    var avatar: String? = null
    var canMakeAppointment: Boolean? = null
    var day: List<String>? = null
    var doctorId: String? = null
    var doctorStr: String? = null
    var educationalBackground: String? = null
    var firstName: String? = null
    var fullName: String? = null
    var lastName: String? = null
    var locations: List<String>? = null
    var profileUrl: Any? = null
    var slug: String? = null
    var specialities: List<String>? = null
    var title: String? = null
    var weekSchedules: List<DoctorListBookingResponse.WeekSchedule>? = null
    // The fifteen low bits start set, and each read clears its own. For example, reading only
    // "avatar" and "slug" gives -1 & ~1 & ~2048 = -2050.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          canMakeAppointment = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          day = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          doctorId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          doctorStr = stringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          educationalBackground = stringAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (256).inv()
        }
        9 -> {
          locations = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (512).inv()
        }
        10 -> {
          // A JSON null here still clears bit 10, so an explicit null replaces any default for
          // profileUrl.
          profileUrl = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1024).inv()
        }
        11 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2048).inv()
        }
        12 -> {
          specialities = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096).inv()
        }
        13 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8192).inv()
        }
        14 -> {
          weekSchedules = listOfWeekScheduleAdapter.fromJson(reader)
          mask0 = mask0 and (16384).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32768 is -1 with bits 0 to 14 cleared, which happens only when every one of the fifteen
    // keys was present.
    return if (mask0 == -32768) {
      DoctorListBookingResponse.DoctorData(
        avatar = avatar,
        canMakeAppointment = canMakeAppointment,
        day = day,
        doctorId = doctorId,
        doctorStr = doctorStr,
        educationalBackground = educationalBackground,
        firstName = firstName,
        fullName = fullName,
        lastName = lastName,
        locations = locations,
        profileUrl = profileUrl,
        slug = slug,
        specialities = specialities,
        title = title,
        weekSchedules = weekSchedules
      )
    } else {
      // The parameter types must match the property order exactly. Boolean::class.javaObjectType
      // gives java.lang.Boolean for the nullable Boolean, and the trailing Int and marker are the
      // default-mask parameters Kotlin adds. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException the first time a partial object is read.
      val localConstructor: Constructor<DoctorListBookingResponse.DoctorData> =
          this.constructorRef ?: DoctorListBookingResponse.DoctorData::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Any::class.java, String::class.java, List::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each set bit in mask0 tells the constructor to ignore the null passed for that parameter
      // and use its default.
      localConstructor.newInstance(
        avatar,
        canMakeAppointment,
        day,
        doctorId,
        doctorStr,
        educationalBackground,
        firstName,
        fullName,
        lastName,
        locations,
        profileUrl,
        slug,
        specialities,
        title,
        weekSchedules,
        mask0,
        null
      )
    }
  }

  /**
   * Every property is written in options order, even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse.DoctorData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("can_make_appointment")
    booleanAdapter.toJson(writer, value.canMakeAppointment)
    writer.name("day")
    listOfStringAdapter.toJson(writer, value.day)
    writer.name("doctor_id")
    stringAdapter.toJson(writer, value.doctorId)
    writer.name("doctor_str")
    stringAdapter.toJson(writer, value.doctorStr)
    writer.name("educational_background")
    stringAdapter.toJson(writer, value.educationalBackground)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("locations")
    listOfStringAdapter.toJson(writer, value.locations)
    writer.name("profile_url")
    nullableAnyAdapter.toJson(writer, value.profileUrl)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("specialities")
    listOfStringAdapter.toJson(writer, value.specialities)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("week_schedules")
    listOfWeekScheduleAdapter.toJson(writer, value.weekSchedules)
    writer.endObject()
  }

  /**
   * 58 = 21 + 36 for "DoctorListBookingResponse.DoctorData" + 1.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("DoctorListBookingResponse.DoctorData").append(')')
      }
}
