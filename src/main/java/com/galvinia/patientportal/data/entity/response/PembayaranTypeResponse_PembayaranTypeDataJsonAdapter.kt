/*
 * Converts one payment-type JSON object into a PembayaranTypeResponse.PembayaranTypeData and back,
 * using Moshi. fromJson routes each of the ten known keys to a boolean, string or integer adapter,
 * stores the result in a local variable, and clears that key's bit in mask0. If every key was
 * present, it builds the object directly. Otherwise it calls the cached reflective defaults
 * constructor, passing the mask. Every default in PembayaranTypeResponse.kt is null, so an absent
 * key gives a null property on both paths. toJson writes all ten keys in the options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PembayaranTypeResponse_PembayaranTypeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PembayaranTypeResponse.PembayaranTypeData>() {
  /**
   * The index of each name here is the branch number in fromJson and the bit position in mask0.
   * Moving a name means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "code", "description",
      "logo", "maximum_amount", "minimum_amount", "name", "sort_order", "type", "type_name")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  /**
   * Shared by all seven String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Shared by minimumAmount and sortOrder. maximumAmount goes through the string adapter,
   * following its declared String type.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minimumAmount")

  @Volatile
  private var constructorRef: Constructor<PembayaranTypeResponse.PembayaranTypeData>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(PembayaranTypeResponse.PembayaranTypeData)"

  override fun fromJson(reader: JsonReader): PembayaranTypeResponse.PembayaranTypeData {
    var active: Boolean? = null
    var code: String? = null
    var description: String? = null
    var logo: String? = null
    var maximumAmount: String? = null
    var minimumAmount: Int? = null
    var name: String? = null
    var sortOrder: Int? = null
    var type: String? = null
    var typeName: String? = null
    // There are ten fields, so bits 0 to 9 are used. Each bit is cleared when its key is read,
    // whatever value that key holds.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          active = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          logo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          maximumAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          minimumAmount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sortOrder = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          typeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with its ten low bits cleared, so it appears only when every key was read at
    // least once.
    if (mask0 == -1024) {
      return PembayaranTypeResponse.PembayaranTypeData(
        active = active,
        code = code,
        description = description,
        logo = logo,
        maximumAmount = maximumAmount,
        minimumAmount = minimumAmount,
        name = name,
        sortOrder = sortOrder,
        type = type,
        typeName = typeName,
      )
    } else {
      // Example: {"code":"x","active":true} gives mask0 = -1 & ~2 & ~1 = -4, so this branch runs.
      // Bits 2 to 9 stay set, and description through typeName take their null defaults. The
      // lookup happens only on the first such object.
      val localConstructor: Constructor<PembayaranTypeResponse.PembayaranTypeData> = this.constructorRef ?:
          PembayaranTypeResponse.PembayaranTypeData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must follow the constructor parameters above: the ten values, then the
      // mask, then null for the marker.
      return localConstructor.newInstance(
        active,
        code,
        description,
        logo,
        maximumAmount,
        minimumAmount,
        name,
        sortOrder,
        type,
        typeName,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws before anything is written. After that, every key is written in turn, and
   * how null properties appear is decided by the adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: PembayaranTypeResponse.PembayaranTypeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("maximum_amount")
    stringAdapter.toJson(writer, value_.maximumAmount)
    writer.name("minimum_amount")
    integerAdapter.toJson(writer, value_.minimumAmount)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sort_order")
    integerAdapter.toJson(writer, value_.sortOrder)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.typeName)
    writer.endObject()
  }
}
