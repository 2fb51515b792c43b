/*
 * Converts JSON objects to and from IdentityUploadResponse.ParseNik with Moshi. fromJson reads the
 * sixteen known keys through three shared value adapters and clears one bit of a mask for each key
 * it sees. If every key was seen, it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, which is looked up by reflection once and then cached, so absent
 * properties take their declared defaults. toJson writes all sixteen keys in one fixed order, and
 * unknown input keys are skipped.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentityUploadResponse_ParseNikJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityUploadResponse.ParseNik>() {
  /**
   * Index i in this list is the value selectName returns for that key, the when branch that
   * handles it and the mask bit it clears, so adding, removing or reordering a name means changing
   * all three together along with the expected mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "age_day", "age_month",
      "age_year", "born_date", "city", "gender", "is_female", "next_birthday", "nik", "postal_code",
      "province", "subdistrict", "unique_code", "valid", "zodiac")

  /**
   * One adapter serves all eleven String properties; the "age" argument only labels the property
   * in Moshi's error if no adapter can be created.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "age")

  /**
   * The boxed Int adapter is shared by age_day, age_month and age_year, so a JSON null reads as
   * null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "ageDay")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFemale")

  /**
   * Holds the cached default-arguments constructor, filled on the first fromJson call that finds a
   * key missing. Two threads racing on that first miss may each do the lookup, and either result
   * is usable.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityUploadResponse.ParseNik>? = null

  /**
   * 53 is the exact length of the result (21 + 31 + 1 characters), so the builder never grows.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("IdentityUploadResponse.ParseNik").append(')')
  }

  override fun fromJson(reader: JsonReader): IdentityUploadResponse.ParseNik {
    var age: String? = null
    var ageDay: Int? = null
    var ageMonth: Int? = null
    var ageYear: Int? = null
    var bornDate: String? = null
    var city: String? = null
    var gender: String? = null
    var isFemale: Boolean? = null
    var nextBirthday: String? = null
    var nik: String? = null
    var postalCode: String? = null
    var province: String? = null
    var subdistrict: String? = null
    var uniqueCode: String? = null
    var valid: Boolean? = null
    var zodiac: String? = null
    // All 32 bits start set and each key read clears its own bit, so after the loop any bit still
    // set among bits 0–15 marks a property absent from the input; bits 16–31 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          age = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // rather than replaced by the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          ageDay = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          ageMonth = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          ageYear = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          bornDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          gender = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isFemale = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          nextBirthday = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          nik = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          province = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          subdistrict = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          uniqueCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          valid = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          zodiac = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        -1 -> {
          // selectName gives -1 for a name not in options, and the name and its whole value,
          // nested or not, are discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0000 has exactly bits 0–15 cleared, which happens only when every key was present;
    // input lacking only "zodiac" leaves bit 15 set, giving 0xffff8000, which takes the else
    // branch.
    return if (mask0 == 0xffff0000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      IdentityUploadResponse.ParseNik(
        age = age,
        ageDay = ageDay,
        ageMonth = ageMonth,
        ageYear = ageYear,
        bornDate = bornDate,
        city = city,
        gender = gender,
        isFemale = isFemale,
        nextBirthday = nextBirthday,
        nik = nik,
        postalCode = postalCode,
        province = province,
        subdistrict = subdistrict,
        uniqueCode = uniqueCode,
        valid = valid,
        zodiac = zodiac,
      )
    } else {
      // The synthetic constructor takes the sixteen values, then the mask and a marker slot; a set
      // bit i makes it use parameter i's default instead of the null passed there. The listed
      // types must match the constructor exactly or getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IdentityUploadResponse.ParseNik> = this.constructorRef ?:
          IdentityUploadResponse.ParseNik::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        age,
        ageDay,
        ageMonth,
        ageYear,
        bornDate,
        city,
        gender,
        isFemale,
        nextBirthday,
        nik,
        postalCode,
        province,
        subdistrict,
        uniqueCode,
        valid,
        zodiac,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityUploadResponse.ParseNik?) {
    // This adapter rejects null itself, so nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not, and the writer's serializeNulls setting decides
    // whether null entries appear.
    writer.beginObject()
    writer.name("age")
    stringAdapter.toJson(writer, value_.age)
    writer.name("age_day")
    intAdapter.toJson(writer, value_.ageDay)
    writer.name("age_month")
    intAdapter.toJson(writer, value_.ageMonth)
    writer.name("age_year")
    intAdapter.toJson(writer, value_.ageYear)
    writer.name("born_date")
    stringAdapter.toJson(writer, value_.bornDate)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("is_female")
    booleanAdapter.toJson(writer, value_.isFemale)
    writer.name("next_birthday")
    stringAdapter.toJson(writer, value_.nextBirthday)
    writer.name("nik")
    stringAdapter.toJson(writer, value_.nik)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("subdistrict")
    stringAdapter.toJson(writer, value_.subdistrict)
    writer.name("unique_code")
    stringAdapter.toJson(writer, value_.uniqueCode)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("zodiac")
    stringAdapter.toJson(writer, value_.zodiac)
    writer.endObject()
  }
}
