/*
 * Parses and writes ResponseValidateOtp, handing the nested data and meta objects to adapters that
 * Moshi supplies for those classes. fromJson walks the top-level keys, stores each nested result
 * and clears one mask bit per key. It then builds the object directly when both keys were seen, or
 * through the cached defaults constructor otherwise. toJson writes data then meta through the same
 * two nested adapters, so the mapping of each inner field is decided there, not here.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseValidateOtpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseValidateOtp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * The nested adapter parses the whole object under "data", including an explicit null, which
   * leaves data null.
   */
  private val dataAdapter: JsonAdapter<ResponseValidateOtp.Data?> =
      moshi.adapter(ResponseValidateOtp.Data::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<ResponseValidateOtp.Meta?> =
      moshi.adapter(ResponseValidateOtp.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<ResponseValidateOtp>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): ResponseValidateOtp {
    reader.beginObject()
    var data: ResponseValidateOtp.Data? = null
    var meta: ResponseValidateOtp.Meta? = null
    // Two parameters use bits 0 (data) and 1 (meta); all higher bits stay set throughout.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. If only "data" is present the mask is 0xfffffffe, so
    // meta comes from its default, which is null in ResponseValidateOtp.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseValidateOtp(
          data = data,
          meta = meta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached after first lookup)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ResponseValidateOtp::class.java.getDeclaredConstructor(ResponseValidateOtp.Data::class.java,
          ResponseValidateOtp.Meta::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          meta,
          mask0,
          null
      )
    }
  }

  /**
   * Writing a null top-level value throws; to write a null meta field instead, pass a value whose
   * meta is null, and the nested adapter handles it.
   */
  override fun toJson(writer: JsonWriter, value: ResponseValidateOtp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "ResponseValidateOtp" + 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseValidateOtp").append(')')
    }
}
