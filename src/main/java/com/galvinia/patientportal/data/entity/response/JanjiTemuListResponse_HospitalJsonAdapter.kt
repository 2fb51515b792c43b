/*
 * Converts JSON objects to and from JanjiTemuListResponse.Hospital, which has hospital_code and
 * hospital_name as nullable Strings and hospital_id as a nullable boxed Int. fromJson records the
 * keys it sees in a bit mask. It then chooses between the primary constructor and the cached
 * default-arguments constructor. toJson writes the three keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JanjiTemuListResponse_HospitalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanjiTemuListResponse.Hospital>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("hospital_code", "hospital_id", "hospital_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hospitalCode")

  /**
   * Uses the boxed Int type, so a JSON null hospital_id reads as null instead of failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hospitalId")

  @Volatile
  private var constructorRef: Constructor<JanjiTemuListResponse.Hospital>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse.Hospital").append(')')
  }

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse.Hospital {
    var hospitalCode: String? = null
    var hospitalId: Int? = null
    var hospitalName: String? = null
    // Starts with all bits set, and bits 0–2 are cleared for hospital_code, hospital_id and
    // hospital_name as each is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hospitalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          hospitalId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          hospitalName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is 0xfffffff8, with only bits 0–2 cleared, and is reached only when all three keys were
    // read; without "hospital_id" the mask ends at -6 with bit 1 still set, and the constructor
    // supplies hospitalId's default.
    return if (mask0 == (-8).toInt()) {
      @Suppress("UNCHECKED_CAST")
      JanjiTemuListResponse.Hospital(
        hospitalCode = hospitalCode,
        hospitalId = hospitalId,
        hospitalName = hospitalName,
      )
    } else {
      // The reflective signature is String, Int, String, the int mask and the marker, and it must
      // match the class's parameter list exactly; the result is cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JanjiTemuListResponse.Hospital> = this.constructorRef ?:
          JanjiTemuListResponse.Hospital::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        hospitalCode,
        hospitalId,
        hospitalName,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JanjiTemuListResponse.Hospital?) {
    // This adapter rejects null, so nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hospital_code")
    stringAdapter.toJson(writer, value_.hospitalCode)
    writer.name("hospital_id")
    // A null id is written as JSON null, subject to the writer's serializeNulls setting.
    integerAdapter.toJson(writer, value_.hospitalId)
    writer.name("hospital_name")
    stringAdapter.toJson(writer, value_.hospitalName)
    writer.endObject()
  }
}
