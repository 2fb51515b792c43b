/*
 * Converts between the JSON object of a validated OTP record and ResponseValidateOtp.Data, reading
 * eleven snake_case keys into nullable fields and writing them back in a fixed order. fromJson
 * keeps each value in a local slot and clears one bit of a presence mask for each key it sees. If
 * every key appeared, it calls the primary constructor; otherwise it passes the mask to the
 * defaults constructor so that absent fields take their declared defaults. The two value adapters
 * are shared by all fields, and the constructor lookup is cached across calls.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseValidateOtp_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseValidateOtp.Data>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the branch
   * numbers in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at",
      "deleted_at", "email_or_tel", "id", "otp_adapter", "otp_pass", "otp_timestamp", "otp_tries",
      "otp_type", "updated_at", "user_id")

  /**
   * One adapter serves all ten string fields; the field name passed is only used by Moshi when
   * reporting errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * The boxed Integer type lets a JSON null for otp_tries decode to null instead of needing a
   * primitive value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "otpTries")

  @Volatile
  private var constructorRef: Constructor<ResponseValidateOtp.Data>? = null

  override fun fromJson(reader: JsonReader): ResponseValidateOtp.Data {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: Int? = null
    var result8: String? = null
    var result9: String? = null
    var result10: String? = null
    reader.beginObject()
    // All 32 bits start set, and reading key i clears bit i, so any set bit among the low eleven
    // marks an absent key. A key that is present with a JSON null still clears its bit, so that
    // field gets null rather than its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // createdAt
           result0 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
           // deletedAt
           result1 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
           // emailOrTel
           result2 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
           // id
           result3 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
           // otpAdapter
           result4 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
           // otpPass
           result5 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
           // otpTimestamp
           result6 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
           // otpTries
           result7 = nullableIntAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
           // otpType
           result8 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
           // updatedAt
           result9 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
           // userId
           result10 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value leaves the reader at the next key, so extra
          // keys in the response are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low eleven bits cleared, so this matches only when all eleven keys
    // were read. A repeated key overwrites its slot and clears the same bit again.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are present.
      return ResponseValidateOtp.Data(
          createdAt = result0,
          deletedAt = result1,
          emailOrTel = result2,
          id = result3,
          otpAdapter = result4,
          otpPass = result5,
          otpTimestamp = result6,
          otpTries = result7,
          otpType = result8,
          updatedAt = result9,
          userId = result10
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ResponseValidateOtp.Data> = this.constructorRef ?:
        ResponseValidateOtp.Data::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Int::class.java,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The mask tells the defaults constructor which parameters to replace. For example, if only id
    // and otp_tries arrive, bits 3 and 7 are cleared, giving 0xffffff77, and the other nine
    // parameters take their defaults. The trailing null fills the DefaultConstructorMarker
    // parameter.
    return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        result10,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseValidateOtp.Data?) {
    // A null object is rejected here; writing a bare null requires wrapping this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its field is null; whether a null then appears as JSON null
    // depends on the writer's serializeNulls setting.
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)

    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)

    writer.name("email_or_tel")
    nullableStringAdapter.toJson(writer, value_.emailOrTel)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("otp_adapter")
    nullableStringAdapter.toJson(writer, value_.otpAdapter)

    writer.name("otp_pass")
    nullableStringAdapter.toJson(writer, value_.otpPass)

    writer.name("otp_timestamp")
    nullableStringAdapter.toJson(writer, value_.otpTimestamp)

    writer.name("otp_tries")
    nullableIntAdapter.toJson(writer, value_.otpTries)

    writer.name("otp_type")
    nullableStringAdapter.toJson(writer, value_.otpType)

    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)

    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)

    writer.endObject()
  }

  /**
   * A capacity of 46 is the exact length: a 21-character prefix, the 24-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseValidateOtp.Data").append(')') }
}
