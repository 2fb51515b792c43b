/*
 * Converts JSON objects for Guarantor to and from the class, with seven string keys sharing one
 * String adapter and the dob key passed to the adapter Moshi resolves for Dob. fromJson walks the
 * object once, storing each matched value and clearing that key's bit in a mask. After endObject,
 * the mask decides whether every constructor argument is known or whether the defaults-aware
 * constructor must fill the gaps. toJson writes all eight keys under their snake_case names.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.Dob
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.Guarantor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SubmitNewPatientResponse_GuarantorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Guarantor>() {
  /**
   * There are eight keys, so fromJson uses bits 0 to 7; each list index, branch number and cleared
   * bit must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_line", "dob", "full_name",
      "id_card_number", "id_card_type", "phone", "relation", "village_code")

  /**
   * This single String adapter handles all seven string keys in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressLine")

  private val dobAdapter: JsonAdapter<Dob> = moshi.adapter(Dob::class.java, emptySet(), "dob")

  @Volatile
  private var constructorRef: Constructor<Guarantor>? = null

  override fun fromJson(reader: JsonReader): Guarantor {
    var addressLine: String? = null
    var dob: Dob? = null
    var fullName: String? = null
    var idCardNumber: String? = null
    var idCardType: String? = null
    var phone: String? = null
    var relation: String? = null
    var villageCode: String? = null
    // -1 sets all 32 bits; a matched key clears its bit, a repeated key keeps the last value read,
    // and skipped unknown keys leave mask0 as it is.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressLine = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dob = dobAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          idCardNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          idCardType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          relation = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          villageCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -1 with bits 0 to 7 cleared, which is reached only when all eight keys
    // appeared. Example: JSON holding only full_name and phone clears bits 2 and 5, giving
    // 0xffffffdb, so six parameters, dob among them, fall back to their defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Guarantor(
        addressLine = addressLine,
        dob = dob,
        fullName = fullName,
        idCardNumber = idCardNumber,
        idCardType = idCardType,
        phone = phone,
        relation = relation,
        villageCode = villageCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Guarantor> = this.constructorRef ?:
          Guarantor::class.java.getDeclaredConstructor(String::class.java, Dob::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup's parameter list mirrors the eight properties in order, followed by the int
        // mask and the marker type, so it must change whenever Guarantor's constructor changes.
        this.constructorRef = it
      }
      // Set bits in the mask tell the constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
        addressLine,
        dob,
        fullName,
        idCardNumber,
        idCardType,
        phone,
        relation,
        villageCode,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on null; otherwise writes every property under its JSON key, using stringAdapter for
   * all of them except dob.
   */
  override fun toJson(writer: JsonWriter, value: Guarantor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("address_line")
    stringAdapter.toJson(writer, value.addressLine)
    writer.name("dob")
    dobAdapter.toJson(writer, value.dob)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("id_card_number")
    stringAdapter.toJson(writer, value.idCardNumber)
    writer.name("id_card_type")
    stringAdapter.toJson(writer, value.idCardType)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("relation")
    stringAdapter.toJson(writer, value.relation)
    writer.name("village_code")
    stringAdapter.toJson(writer, value.villageCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SubmitNewPatientResponse.Guarantor").append(')')
    }
}
