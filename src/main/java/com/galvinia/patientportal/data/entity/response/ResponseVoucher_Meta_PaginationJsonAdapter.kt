/*
 * Converts the pagination part of a voucher response's meta block between JSON and
 * ResponseVoucher.Meta.Pagination. fromJson reads one object and matches each snake_case key by
 * its index in `options`. Page numbers and counts go through a boxed-Int adapter and links through
 * a string adapter, both taken from Moshi at construction. toJson writes all nine keys back under
 * the same names, in the same order as `options`.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseVoucher_Meta_PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseVoucher.Meta.Pagination>() {
    /**
     * Name n in this list drives branch n in fromJson, so inserting or reordering names means
     * renumbering the `when` branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page",
        "first_page_url", "last_page", "last_page_url", "next_page_url", "per_page",
        "previous_page_url", "total")

    /**
     * javaObjectType asks for the boxed Integer class rather than primitive int, so this adapter's
     * type can carry null. "currentPage" is only a label, and the adapter serves all five integer
     * fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "currentPage")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstPageUrl")

    /**
     * 53 is the exact result length: 21 characters of prefix, 31 of
     * "ResponseVoucher.Meta.Pagination" and the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(")
            append("ResponseVoucher.Meta.Pagination")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseVoucher.Meta.Pagination {
        // Each of the nine fields starts as null and stays null if its key is absent, so users of
        // the result must handle null for every value.
        var currentPage: Int? = null
        var firstPage: Int? = null
        var firstPageUrl: String? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var nextPageUrl: String? = null
        var perPage: Int? = null
        var previousPageUrl: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = intAdapter.fromJson(reader)
                1 -> firstPage = intAdapter.fromJson(reader)
                2 -> firstPageUrl = stringAdapter.fromJson(reader)
                3 -> lastPage = intAdapter.fromJson(reader)
                4 -> lastPageUrl = stringAdapter.fromJson(reader)
                5 -> nextPageUrl = stringAdapter.fromJson(reader)
                6 -> perPage = intAdapter.fromJson(reader)
                7 -> previousPageUrl = stringAdapter.fromJson(reader)
                8 -> total = intAdapter.fromJson(reader)
                -1 -> {
                    // The value must be skipped after the name; otherwise the next loop pass would
                    // try to read that value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseVoucher.Meta.Pagination(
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

    override fun toJson(writer: JsonWriter, value: ResponseVoucher.Meta.Pagination?) {
        // A null value is rejected instead of being written as JSON null. The message points to
        // nullSafe() for callers that need that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are emitted in the same order as `options`, so reading this output back fills
        // every branch 0 to 8 once.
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
        stringAdapter.toJson(writer, value.previousPageUrl)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
