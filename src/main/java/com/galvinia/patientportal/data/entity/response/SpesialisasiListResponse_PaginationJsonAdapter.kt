/*
 * Converts the pagination block of the specialty list between JSON and
 * SpesialisasiListResponse.Pagination: five integer fields, three string fields and one
 * previous-page field of any JSON type. The integer, string and untyped adapters are each obtained
 * once from Moshi and shared by every field of that type. fromJson turns the nine keys into nine
 * mask bits, and toJson writes the nine keys back in a fixed order. When every key is present, the
 * object is built with named arguments. Otherwise the cached default-argument constructor is
 * invoked reflectively with the mask so the class can fill in the gaps.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpesialisasiListResponse_PaginationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpesialisasiListResponse.Pagination>() {
  /**
   * The positions here, 0 for "current_page" through 8 for "total", are both the when cases in
   * fromJson and the mask bit numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page",
      "first_page_url", "last_page", "last_page_url", "next_page_url", "per_page",
      "previous_page_url", "total")

  /**
   * Uses the boxed Integer type so a JSON null can be held; the same adapter reads current_page,
   * first_page, last_page, per_page and total.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currentPage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstPageUrl")

  /**
   * Typed as Any, so previous_page_url accepts whatever JSON value is present; with Moshi's
   * untyped adapter a string stays a String, a number arrives as a Double and an object as a Map.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "previousPageUrl")

  @Volatile
  private var constructorRef: Constructor<SpesialisasiListResponse.Pagination>? = null

  override fun fromJson(reader: JsonReader): SpesialisasiListResponse.Pagination {
    // Nine parameters use bits 0 to 8; bits above them stay set throughout and are simply ignored.
    var mask0 = -1
    var currentPage: Int? = null
    var firstPage: Int? = null
    var firstPageUrl: String? = null
    var lastPage: Int? = null
    var lastPageUrl: String? = null
    var nextPageUrl: String? = null
    var perPage: Int? = null
    var previousPageUrl: Any? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; that key and its whole value, even a
      // nested object, are skipped.
      when (reader.selectName(options)) {
        0 -> {
          currentPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firstPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          firstPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nextPageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          perPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // The reader is not checked for a particular JSON type here, so previousPageUrl can be
          // null, text or a number, depending on the server.
          previousPageUrl = anyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          total = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared. If the server leaves out only
    // "previous_page_url", bit 7 stays set, the mask is 0xfffffe80, and this goes to the
    // reflective branch, where previousPageUrl takes its declared default.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpesialisasiListResponse.Pagination(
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
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpesialisasiListResponse.Pagination> =
          this.constructorRef ?: SpesialisasiListResponse.Pagination::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments must follow the parameter order used in getDeclaredConstructor above,
      // followed by the mask and a null marker; reordering either list breaks construction at run
      // time.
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

  /**
   * The output always lists all nine names in option order, whatever order the input used.
   */
  override fun toJson(writer: JsonWriter, value: SpesialisasiListResponse.Pagination?) {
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

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SpesialisasiListResponse.Pagination")
      append(')')
    }
}
