/*
 * Converts AddPatientAddress, one entry of the request's address list, to and from JSON with
 * Moshi. Text fields share a nullable String adapter, and the city, province, sub_district and
 * village fields share an AlamatResponse.AlamatData adapter. fromJson records the keys it saw in a
 * nine-bit mask. It then uses either the primary constructor or a cached reflective defaults
 * constructor. No field here rejects null.
 */
package com.galvinia.patientportal.data.entity.request

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest.AddPatientAddress
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddPatientFormSubmitRequest_AddPatientAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddPatientAddress>() {
  /**
   * Each position in this list is both the selectName branch and the mask bit, so any reordering
   * must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_line", "address_type",
      "city", "province", "street", "sub_district", "village", "village_code", "zip_code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addressLine")

  private val alamatDataAdapter: JsonAdapter<AlamatResponse.AlamatData?> =
      moshi.adapter(AlamatResponse.AlamatData::class.java, emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<AddPatientAddress>? = null

  /**
   * Each recognised key stores its value and clears its bit, and a repeated key overwrites the
   * earlier value. An unrecognised key is skipped together with its value.
   */
  override fun fromJson(reader: JsonReader): AddPatientAddress {
    // Each cleared bit marks a property read from JSON; the rest keep their constructor defaults.
    var mask0 = -1
    var addressLine: String? = null
    var addressType: String? = null
    var city: AlamatResponse.AlamatData? = null
    var province: AlamatResponse.AlamatData? = null
    var street: String? = null
    var subDistrict: AlamatResponse.AlamatData? = null
    var village: AlamatResponse.AlamatData? = null
    var villageCode: String? = null
    // This local is named zipcode but is passed as the zipCode parameter.
    var zipcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressLine = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          addressType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          city = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          province = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          street = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          subDistrict = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          village = alamatDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          villageCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          zipcode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with bits 0 to 8 cleared, which happens only when all nine keys appear,
    // even if their values are null. A body missing only zip_code leaves mask0 = 0xFFFFFF00 and
    // goes to the defaults constructor.
    if (mask0 == 0xfffffe00.toInt()) {
      // All properties were present.
      return AddPatientAddress(
          addressLine = addressLine,
          addressType = addressType,
          city = city,
          province = province,
          street = street,
          subDistrict = subDistrict,
          village = village,
          villageCode = villageCode,
          zipCode = zipcode
      )
    } else {
      // Some properties were missing; use the defaults constructor.
      val localConstructor: Constructor<AddPatientAddress> = this.constructorRef
          ?: AddPatientAddress::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, AlamatResponse.AlamatData::class.java,
          AlamatResponse.AlamatData::class.java, String::class.java,
          AlamatResponse.AlamatData::class.java, AlamatResponse.AlamatData::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each bit set in mask0, the constructor ignores the null passed in that position and
      // uses the declared default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          addressLine,
          addressType,
          city,
          province,
          street,
          subDistrict,
          village,
          villageCode,
          zipcode,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Emits all nine keys in option order, even when values are null. A null address throws unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AddPatientAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_line")
    stringAdapter.toJson(writer, value.addressLine)
    writer.name("address_type")
    stringAdapter.toJson(writer, value.addressType)
    writer.name("city")
    alamatDataAdapter.toJson(writer, value.city)
    writer.name("province")
    alamatDataAdapter.toJson(writer, value.province)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("sub_district")
    alamatDataAdapter.toJson(writer, value.subDistrict)
    writer.name("village")
    alamatDataAdapter.toJson(writer, value.village)
    writer.name("village_code")
    stringAdapter.toJson(writer, value.villageCode)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value.zipCode)
    writer.endObject()
  }

  /**
   * 67 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AddPatientFormSubmitRequest.AddPatientAddress").append(')') }
}
