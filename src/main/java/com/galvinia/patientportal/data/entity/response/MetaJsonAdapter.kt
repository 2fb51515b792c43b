/*
 * Maps the pagination JSON object onto Meta and back using three delegate adapters: boxed Int for
 * the five numeric fields, String for the three page URLs, and an untyped adapter for
 * previous_page_url. fromJson clears one mask bit per recognised key. It then builds Meta directly
 * when all nine keys appeared, or through a cached reflective constructor that supplies defaults
 * for the rest.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * A name's position in this list is its selectName result, so index 8 (total) pairs with
     * branch 8 and mask bit 256.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "first_page",
        "first_page_url", "last_page", "last_page_url", "next_page_url", "per_page",
        "previous_page_url", "total")

    /**
     * javaObjectType requests the boxed Integer adapter, which matches the nullable Int?
     * properties rather than a primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "currentPage")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstPageUrl")

    /**
     * Accepts any JSON value for previous_page_url, so the property may hold a string, number,
     * map, list or null rather than one fixed type.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "previousPageUrl")

    /**
     * Null until the first object with a missing key, then reused so the reflective lookup is not
     * repeated for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    /**
     * A capacity of 26 equals the result's length: 21 for the prefix, 4 for Meta and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var currentPage: Int? = null
        var firstPage: Int? = null
        var firstPageUrl: String? = null
        var lastPage: Int? = null
        var lastPageUrl: String? = null
        var nextPageUrl: String? = null
        var perPage: Int? = null
        var previousPageUrl: Any? = null
        var total: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    firstPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    firstPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    lastPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    lastPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    nextPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    perPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    // A key that is present with any value, even null, clears its bit, so the
                    // default is not applied for it.
                    previousPageUrl = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    total = intAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 1 through 256 cleared, meaning all nine keys were read. If only
        // current_page and total arrive, mask0 = -1 & ~1 & ~256 = -258, so the other seven
        // properties get their defaults.
        if (mask0 == -512) {
            return Meta(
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
            // The nine property types come first, boxed Int wherever the property is Int?,
            // followed by a primitive int for the mask and the marker type. This list must track
            // Meta's declaration order.
            val localConstructor: Constructor<Meta> = this.constructorRef ?:
                    Meta::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaObjectType, Any::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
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
    }

    /**
     * Each field is written by the same adapter that reads it, so a map or list held in
     * previousPageUrl is written back as JSON of that shape.
     */
    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("first_page")
        intAdapter.toJson(writer, value_.firstPage)
        writer.name("first_page_url")
        stringAdapter.toJson(writer, value_.firstPageUrl)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.name("last_page_url")
        stringAdapter.toJson(writer, value_.lastPageUrl)
        writer.name("next_page_url")
        stringAdapter.toJson(writer, value_.nextPageUrl)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.name("previous_page_url")
        anyAdapter.toJson(writer, value_.previousPageUrl)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
