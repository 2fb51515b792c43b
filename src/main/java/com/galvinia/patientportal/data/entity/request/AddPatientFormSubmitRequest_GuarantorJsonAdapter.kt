/*
 * Converts the Guarantor block of the add-patient request to and from JSON with Moshi. The block
 * covers identity, phone, relation and address fields. Text fields share one nullable String
 * adapter, and the four region fields share an AlamatResponse.AlamatData adapter. fromJson records
 * the keys it saw in a thirteen-bit mask. When all thirteen keys arrived it calls the primary
 * constructor; otherwise it calls a cached reflective defaults constructor that fills in defaults
 * for the missing ones. toJson writes the same thirteen keys back in option order.
 */
package com.galvinia.patientportal.data.entity.request

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest.Guarantor
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddPatientFormSubmitRequest_GuarantorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Guarantor>() {
  /**
   * Each index here is both the fromJson branch and the mask bit. Adding a key therefore means
   * extending the table, the branches, the mask constant and both constructor argument lists
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_line", "city", "dob",
      "full_name", "id_card_number", "id_card_type", "phone", "province", "relation", "street",
      "sub_district", "village", "village_code")

  /**
   * Shared by all nine String properties; "addressLine" only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addressLine")

  /**
   * Shared by the city, province, sub_district and village properties.
   */
  private val alamatDataAdapter: JsonAdapter<AlamatResponse.AlamatData?> =
      moshi.adapter(AlamatResponse.AlamatData::class.java, emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<Guarantor>? = null

  /**
   * Unlike the parent adapter's guarantor branch, no field here throws on null. A JSON null and a
   * missing key differ only in the mask: a null clears the bit and the property stays null, while
   * a missing key keeps the bit set so the constructor default applies.
   */
  override fun fromJson(reader: JsonReader): Guarantor {
    // Each cleared bit marks a property read from JSON; the rest keep their constructor defaults.
    var mask0 = -1
    var addressLine: String? = null
    var city: AlamatResponse.AlamatData? = null
    var dob: String? = null
    var fullName: String? = null
    var idCardNumber: String? = null
    var idCardType: String? = null
    var phone: String? = null
    var province: AlamatResponse.AlamatData? = null
    var relation: String? = null
    var street: String? = null
    var subDistrict: AlamatResponse.AlamatData? = null
    var village: AlamatResponse.AlamatData? = null
    var villageCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside the option table and leaves that name for
      // skipName below.
      when (reader.selectName(options)) {
        0 -> {
          addressLine = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          city = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          dob = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          idCardNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          idCardType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          province = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          relation = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          street = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          subDistrict = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          village = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          villageCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value of an unknown key, including nested objects and arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with bits 0 to 12 cleared. For example, a body with every key except
    // relation and street leaves bits 8 and 9 set, so mask0 = 0xFFFFE300 and the defaults
    // constructor runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All properties were present.
      return Guarantor(
          addressLine = addressLine,
          city = city,
          dob = dob,
          fullName = fullName,
          idCardNumber = idCardNumber,
          idCardType = idCardType,
          phone = phone,
          province = province,
          relation = relation,
          street = street,
          subDistrict = subDistrict,
          village = village,
          villageCode = villageCode
      )
    } else {
      // Some properties were missing; use the defaults constructor.
      val localConstructor: Constructor<Guarantor> = this.constructorRef
          ?: Guarantor::class.java.getDeclaredConstructor(String::class.java,
          AlamatResponse.AlamatData::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          AlamatResponse.AlamatData::class.java, String::class.java, String::class.java,
          AlamatResponse.AlamatData::class.java, AlamatResponse.AlamatData::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types in the lookup above: thirteen properties, then
      // the mask, then null for the marker slot.
      return localConstructor.newInstance(
          addressLine,
          city,
          dob,
          fullName,
          idCardNumber,
          idCardType,
          phone,
          province,
          relation,
          street,
          subDistrict,
          village,
          villageCode,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the keys in option-table order, each followed by its value even when that value is
   * null. Passing a null Guarantor throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Guarantor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_line")
    stringAdapter.toJson(writer, value.addressLine)
    writer.name("city")
    alamatDataAdapter.toJson(writer, value.city)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("id_card_number")
    stringAdapter.toJson(writer, value.idCardNumber)
    writer.name("id_card_type")
    stringAdapter.toJson(writer, value.idCardType)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("province")
    alamatDataAdapter.toJson(writer, value.province)
    writer.name("relation")
    stringAdapter.toJson(writer, value.relation)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("sub_district")
    alamatDataAdapter.toJson(writer, value.subDistrict)
    writer.name("village")
    alamatDataAdapter.toJson(writer, value.village)
    writer.name("village_code")
    stringAdapter.toJson(writer, value.villageCode)
    writer.endObject()
  }

  /**
   * 59 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AddPatientFormSubmitRequest.Guarantor").append(')') }
}
