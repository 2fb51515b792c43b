/*
 * Converts JSON objects to and from MembershipPaymentMethodResponse.Pagination with Moshi.
 * fromJson matches each key against a fixed name list and reads its value with a shared Int or
 * String adapter. It also clears one bit of a mask for each key it sees. The mask then chooses the
 * plain constructor when all eight keys appeared, or a defaults-taking constructor found by
 * reflection and cached in constructorRef when any were missing. toJson writes the same eight
 * names back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class MembershipPaymentMethodResponse_PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembershipPaymentMethodResponse.Pagination>() {
  /**
   * selectName returns the index into this list, and each index is tied to one when-branch and one
   * mask bit in fromJson, so adding or reordering names means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "per_page", "current_page",
      "last_page", "first_page", "first_page_url", "last_page_url", "next_page_url")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "total")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstPageUrl")

  /**
   * Caches the reflective constructor lookup so it happens once. Volatile makes a stored value
   * visible to other threads, and a race between threads can at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MembershipPaymentMethodResponse.Pagination>? = null

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("MembershipPaymentMethodResponse.Pagination")
      append(')') }

  public override fun fromJson(reader: JsonReader): MembershipPaymentMethodResponse.Pagination {
    var total: Int? = null
    var perPage: Int? = null
    var currentPage: Int? = null
    var lastPage: Int? = null
    var firstPage: Int? = null
    var firstPageUrl: String? = null
    var lastPageUrl: String? = null
    var nextPageUrl: String? = null
    // All bits start set, and bit n is cleared when the key at index n is read. A bit still set
    // afterwards marks a property that was absent and should take its declared default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and its mask bit
      // simply stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          total = intAdapter.fromJson(reader)
          // A key sent with an explicit JSON null still clears its bit, so the property receives
          // null rather than its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          perPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          currentPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          lastPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          firstPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          firstPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          lastPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          nextPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every key was present and the primary
    // constructor can be called directly. For example, a body with only total and per_page leaves
    // mask0 at 0xfffffffc, which takes the else branch.
    if (mask0 == 0xffffff00.toInt()) {
      return MembershipPaymentMethodResponse.Pagination(
        total = total,
        perPage = perPage,
        currentPage = currentPage,
        lastPage = lastPage,
        firstPage = firstPage,
        firstPageUrl = firstPageUrl,
        lastPageUrl = lastPageUrl,
        nextPageUrl = nextPageUrl
      )
    } else {
      // Some fields were absent: use the defaults-aware synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MembershipPaymentMethodResponse.Pagination> =
          this.constructorRef ?: MembershipPaymentMethodResponse.Pagination::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their defaults, which are
      // bits 2 to 7 in the example above. The final null fills the marker parameter.
      return localConstructor.newInstance(
        total,
        perPage,
        currentPage,
        lastPage,
        firstPage,
        firstPageUrl,
        lastPageUrl,
        nextPageUrl,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MembershipPaymentMethodResponse.Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("last_page")
    intAdapter.toJson(writer, value_.lastPage)
    writer.name("first_page")
    intAdapter.toJson(writer, value_.firstPage)
    writer.name("first_page_url")
    stringAdapter.toJson(writer, value_.firstPageUrl)
    writer.name("last_page_url")
    stringAdapter.toJson(writer, value_.lastPageUrl)
    writer.name("next_page_url")
    stringAdapter.toJson(writer, value_.nextPageUrl)
    writer.endObject()
  }
}
