/*
 * Maps CaraBayarGuideData to and from a JSON object with nine snake_case keys, each bound to one
 * camelCase property. fromJson matches each key by its index in options, reads the value with the
 * shared String adapter or the Int adapter, and clears that key's bit in mask0. If all nine bits
 * are cleared, the constructor is called directly. Otherwise the mask goes to Kotlin's
 * default-argument constructor, found once by reflection and cached in constructorRef, so absent
 * keys get their null defaults. toJson writes all nine keys in the order listed in options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CaraBayarListResponse_CaraBayarGuideDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CaraBayarListResponse.CaraBayarGuideData>() {
  /**
   * The order here fixes the selectName indexes used in fromJson: created_at is 0 and updated_by
   * is 8, matching mask bits 0 through 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "created_by",
      "description", "id", "payment_method_code", "status", "title", "updated_at", "updated_by")

  /**
   * One adapter serves all eight String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null id is read as
   * null rather than failing as the primitive int adapter would.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  @Volatile
  private var constructorRef:
      Constructor<CaraBayarListResponse.CaraBayarGuideData>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CaraBayarListResponse.CaraBayarGuideData").append(')')
    }

  override fun fromJson(reader: JsonReader): CaraBayarListResponse.CaraBayarGuideData {
    var localCreatedAt: String? = null
    var localCreatedBy: String? = null
    var localDescription: String? = null
    var localId: Int? = null
    var localPaymentMethodCode: String? = null
    var localStatus: String? = null
    var localTitle: String? = null
    var localUpdatedAt: String? = null
    var localUpdatedBy: String? = null
    // Each known key clears the bit for its index, from 0x1 for created_at to 0x100 for
    // updated_by.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             localCreatedAt = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
             localCreatedBy = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
             localDescription = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
             localId = idAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
             localPaymentMethodCode = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
             localStatus = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
             localTitle = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
             localUpdatedAt = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
             localUpdatedBy = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has bits 0 to 8 cleared, meaning all nine keys were read. Example: reading only
    // "id" and "title" clears 0x8 and 0x40, leaving 0xffffffb7, so the reflective path fills the
    // other seven from their defaults.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      CaraBayarListResponse.CaraBayarGuideData(
          createdAt = localCreatedAt,
          createdBy = localCreatedBy,
          description = localDescription,
          id = localId,
          paymentMethodCode = localPaymentMethodCode,
          status = localStatus,
          title = localTitle,
          updatedAt = localUpdatedAt,
          updatedBy = localUpdatedBy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CaraBayarListResponse.CaraBayarGuideData> =
          this.constructorRef ?: CaraBayarListResponse.CaraBayarGuideData::class.java.getDeclaredConstructor(kotlin.String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The argument types in the lookup match this call: nine property values with id as a boxed
      // Integer, then the int mask and a null for the marker parameter.
      localConstructor.newInstance(
          localCreatedAt,
          localCreatedBy,
          localDescription,
          localId,
          localPaymentMethodCode,
          localStatus,
          localTitle,
          localUpdatedAt,
          localUpdatedBy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CaraBayarListResponse.CaraBayarGuideData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write, which JsonWriter requires before the
    // next name.
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("created_by")
    stringAdapter.toJson(writer, value_.createdBy)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("payment_method_code")
    stringAdapter.toJson(writer, value_.paymentMethodCode)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("updated_by")
    stringAdapter.toJson(writer, value_.updatedBy)
    writer.endObject()
  }
}
