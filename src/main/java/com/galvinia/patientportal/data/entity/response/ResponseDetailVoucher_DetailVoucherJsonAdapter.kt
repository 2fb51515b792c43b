/*
 * Maps the voucher detail object between JSON and ResponseDetailVoucher.DetailVoucher; the object
 * holds the benefit and tnc string lists and seven string fields. One list adapter and one string
 * adapter are built once from Moshi and shared by every field of their type. fromJson gathers each
 * known key into a local and calls the constructor once at the end, so missing keys become null.
 * toJson writes all nine keys in the options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseDetailVoucher_DetailVoucherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDetailVoucher.DetailVoucher>() {
  /**
   * Key names must stay aligned with the branch numbers in fromJson; for example, index 8 is
   * voucer_code, spelled exactly as the key is matched.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit", "description", "id",
      "id_voucher_code", "image", "title", "tnc", "type", "voucer_code")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves an adapter for a List of String
   * rather than a raw List; it serves both benefit and tnc.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "benefit")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): ResponseDetailVoucher.DetailVoucher {
    var benefit: List<String>? = null
    var description: String? = null
    var id: String? = null
    var idVoucherCode: String? = null
    var image: String? = null
    var title: String? = null
    var tnc: List<String>? = null
    var type: String? = null
    var voucerCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that branch drops both the name and
      // its whole value, nested or not.
      when (reader.selectName(options)) {
        0 -> benefit = listOfStringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> id = stringAdapter.fromJson(reader)
        3 -> idVoucherCode = stringAdapter.fromJson(reader)
        4 -> image = stringAdapter.fromJson(reader)
        5 -> title = stringAdapter.fromJson(reader)
        6 -> tnc = listOfStringAdapter.fromJson(reader)
        7 -> type = stringAdapter.fromJson(reader)
        8 -> voucerCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseDetailVoucher.DetailVoucher(
        benefit = benefit,
        description = description,
        id = id,
        idVoucherCode = idVoucherCode,
        image = image,
        title = title,
        tnc = tnc,
        type = type,
        voucerCode = voucerCode
    )
  }

  /**
   * Each value is written straight after its name call, because JsonWriter expects a value after
   * every name.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseDetailVoucher.DetailVoucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit")
    listOfStringAdapter.toJson(writer, value_.benefit)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("id_voucher_code")
    stringAdapter.toJson(writer, value_.idVoucherCode)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tnc")
    listOfStringAdapter.toJson(writer, value_.tnc)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("voucer_code")
    stringAdapter.toJson(writer, value_.voucerCode)
    writer.endObject()
  }

  /**
   * 57 = 21 + 35 + 1, the exact length of the appended text.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ResponseDetailVoucher.DetailVoucher").append(')') }
}
