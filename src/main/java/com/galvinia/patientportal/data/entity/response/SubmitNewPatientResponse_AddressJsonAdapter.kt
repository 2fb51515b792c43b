/*
 * Converts an address record between JSON and SubmitNewPatientResponse.Address. The record holds
 * string fields for the line, type and village code, a boolean "main" flag and an integer zip
 * code. Three adapters from Moshi, one each for strings, boxed booleans and boxed integers, are
 * shared across the fields. fromJson collects values and a presence mask and then either calls the
 * constructor or reflectively uses the cached default-argument constructor. toJson writes the five
 * keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubmitNewPatientResponse_AddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitNewPatientResponse.Address>() {
  /**
   * Indexes 0 to 4 map to "address_line", "address_type", "main", "village_code" and "zip_code";
   * this order drives both the when cases and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_line", "address_type",
      "main", "village_code", "zip_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressLine")

  /**
   * Boxed so that main can hold null as well as true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "main")

  /**
   * The zip code is parsed as a JSON number into a boxed Int, so it can also hold null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "zipCode")

  @Volatile
  private var constructorRef: Constructor<SubmitNewPatientResponse.Address>? = null

  override fun fromJson(reader: JsonReader): SubmitNewPatientResponse.Address {
    var addressLine: String? = null
    var addressType: String? = null
    var main: Boolean? = null
    var villageCode: String? = null
    var zipCode: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> {
          addressLine = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          addressType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          main = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          villageCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          zipCode = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared. An address without "main" and "zip_code" leaves
    // bits 2 and 4 set, giving 0xfffffff4, so both fields take their declared defaults through the
    // reflective constructor.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubmitNewPatientResponse.Address(
          addressLine = addressLine,
          addressType = addressType,
          main = main,
          villageCode = villageCode,
          zipCode = zipCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubmitNewPatientResponse.Address> =
          this.constructorRef ?: SubmitNewPatientResponse.Address::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter list given to getDeclaredConstructor, with
      // mask0 and a null marker last.
      localConstructor.newInstance(
          addressLine,
          addressType,
          main,
          villageCode,
          zipCode,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, in option order; passing a null address throws, and nullSafe() is needed
   * to write null instead.
   */
  override fun toJson(writer: JsonWriter, value: SubmitNewPatientResponse.Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("address_line")
    stringAdapter.toJson(writer, value.addressLine)
    writer.name("address_type")
    stringAdapter.toJson(writer, value.addressType)
    writer.name("main")
    booleanAdapter.toJson(writer, value.main)
    writer.name("village_code")
    stringAdapter.toJson(writer, value.villageCode)
    writer.name("zip_code")
    intAdapter.toJson(writer, value.zipCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SubmitNewPatientResponse.Address")
      append(')')
    }
}
