/*
 * Converts DoctorListBookingResponse.Pagination, the paging block with page numbers, page URLs,
 * per-page size and total, between JSON and the Kotlin type. fromJson walks the object once,
 * stores each known key in a nullable local and clears its mask bit; unknown keys are skipped. The
 * final mask chooses between the plain constructor, used when all nine keys appeared, and a
 * reflective one that fills absent ones with Pagination's defaults. toJson emits all nine keys in
 * options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoctorListBookingResponse_PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoctorListBookingResponse.Pagination>() {
  /**
   * The position of each name here is its branch in fromJson and its bit in mask0, so the list and
   * the branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page",
      "first_page_url", "last_page", "last_page_url", "next_page_url", "per_page",
      "previous_page_url", "total")

  /**
   * Shared by current_page, first_page, last_page, per_page and total. Int::class.javaObjectType
   * requests java.lang.Integer, matching the nullable Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currentPage")

  /**
   * Shared by first_page_url, last_page_url and next_page_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstPageUrl")

  /**
   * previous_page_url is read as any JSON value, unlike the other URL keys, which go through the
   * String adapter.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "previousPageUrl")

  @Volatile
  private var constructorRef: Constructor<DoctorListBookingResponse.Pagination>? = null

  override fun fromJson(reader: JsonReader): DoctorListBookingResponse.Pagination? {
    var currentPage: Int? = null
    var firstPage: Int? = null
    var firstPageUrl: String? = null
    var lastPage: Int? = null
    var lastPageUrl: String? = null
    var nextPageUrl: String? = null
    var perPage: Int? = null
    var previousPageUrl: Any? = null
    var total: Int? = null
    // Bits 0 to 8 follow the options order: current_page is 1, previous_page_url is 128 and total
    // is 256. A response lacking only previous_page_url ends at -512 + 128 = -384.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPage = intAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          firstPage = intAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          firstPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          lastPage = intAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          lastPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          nextPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          perPage = intAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          previousPageUrl = anyAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> {
          total = intAdapter.fromJson(reader)
          mask0 = mask0 and (256).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the nine low bits cleared, so this branch is reached only when every key was
    // read at least once.
    return if (mask0 == -512) {
      DoctorListBookingResponse.Pagination(
        currentPage = currentPage,
        firstPage = firstPage,
        firstPageUrl = firstPageUrl,
        lastPage = lastPage,
        lastPageUrl = lastPageUrl,
        nextPageUrl = nextPageUrl,
        perPage = perPage,
        previousPageUrl = previousPageUrl,
        total = total
      )
    } else {
      // java.lang.Integer is named because nullable Int parameters take the boxed type; only the
      // trailing mask uses the primitive int.
      val localConstructor: Constructor<DoctorListBookingResponse.Pagination> = this.constructorRef ?:
          DoctorListBookingResponse.Pagination::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.Integer::class.java, String::class.java, java.lang.Integer::class.java,
          String::class.java, String::class.java, java.lang.Integer::class.java, Any::class.java,
          java.lang.Integer::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow constructor order. Absent values arrive as null but are replaced by
      // defaults wherever their mask bit is set.
      localConstructor.newInstance(
        currentPage,
        firstPage,
        firstPageUrl,
        lastPage,
        lastPageUrl,
        nextPageUrl,
        perPage,
        previousPageUrl,
        total,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse.Pagination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("first_page")
    intAdapter.toJson(writer, value.firstPage)
    writer.name("first_page_url")
    stringAdapter.toJson(writer, value.firstPageUrl)
    writer.name("last_page")
    intAdapter.toJson(writer, value.lastPage)
    writer.name("last_page_url")
    stringAdapter.toJson(writer, value.lastPageUrl)
    writer.name("next_page_url")
    stringAdapter.toJson(writer, value.nextPageUrl)
    writer.name("per_page")
    intAdapter.toJson(writer, value.perPage)
    writer.name("previous_page_url")
    anyAdapter.toJson(writer, value.previousPageUrl)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  /**
   * 58 = 21 + 36 for "DoctorListBookingResponse.Pagination" + 1.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("DoctorListBookingResponse.Pagination")
      append(')') }
}
