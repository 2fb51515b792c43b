/*
 * Maps the pagination JSON object inside ResponseAppointment to and from ResponseAppointment.Meta.
 * Page numbers, page size and total go through a nullable Int adapter, and the first and last page
 * links go through a String adapter. The next and previous links go through a general Any adapter
 * that accepts any JSON value. Missing keys leave properties null, unknown keys are skipped, and
 * toJson writes all nine keys in the order of options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResponseAppointment_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseAppointment.Meta>() {
  /**
   * Index order must match the when branches in fromJson, from 0 for current_page to 8 for total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page",
      "first_page_url", "last_page", "last_page_url", "next_page_url", "per_page",
      "previous_page_url", "total")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstPageUrl")

  /**
   * Any lets next_page_url and previous_page_url hold whatever JSON appears there. A string stays
   * a String, null stays null, a number becomes a Double, and objects or arrays become maps and
   * lists.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "nextPageUrl")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResponseAppointment.Meta").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAppointment.Meta {
    var currentPage: Int? = null
    var firstPage: Int? = null
    var firstPageUrl: String? = null
    var lastPage: Int? = null
    var lastPageUrl: String? = null
    // Typed Any?, so code that uses this value must check its runtime type first.
    var nextPageUrl: Any? = null
    var perPage: Int? = null
    var previousPageUrl: Any? = null
    var total: Int? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, and unknown keys are skipped, so extra fields
    // in the JSON do not cause errors.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPage = integerAdapter.fromJson(reader)
        1 -> firstPage = integerAdapter.fromJson(reader)
        2 -> firstPageUrl = stringAdapter.fromJson(reader)
        3 -> lastPage = integerAdapter.fromJson(reader)
        4 -> lastPageUrl = stringAdapter.fromJson(reader)
        5 -> nextPageUrl = nullableAnyAdapter.fromJson(reader)
        6 -> perPage = integerAdapter.fromJson(reader)
        7 -> previousPageUrl = nullableAnyAdapter.fromJson(reader)
        8 -> total = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseAppointment.Meta(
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
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseAppointment.Meta?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    integerAdapter.toJson(writer, `value`.currentPage)
    writer.name("first_page")
    integerAdapter.toJson(writer, `value`.firstPage)
    writer.name("first_page_url")
    stringAdapter.toJson(writer, `value`.firstPageUrl)
    writer.name("last_page")
    integerAdapter.toJson(writer, `value`.lastPage)
    writer.name("last_page_url")
    stringAdapter.toJson(writer, `value`.lastPageUrl)
    writer.name("next_page_url")
    // The Any adapter chooses how to write by the value's runtime class, so a Double read in
    // fromJson is written back as a number and a String as a string.
    nullableAnyAdapter.toJson(writer, `value`.nextPageUrl)
    writer.name("per_page")
    integerAdapter.toJson(writer, `value`.perPage)
    writer.name("previous_page_url")
    nullableAnyAdapter.toJson(writer, `value`.previousPageUrl)
    writer.name("total")
    integerAdapter.toJson(writer, `value`.total)
    writer.endObject()
  }
}
