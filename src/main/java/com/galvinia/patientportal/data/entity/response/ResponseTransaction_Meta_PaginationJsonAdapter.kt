/*
 * Converts between ResponseTransaction.Meta.Pagination and a JSON object with six keys. The four
 * page numbers share one nullable Int adapter, first_page_url uses a nullable String adapter, and
 * total uses a primitive Int adapter that rejects null. Reading tracks the five optional keys in
 * an int bit mask and requires total on every path. When all five optional keys appear the primary
 * constructor runs; otherwise a constructor found by reflection defaults the missing ones.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ResponseTransaction_Meta_PaginationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseTransaction.Meta.Pagination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page", "first_page_url",
            "last_page", "per_page", "total")

    /**
     * Boxed Int type, so a page number may be null; it is reused for first_page, last_page and
     * per_page.
     */
    private val currentPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "currentPage")

    private val firstPageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "firstPageUrl")

    /**
     * Primitive int type, so the value cannot be null, which fromJson enforces below.
     */
    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "total")

    @Volatile
    private var constructorRef: Constructor<ResponseTransaction.Meta.Pagination>? = null

    override fun fromJson(reader: JsonReader): ResponseTransaction.Meta.Pagination {
        reader.beginObject()
        // Bits 0 to 4 follow the option order up to per_page; total has no bit. JSON with
        // current_page, per_page and total ends at -1 and -2 and -17 = -18. That leaves bits 1 to
        // 3 set, so firstPage, firstPageUrl and lastPage take their defaults.
        var mask = -1
        var total: Int? = null
        var firstPageUrl: String? = null
        var firstPage: Int? = null
        var lastPage: Int? = null
        var perPage: Int? = null
        var currentPage: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currentPage = currentPageAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    firstPage = currentPageAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    firstPageUrl = firstPageUrlAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    lastPage = currentPageAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    perPage = currentPageAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    // An explicit null for total throws here, in the middle of the object; an
                    // absent total throws only after endObject.
                    total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "total", "total", reader)
                }
            }
        }
        reader.endObject()
        // A cleared bit in mask marks an optional property read from JSON; "total" is always required.
        return if (mask == -32) {
            ResponseTransaction.Meta.Pagination(
                currentPage,
                firstPage,
                firstPageUrl,
                lastPage,
                perPage,
                total ?: throw Util.missingProperty("total", "total", reader)
            )
        } else {
            // The parameter types mirror the properties: boxed Integer for the nullable page
            // fields, String for the URL and primitive int for total, followed by the mask int and
            // the marker type.
            val result = constructorRef ?: ResponseTransaction.Meta.Pagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            result.newInstance(
                currentPage,
                firstPage,
                firstPageUrl,
                lastPage,
                perPage,
                total ?: throw Util.missingProperty("total", "total", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseTransaction.Meta.Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are written on each call, nulls included, in the order of the options list.
        writer.name("current_page")
        currentPageAdapter.toJson(writer, value_.currentPage)
        writer.name("first_page")
        currentPageAdapter.toJson(writer, value_.firstPage)
        writer.name("first_page_url")
        firstPageUrlAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("last_page")
        currentPageAdapter.toJson(writer, value_.lastPage)
        writer.name("per_page")
        currentPageAdapter.toJson(writer, value_.perPage)
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(ResponseTransaction.Meta.Pagination)")
        return sb.toString()
    }

}
