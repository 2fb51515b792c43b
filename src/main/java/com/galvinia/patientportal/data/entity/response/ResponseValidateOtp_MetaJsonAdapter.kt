/*
 * Converts between a JSON object with timestamp, url and version keys and
 * ResponseValidateOtp.Meta, using one nullable string adapter for all three. fromJson uses a
 * presence mask of three bits to track which keys arrived. When any key is missing, it calls the
 * reflective defaults constructor, which is cached in constructorRef after the first lookup.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseValidateOtp_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseValidateOtp.Meta>() {
  /**
   * Indexes 0 to 2 here are the branch numbers in fromJson and the mask bits those branches clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<ResponseValidateOtp.Meta>? = null

  override fun fromJson(reader: JsonReader): ResponseValidateOtp.Meta {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    reader.beginObject()
    // Bits 0, 1 and 2 are cleared as timestamp, url and version are read; a key present with a
    // JSON null still clears its bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // timestamp
           result0 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
           // url
           result1 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
           // version
           result2 = nullableStringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, reached only when all three keys appear.
    // For example, a body with timestamp and version but no url leaves bit 1 set, giving
    // 0xfffffffa, so url takes its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are present.
      return ResponseValidateOtp.Meta(
          timestamp = result0,
          url = result1,
          version = result2
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ResponseValidateOtp.Meta> = this.constructorRef ?:
        ResponseValidateOtp.Meta::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.java,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The arguments are the three values, the mask and null for the DefaultConstructorMarker
    // parameter, matching the signature looked up above.
    return localConstructor.newInstance(
        result0,
        result1,
        result2,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseValidateOtp.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)

    writer.endObject()
  }

  /**
   * 46 is the 21-character prefix plus the 24-character type name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseValidateOtp.Meta").append(')') }
}
