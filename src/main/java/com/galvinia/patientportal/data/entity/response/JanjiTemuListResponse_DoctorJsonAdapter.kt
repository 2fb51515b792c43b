/*
 * Converts JSON objects to and from JanjiTemuListResponse.Doctor, whose five properties are all
 * nullable Strings handled by one shared adapter. fromJson marks each key it sees in a bit mask.
 * It builds the object directly when all five keys appeared. Otherwise it goes through the
 * reflected, cached default-arguments constructor, so absent properties take their defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JanjiTemuListResponse_DoctorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanjiTemuListResponse.Doctor>() {
  /**
   * Positions 0–4 here are also the branch numbers in fromJson and the mask bits cleared there, so
   * the three must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "doctor_id",
      "doctor_str", "full_name", "slug")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  @Volatile
  private var constructorRef: Constructor<JanjiTemuListResponse.Doctor>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse.Doctor").append(')')
  }

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse.Doctor {
    var avatar: String? = null
    var doctorId: String? = null
    var doctorStr: String? = null
    var fullName: String? = null
    var slug: String? = null
    // Starts with all bits set; bits 0–4 are cleared as avatar, doctor_id, doctor_str, full_name
    // and slug are read, including when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          doctorId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          doctorStr = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Keys outside the five are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared; if only "slug" is missing, the mask is
    // 0xfffffff0, which sends the call to the default-arguments constructor.
    return if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      JanjiTemuListResponse.Doctor(
        avatar = avatar,
        doctorId = doctorId,
        doctorStr = doctorStr,
        fullName = fullName,
        slug = slug,
      )
    } else {
      // The arguments are the five Strings, then the mask, then a marker slot passed as null, and
      // a set mask bit means "use this parameter's default".
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JanjiTemuListResponse.Doctor> = this.constructorRef ?:
          JanjiTemuListResponse.Doctor::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The nulls left for absent keys are ignored by the constructor wherever their mask bit is
      // still set.
      localConstructor.newInstance(
        avatar,
        doctorId,
        doctorStr,
        fullName,
        slug,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JanjiTemuListResponse.Doctor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, one adapter call per property.
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("doctor_id")
    stringAdapter.toJson(writer, value_.doctorId)
    writer.name("doctor_str")
    stringAdapter.toJson(writer, value_.doctorStr)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
