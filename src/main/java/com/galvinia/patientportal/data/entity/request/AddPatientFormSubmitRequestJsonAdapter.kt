/*
 * Converts AddPatientFormSubmitRequest to and from JSON with Moshi, mapping keys such as full_name
 * and id_card_number onto its properties. fromJson matches each key against a fixed option table
 * and hands the value to an adapter for the address list, for strings or for the guarantor. It
 * records the keys it saw in a bitmask. It then calls the primary constructor when every key
 * arrived, and otherwise a defaults constructor found by reflection and cached. toJson writes
 * every property back under the same keys, in the same order.
 */
package com.galvinia.patientportal.data.entity.request

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest.AddPatientAddress
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest.Guarantor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddPatientFormSubmitRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddPatientFormSubmitRequest>() {
  /**
   * Each index in this table is both the branch number selectName returns in fromJson and the bit
   * cleared in mask0, so the entries must keep this order. "address" fills the addresses property,
   * and "idCardImage" is the only camelCase key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "birthplace",
      "blood_type", "dob", "education", "email", "full_name", "guarantor", "id_card_number",
      "id_card_type", "marital_status", "nationality", "occupation", "ocr_key", "phone", "religion",
      "sex", "telp", "idCardImage")

  private val addressesAdapter: JsonAdapter<List<AddPatientAddress>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddPatientAddress::class.java),
      emptySet(), "addresses")

  /**
   * One adapter serves all seventeen String properties; "birthplace" only names the property for
   * the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "birthplace")

  /**
   * The adapter's type is non-null, so fromJson rejects a null result itself in branch 7.
   */
  private val guarantorAdapter: JsonAdapter<Guarantor> = moshi.adapter(Guarantor::class.java,
      emptySet(), "guarantor")

  @Volatile
  private var constructorRef: Constructor<AddPatientFormSubmitRequest>? = null

  /**
   * Every property starts as null. Unknown keys are skipped along with their values, and a
   * repeated key keeps its later value. An explicit JSON null clears the bit and overrides any
   * default, while a missing key leaves the bit set so the constructor default applies.
   */
  override fun fromJson(reader: JsonReader): AddPatientFormSubmitRequest {
    // Each cleared bit marks a property read from JSON; the rest keep their constructor defaults.
    var mask0 = -1
    var address: List<AddPatientAddress>? = null
    var birthplace: String? = null
    var bloodType: String? = null
    var dob: String? = null
    var education: String? = null
    var email: String? = null
    var fullName: String? = null
    var guarantor: Guarantor? = null
    var idCardNumber: String? = null
    var idCardType: String? = null
    var maritalStatus: String? = null
    var nationality: String? = null
    var occupation: String? = null
    var ocrKey: String? = null
    var phone: String? = null
    var religion: String? = null
    var sex: String? = null
    var telp: String? = null
    var idCardImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a known key, selectName returns its option index. For any other name it returns -1
      // without consuming the name, so the -1 branch must call skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          address = addressesAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into 0xFFFFFFFE; option i always clears bit i.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          birthplace = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          bloodType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          dob = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          education = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // A JSON null for guarantor throws the exception that Util.unexpectedNull builds, and
          // the mask line is not reached. Bit 7 is therefore cleared only after a non-null
          // guarantor is stored, which keeps the later guarantor as Guarantor cast from seeing
          // null.
          guarantor = guarantorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("guarantor", "guarantor", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          idCardNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          idCardType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          maritalStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          nationality = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          occupation = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          ocrKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          religion = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          sex = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          telp = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          idCardImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 is -1 with its low 19 bits cleared, one bit per option. For example, a body
    // holding only email and guarantor leaves mask0 = 0xFFFFFF5F and takes the else branch.
    if (mask0 == 0xfff80000.toInt()) {
      // All properties were present.
      return AddPatientFormSubmitRequest(
          addresses = address,
          birthplace = birthplace,
          bloodType = bloodType,
          dob = dob,
          education = education,
          email = email,
          fullName = fullName,
          guarantor = guarantor as Guarantor,
          idCardNumber = idCardNumber,
          idCardType = idCardType,
          maritalStatus = maritalStatus,
          nationality = nationality,
          occupation = occupation,
          ocrKey = ocrKey,
          phone = phone,
          religion = religion,
          sex = sex,
          telp = telp,
          idCardImage = idCardImage
      )
    } else {
      // Some properties were missing; use the defaults constructor.
      val localConstructor: Constructor<AddPatientFormSubmitRequest> = this.constructorRef
          ?: AddPatientFormSubmitRequest::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Guarantor::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the 19 properties in declared order, then mask0, whose set bits tell the
      // constructor which parameters get their defaults, then null for the marker slot.
      return localConstructor.newInstance(
          address,
          birthplace,
          bloodType,
          dob,
          education,
          email,
          fullName,
          guarantor,
          idCardNumber,
          idCardType,
          maritalStatus,
          nationality,
          occupation,
          ocrKey,
          phone,
          religion,
          sex,
          telp,
          idCardImage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null request throws here, so callers must wrap this adapter with nullSafe() to write a JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: AddPatientFormSubmitRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is "address" while the property is addresses, matching option 0 so the output reads
    // back through fromJson.
    writer.name("address")
    addressesAdapter.toJson(writer, value.addresses)
    writer.name("birthplace")
    stringAdapter.toJson(writer, value.birthplace)
    writer.name("blood_type")
    stringAdapter.toJson(writer, value.bloodType)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("education")
    stringAdapter.toJson(writer, value.education)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("guarantor")
    guarantorAdapter.toJson(writer, value.guarantor)
    writer.name("id_card_number")
    stringAdapter.toJson(writer, value.idCardNumber)
    writer.name("id_card_type")
    stringAdapter.toJson(writer, value.idCardType)
    writer.name("marital_status")
    stringAdapter.toJson(writer, value.maritalStatus)
    writer.name("nationality")
    stringAdapter.toJson(writer, value.nationality)
    writer.name("occupation")
    stringAdapter.toJson(writer, value.occupation)
    writer.name("ocr_key")
    stringAdapter.toJson(writer, value.ocrKey)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("religion")
    stringAdapter.toJson(writer, value.religion)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("telp")
    stringAdapter.toJson(writer, value.telp)
    writer.name("idCardImage")
    stringAdapter.toJson(writer, value.idCardImage)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddPatientFormSubmitRequest").append(')') }
}
