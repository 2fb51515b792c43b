/*
 * Converts between a JSON object with keys "pagination", "timestamp", "url" and "version" and a
 * ResponsePackageMembershipList.Meta. The pagination object goes to an adapter for
 * Meta.Pagination, and one shared String adapter handles the other three keys. All four properties
 * are optional, so fromJson gives each key its own mask bit. It calls the plain constructor only
 * when all four appeared; otherwise a cached reflective constructor receives the mask so that
 * missing properties take their declared defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePackageMembershipList_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponsePackageMembershipList.Meta>() {
    /**
     * Positions 0 through 3 are the indices tested by the when branches below and fix each
     * property's mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "timestamp", "url",
            "version")

    private val paginationAdapter: JsonAdapter<ResponsePackageMembershipList.Meta.Pagination> =
        moshi.adapter(ResponsePackageMembershipList.Meta.Pagination::class.java, emptySet(),
            "pagination")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ResponsePackageMembershipList.Meta>? = null

    override fun fromJson(reader: JsonReader): ResponsePackageMembershipList.Meta {
        var pagination: ResponsePackageMembershipList.Meta.Pagination? = null
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // Bit n stays set until the key at option index n is read. If a key appears twice, its
        // later value wins and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check follows these reads, so a JSON null is stored as null and
                    // still counts as present.
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xf covers the four bits, so this holds only if every key was present. If "url" is
        // missing, bit 0x4 stays set, the mask is 0xb.inv(), and the reflective path runs.
        if (mask0 == 0x0000000f.inv()) {
            return ResponsePackageMembershipList.Meta(
                pagination = pagination,
                timestamp = timestamp,
                url = url,
                version = version
            )
        }
        // The argument types follow the constructor order: Pagination, three Strings, the
        // primitive int mask and the marker type. The marker is passed as null.
        val localConstructor: Constructor<ResponsePackageMembershipList.Meta> =
            this.constructorRef ?:
                ResponsePackageMembershipList.Meta::class.java.getDeclaredConstructor(ResponsePackageMembershipList.Meta.Pagination::class.java,
                        String::class.java, String::class.java, String::class.java,
                        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
        return localConstructor.newInstance(
            pagination,
            timestamp,
            url,
            version,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected rather than written, and keys are emitted in the order of the
     * options list.
     */
    override fun toJson(writer: JsonWriter, value: ResponsePackageMembershipList.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    /**
     * 56 equals 21 prefix characters, 34 for the qualified name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ResponsePackageMembershipList.Meta")
        append(')')
    }
}
