/*
 * Converts JSON objects to and from MembershipPaymentMethodResponse.PaymentMethodMembership with
 * Moshi. fromJson reads up to ten known keys through shared String, Int and Boolean adapters,
 * skips any other key, and records each key it sees by clearing a bit in a mask. If all ten keys
 * arrived it calls the primary constructor. Otherwise it calls a cached reflective constructor
 * that uses the mask to fill missing properties with defaults. toJson writes all ten properties
 * under the same JSON names.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class MembershipPaymentMethodResponse_PaymentMethodMembershipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembershipPaymentMethodResponse.PaymentMethodMembership>() {
  /**
   * The position of each name is the index that selectName returns and that picks the branch and
   * mask bit in fromJson, so this list, the when-branches and the bit values must be kept in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "description",
      "logo", "minimum_amount", "maximum_amount", "sort_order", "active", "type", "type_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minimumAmount")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  /**
   * Holds the defaults-taking constructor after its first reflective lookup. Volatile lets other
   * threads see the cached value, and concurrent first calls may each do the lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<MembershipPaymentMethodResponse.PaymentMethodMembership>? =
      null

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("MembershipPaymentMethodResponse.PaymentMethodMembership")
      append(')') }

  public override fun fromJson(reader: JsonReader):
      MembershipPaymentMethodResponse.PaymentMethodMembership {
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var logo: String? = null
    var minimumAmount: Int? = null
    var maximumAmount: Int? = null
    var sortOrder: Int? = null
    var active: Boolean? = null
    var type: String? = null
    var typeName: String? = null
    // Starts as all ones, and each branch below clears the bit matching its key index, from 0x1
    // for code up to 0x200 for type_name.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key has both its name and its value skipped, so the reader moves on to the next
      // key. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          logo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          minimumAmount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          maximumAmount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          sortOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          active = booleanAdapter.fromJson(reader)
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
    // 0xfffffc00 has exactly the low ten bits cleared, so it matches only when every key was seen.
    // For example, a body with just code, name and active gives 0xffffff7c, so the else branch
    // runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return MembershipPaymentMethodResponse.PaymentMethodMembership(
        code = code,
        name = name,
        description = description,
        logo = logo,
        minimumAmount = minimumAmount,
        maximumAmount = maximumAmount,
        sortOrder = sortOrder,
        active = active,
        type = type,
        typeName = typeName
      )
    } else {
      // Some fields were absent: use the defaults-aware synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MembershipPaymentMethodResponse.PaymentMethodMembership> =
          this.constructorRef ?:
          MembershipPaymentMethodResponse.PaymentMethodMembership::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // In that example the set bits 2 to 6, 8 and 9 tell the constructor to use defaults for
      // description, logo, the three amounts or orders, type and typeName. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
        code,
        name,
        description,
        logo,
        minimumAmount,
        maximumAmount,
        sortOrder,
        active,
        type,
        typeName,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: MembershipPaymentMethodResponse.PaymentMethodMembership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is handed to its adapter, including null ones, in the same key order that
    // fromJson recognises.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("minimum_amount")
    intAdapter.toJson(writer, value_.minimumAmount)
    writer.name("maximum_amount")
    intAdapter.toJson(writer, value_.maximumAmount)
    writer.name("sort_order")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.typeName)
    writer.endObject()
  }
}
