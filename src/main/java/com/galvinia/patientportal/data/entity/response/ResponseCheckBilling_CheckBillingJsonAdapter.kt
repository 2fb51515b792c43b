/*
 * Reads and writes a billing-check record as a JSON object through Moshi, mapping seven snake_case
 * keys onto the seven fields of ResponseCheckBilling.CheckBilling. fromJson gathers each value
 * into a local variable and builds the object only after the JSON object closes. toJson writes the
 * same keys in the same fixed order. One string adapter serves six of the fields and a boxed
 * boolean adapter serves retry; both are fetched from the Moshi instance when the adapter is
 * constructed.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCheckBilling_CheckBillingJsonAdapter(moshi: Moshi) :
  JsonAdapter<ResponseCheckBilling.CheckBilling>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billing_file_status",
      "billing_key", "download_url", "file_name", "id", "invoice_no", "retry")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "billingFileStatus")

  /**
   * The boxed Boolean type lets retry stay null when its key is absent.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "retry")

  override fun fromJson(reader: JsonReader): ResponseCheckBilling.CheckBilling {
    var billingFileStatus: String? = null
    var billingKey: String? = null
    var downloadUrl: String? = null
    var fileName: String? = null
    var id: String? = null
    var invoiceNo: String? = null
    var retry: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its field
      // null. A -1 result does not consume the name, so skipName must run before skipValue.
      when (reader.selectName(options)) {
        0 -> billingFileStatus = stringAdapter.fromJson(reader)
        1 -> billingKey = stringAdapter.fromJson(reader)
        2 -> downloadUrl = stringAdapter.fromJson(reader)
        3 -> fileName = stringAdapter.fromJson(reader)
        4 -> id = stringAdapter.fromJson(reader)
        5 -> invoiceNo = stringAdapter.fromJson(reader)
        6 -> retry = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseCheckBilling.CheckBilling(
        billingFileStatus = billingFileStatus,
        billingKey = billingKey,
        downloadUrl = downloadUrl,
        fileName = fileName,
        id = id,
        invoiceNo = invoiceNo,
        retry = retry
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseCheckBilling.CheckBilling?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_file_status")
    stringAdapter.toJson(writer, value.billingFileStatus)
    writer.name("billing_key")
    stringAdapter.toJson(writer, value.billingKey)
    writer.name("download_url")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.name("file_name")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("invoice_no")
    stringAdapter.toJson(writer, value.invoiceNo)
    writer.name("retry")
    booleanAdapter.toJson(writer, value.retry)
    writer.endObject()
  }

  /**
   * 55 is the exact length: 21 characters for the prefix, 33 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ResponseCheckBilling.CheckBilling").append(')')
    }
}
