/*
 * Converts between a JSON pagination object with nine snake_case keys and a
 * ResponsePackageMembershipList.Meta.Pagination. Page numbers, per-page size and total go through
 * a boxed Int adapter, and the first and last page URLs go through a String adapter. The next and
 * previous page URLs go through an untyped adapter that accepts any JSON value. fromJson records
 * each key it reads in a nine-bit mask and calls the normal constructor only when all nine are
 * present; otherwise a cached reflective constructor gets the mask so that absent properties take
 * their declared defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePackageMembershipList_Meta_PaginationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponsePackageMembershipList.Meta.Pagination>() {
    /**
     * The name at each position maps to the when branch with the same number; for example,
     * "per_page" is index 6 and clears bit 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page",
            "first_page_url", "last_page", "last_page_url", "next_page_url", "per_page",
            "previous_page_url", "total")

    /**
     * The boxed Integer type matches the Int? properties, and this one instance serves all five
     * integer keys.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstPageUrl")

    /**
     * Declared as Any, so "next_page_url" and "previous_page_url" take a string, null or any other
     * JSON value without a type error, and toJson writes back whatever value is held.
     */
    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "nextPageUrl")

    @Volatile
    private var constructorRef: Constructor<ResponsePackageMembershipList.Meta.Pagination>? =
        null

    override fun fromJson(reader: JsonReader): ResponsePackageMembershipList.Meta.Pagination {
        var currentPage: Int? = null
        var firstPage: Int? = null
        var firstPageUrl: String? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var nextPageUrl: Any? = null
        var perPage: Int? = null
        var previousPageUrl: Any? = null
        var total: Int? = null
        // Starting from -1 sets bits 0 through 8, and each branch below clears exactly one of
        // them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null returned by any adapter is kept as null; only the mask bit records
                    // that the key appeared.
                    currentPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    firstPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    firstPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    lastPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    lastPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nextPageUrl = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    perPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    previousPageUrl = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    total = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // skipValue consumes a nested array or object whole, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1ff is nine set bits. If "per_page" and "total" are missing, bits 0x40 and 0x100 stay
        // set and the mask is 0x0bf.inv(), so the reflective constructor is used.
        if (mask0 == 0x000001ff.inv()) {
            return ResponsePackageMembershipList.Meta.Pagination(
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
        // Nine parameter types in property order, with boxed Integer for Int? and Object for Any?,
        // then the primitive int mask and the marker type, whose argument is passed as null.
        val localConstructor: Constructor<ResponsePackageMembershipList.Meta.Pagination> =
            this.constructorRef ?:
                ResponsePackageMembershipList.Meta.Pagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, Any::class.java, Int::class.javaObjectType,
                        Any::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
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

    /**
     * A null value is rejected. Otherwise all nine names are written in option order, each value
     * through the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: ResponsePackageMembershipList.Meta.Pagination?) {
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
        anyAdapter.toJson(writer, value.nextPageUrl)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("previous_page_url")
        anyAdapter.toJson(writer, value.previousPageUrl)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * 67 equals 21 for the prefix, 45 for the qualified name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("ResponsePackageMembershipList.Meta.Pagination")
        append(')')
    }
}
