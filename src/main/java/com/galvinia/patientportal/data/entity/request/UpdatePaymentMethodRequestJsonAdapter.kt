/*
 * Converts UpdatePaymentMethodRequest to and from a JSON object with the single key
 * payment_method_code. fromJson accepts a string or null for that key and skips any other key.
 * When the key was present it calls the constructor directly. When it is absent, fromJson calls
 * the reflective default-argument constructor, cached in constructorRef, so the property takes its
 * default. toJson throws on a null object and otherwise writes the one key.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePaymentMethodRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePaymentMethodRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method_code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodCode")

  @Volatile
  private var constructorRef: Constructor<UpdatePaymentMethodRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdatePaymentMethodRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePaymentMethodRequest {
    var paymentMethodCode: String? = null
    // Bit 0 still set means payment_method_code was not seen; reading it turns -1 into 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethodCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null still counts as present here, so that null is kept rather than replaced by
    // the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return UpdatePaymentMethodRequest(
        paymentMethodCode = paymentMethodCode
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UpdatePaymentMethodRequest> = this.constructorRef ?:
        UpdatePaymentMethodRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
          paymentMethodCode,
          mask0,
          null
        )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePaymentMethodRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method_code")
    stringAdapter.toJson(writer, value.paymentMethodCode)
    writer.endObject()
  }
}
