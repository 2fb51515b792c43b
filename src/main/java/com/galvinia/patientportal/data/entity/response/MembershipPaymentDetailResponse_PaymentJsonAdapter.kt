/*
 * Maps a JSON object of up to 21 snake_case payment and invoice keys to a
 * MembershipPaymentDetailResponse.Payment and back, through Moshi. fromJson walks the object once
 * and routes each recognised key by its index in the option table. "invoice_paid" goes to the
 * Boolean adapter and every other key goes to the shared String adapter. Each key that appears is
 * recorded in a 21-bit mask. When every bit is cleared, the data class constructor is called
 * directly; otherwise a cached reflective default-argument constructor fills in the absent
 * properties. toJson writes a name and value for the same 21 properties in table order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class MembershipPaymentDetailResponse_PaymentJsonAdapter(moshi: Moshi) :
    JsonAdapter<MembershipPaymentDetailResponse.Payment>() {
  /**
   * A name's index in this table is what selectName returns and also the mask bit its case clears,
   * so "payment_link" at index 20 owns bit 20. Reordering or inserting names must be matched in
   * fromJson's cases and in the all-present constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method",
      "payment_method_code", "payment_method_name", "payment_account_no", "logo", "type", "bank",
      "service", "invoice_id", "invoice_no", "invoice_date", "invoice_created_date",
      "invoice_updated_date", "invoice_billing_key", "invoice_billing_filename",
      "invoice_billing_file_status", "invoice_paid", "invoice_paid_date", "server_time",
      "invoice_due_date", "payment_link")

  /**
   * This adapter is shared by all 20 String properties, and its String? result type lets each
   * local hold null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethod")

  /**
   * Uses the boxed java.lang.Boolean type so invoicePaid can hold null, matching its nullable
   * parameter. The same boxed class appears in the reflective constructor signature.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "invoicePaid")

  @Volatile
  private var constructorRef: Constructor<MembershipPaymentDetailResponse.Payment>? = null

  public override fun fromJson(reader: JsonReader): MembershipPaymentDetailResponse.Payment {
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var paymentMethod: String? = null
    var paymentMethodCode: String? = null
    var paymentMethodName: String? = null
    var paymentAccountNo: String? = null
    var logo: String? = null
    var type: String? = null
    var bank: String? = null
    var service: String? = null
    var invoiceId: String? = null
    var invoiceNo: String? = null
    var invoiceDate: String? = null
    var invoiceCreatedDate: String? = null
    var invoiceUpdatedDate: String? = null
    var invoiceBillingKey: String? = null
    var invoiceBillingFilename: String? = null
    var invoiceBillingFileStatus: String? = null
    var invoicePaid: Boolean? = null
    var invoicePaidDate: String? = null
    var serverTime: String? = null
    var invoiceDueDate: String? = null
    var paymentLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index of the next key, or -1 when the key is not in the
      // table.
      when (reader.selectName(this.options)) {
        0 -> {
          paymentMethod = this.stringAdapter.fromJson(reader)
          // Case n clears bit n, so here 0xfffffffe clears bit 0. A repeated key overwrites the
          // local and clears an already-clear bit, so the last value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paymentMethodCode = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentMethodName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paymentAccountNo = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          logo = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          bank = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          service = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          invoiceId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          invoiceNo = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          invoiceDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          invoiceCreatedDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          invoiceUpdatedDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          invoiceBillingKey = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          invoiceBillingFilename = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          invoiceBillingFileStatus = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // invoicePaid is the one Boolean field, and bit 16 is cleared just as in the String
          // cases.
          invoicePaid = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          invoicePaidDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          serverTime = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          invoiceDueDate = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          paymentLink = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unknown key and skipValue consumes its whole value, nested
          // objects or arrays included, and the mask is left untouched.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 is the mask with bits 0 to 20 cleared. If every key except "payment_link"
    // arrives, bit 20 stays set and mask0 is 0xfff00000. The reflective path then runs, so
    // paymentLink takes its declared default.
    if (mask0 == 0xffe00000.toInt()) {
      // All properties were present, call the constructor directly
      return MembershipPaymentDetailResponse.Payment(
          paymentMethod = paymentMethod,
          paymentMethodCode = paymentMethodCode,
          paymentMethodName = paymentMethodName,
          paymentAccountNo = paymentAccountNo,
          logo = logo,
          type = type,
          bank = bank,
          service = service,
          invoiceId = invoiceId,
          invoiceNo = invoiceNo,
          invoiceDate = invoiceDate,
          invoiceCreatedDate = invoiceCreatedDate,
          invoiceUpdatedDate = invoiceUpdatedDate,
          invoiceBillingKey = invoiceBillingKey,
          invoiceBillingFilename = invoiceBillingFilename,
          invoiceBillingFileStatus = invoiceBillingFileStatus,
          invoicePaid = invoicePaid,
          invoicePaidDate = invoicePaidDate,
          serverTime = serverTime,
          invoiceDueDate = invoiceDueDate,
          paymentLink = paymentLink
      )
    } else {
      // Some properties are missing, let the synthetic constructor apply their defaults
      val localConstructor: Constructor<MembershipPaymentDetailResponse.Payment> =
          this.constructorRef ?: MembershipPaymentDetailResponse.Payment::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then mask0, whose set bits select which
      // parameters take their defaults, then null for the marker parameter. The lookup just above
      // stores its result in constructorRef on first use.
      return localConstructor.newInstance(
          paymentMethod,
          paymentMethodCode,
          paymentMethodName,
          paymentAccountNo,
          logo,
          type,
          bank,
          service,
          invoiceId,
          invoiceNo,
          invoiceDate,
          invoiceCreatedDate,
          invoiceUpdatedDate,
          invoiceBillingKey,
          invoiceBillingFilename,
          invoiceBillingFileStatus,
          invoicePaid,
          invoicePaidDate,
          serverTime,
          invoiceDueDate,
          paymentLink,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: MembershipPaymentDetailResponse.Payment?) {
    // A null value throws instead of writing JSON null, so wrap the adapter with nullSafe() for
    // nullable use.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method")
    this.stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("payment_method_code")
    this.stringAdapter.toJson(writer, value.paymentMethodCode)
    writer.name("payment_method_name")
    this.stringAdapter.toJson(writer, value.paymentMethodName)
    writer.name("payment_account_no")
    this.stringAdapter.toJson(writer, value.paymentAccountNo)
    writer.name("logo")
    this.stringAdapter.toJson(writer, value.logo)
    writer.name("type")
    this.stringAdapter.toJson(writer, value.type)
    writer.name("bank")
    this.stringAdapter.toJson(writer, value.bank)
    writer.name("service")
    this.stringAdapter.toJson(writer, value.service)
    writer.name("invoice_id")
    this.stringAdapter.toJson(writer, value.invoiceId)
    writer.name("invoice_no")
    this.stringAdapter.toJson(writer, value.invoiceNo)
    writer.name("invoice_date")
    this.stringAdapter.toJson(writer, value.invoiceDate)
    writer.name("invoice_created_date")
    this.stringAdapter.toJson(writer, value.invoiceCreatedDate)
    writer.name("invoice_updated_date")
    this.stringAdapter.toJson(writer, value.invoiceUpdatedDate)
    writer.name("invoice_billing_key")
    this.stringAdapter.toJson(writer, value.invoiceBillingKey)
    writer.name("invoice_billing_filename")
    this.stringAdapter.toJson(writer, value.invoiceBillingFilename)
    writer.name("invoice_billing_file_status")
    this.stringAdapter.toJson(writer, value.invoiceBillingFileStatus)
    writer.name("invoice_paid")
    // invoicePaid goes through the Boolean adapter, and every other value uses the String adapter.
    this.booleanAdapter.toJson(writer, value.invoicePaid)
    writer.name("invoice_paid_date")
    this.stringAdapter.toJson(writer, value.invoicePaidDate)
    writer.name("server_time")
    this.stringAdapter.toJson(writer, value.serverTime)
    writer.name("invoice_due_date")
    this.stringAdapter.toJson(writer, value.invoiceDueDate)
    writer.name("payment_link")
    this.stringAdapter.toJson(writer, value.paymentLink)
    writer.endObject()
  }

  /**
   * 61 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 39 for the
   * class name and 1 for ")".
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MembershipPaymentDetailResponse.Payment")
          .append(')') }
}
