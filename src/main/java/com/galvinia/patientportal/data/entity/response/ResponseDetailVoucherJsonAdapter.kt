/*
 * Reads and writes the top-level voucher detail response by handing the data and meta objects to
 * their own adapters, which are obtained from Moshi when this adapter is built. Keys may arrive in
 * any order. Unknown keys are skipped, and missing keys leave their property null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseDetailVoucherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDetailVoucher>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val detailVoucherAdapter: JsonAdapter<ResponseDetailVoucher.DetailVoucher?> =
      moshi.adapter(ResponseDetailVoucher.DetailVoucher::class.java, emptySet(), "detailVoucher")

  private val metaAdapter: JsonAdapter<ResponseDetailVoucher.Meta?> = moshi.adapter(ResponseDetailVoucher.Meta::class.java,
      emptySet(), "meta")

  override fun fromJson(reader: JsonReader): ResponseDetailVoucher {
    var detailVoucher: ResponseDetailVoucher.DetailVoucher? = null
    var meta: ResponseDetailVoucher.Meta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole value and leaves the reader at the next name; if a
        // key repeats, the later value wins.
        0 -> detailVoucher = detailVoucherAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseDetailVoucher(
        detailVoucher = detailVoucher,
        meta = meta
    )
  }

  /**
   * Writes data before meta regardless of the order they were read in; a null value_ throws
   * instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseDetailVoucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    detailVoucherAdapter.toJson(writer, value_.detailVoucher)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the resulting text: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResponseDetailVoucher").append(')') }
}
