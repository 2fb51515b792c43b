/*
 * Converts between the voucher list response JSON and ResponseVoucher. It hands the data array and
 * the meta object to adapters obtained from Moshi for List<Voucher> and Meta. Because
 * ResponseVoucher declares no default values, fromJson needs no presence mask or reflective
 * constructor: an absent key leaves its slot null, and the primary constructor is called directly.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseVoucherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseVoucher>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * The parameterized Java type List<Voucher> carries no element nullability; the Kotlin
   * declaration List<Voucher?> is what permits null entries.
   */
  private val nullableListOfNullableVoucherAdapter:
      JsonAdapter<List<ResponseVoucher.Voucher?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseVoucher.Voucher::class.java), emptySet(), "voucher")

  private val nullableMetaAdapter: JsonAdapter<ResponseVoucher.Meta?> =
      moshi.adapter(ResponseVoucher.Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): ResponseVoucher {
    var result0: List<ResponseVoucher.Voucher?>? = null
    var result1: ResponseVoucher.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and any key other than data or meta is
      // skipped together with its whole value.
      when (reader.selectName(options)) {
        0 -> {
           // voucher
           result0 = nullableListOfNullableVoucherAdapter.fromJson(reader)
        }
        1 -> {
           // meta
           result1 = nullableMetaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseVoucher(
        voucher = result0,
        meta = result1
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseVoucher?) {
    // A null response object is rejected; wrapping this adapter with nullSafe is needed to write a
    // bare null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableVoucherAdapter.toJson(writer, value_.voucher)

    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)

    writer.endObject()
  }

  /**
   * 37 is the 21-character prefix plus the 15-character type name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseVoucher").append(')') }
}
