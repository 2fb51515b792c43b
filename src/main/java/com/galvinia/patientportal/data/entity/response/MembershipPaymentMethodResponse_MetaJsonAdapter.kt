/*
 * Reads and writes the Meta block of a membership payment method response as JSON. fromJson walks
 * the object once. It sends the three string keys through one shared String adapter and
 * "pagination" through the Pagination adapter, clearing one mask bit for each key it sees. A
 * complete set of keys goes to the public constructor; any gap goes through the cached
 * default-argument constructor, so the missing properties get their null defaults. toJson writes
 * all four names in declaration order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MembershipPaymentMethodResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPaymentMethodResponse.Meta>(){

    /**
     * Order matters: selectName returns the position here (version 0, url 1, timestamp 2,
     * pagination 3), and the when branches and mask bits follow the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "url", "timestamp", "pagination")

    /**
     * The "version" argument only labels the property in Moshi's messages; the same adapter
     * instance also decodes url and timestamp.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    private val paginationAdapter: JsonAdapter<MembershipPaymentMethodResponse.Pagination?> =
        moshi.adapter(MembershipPaymentMethodResponse.Pagination::class.java, emptySet(),
            "pagination")

    /**
     * Cached after the first object that is missing a key. Volatile gives visibility across
     * threads, and a race costs only a repeated lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<MembershipPaymentMethodResponse.Meta>? = null

    override fun fromJson(
        reader: JsonReader
    ): MembershipPaymentMethodResponse.Meta {
        var version: String? = null
        var url: String? = null
        var timestamp: String? = null
        var pagination: MembershipPaymentMethodResponse.Pagination? = null

        // Bit n is cleared when the key with index n is read. Skipped keys leave the mask
        // unchanged, and a repeated key clears the same bit again while its later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()

        // All four low bits are clear only when every key appeared. Example: an object with only
        // version and pagination clears bits 0 and 3, leaving 0xFFFFFFF6. That fails this test, so
        // url and timestamp fall back to their defaults.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            MembershipPaymentMethodResponse.Meta(
                version = version,
                url = url,
                timestamp = timestamp,
                pagination = pagination
            )
        } else {
            val localConstructor:
                    Constructor<MembershipPaymentMethodResponse.Meta> =
                constructorRef ?:
                MembershipPaymentMethodResponse.Meta::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MembershipPaymentMethodResponse.Pagination::class.java,
                        Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }
            // mask0's set bits mark the absent keys for the default-argument constructor, and the
            // final null fills its marker parameter.
            localConstructor.newInstance(
                version,
                url,
                timestamp,
                pagination,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: MembershipPaymentMethodResponse.Meta?
    ) {
        // A non-null Meta is required here; the caller must wrap this adapter with nullSafe() to
        // write a null object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null property values are passed on to the delegates, so whether a null key appears in
        // the output depends on the writer's null-serialisation setting.
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MembershipPaymentMethodResponse.Meta)"
}
