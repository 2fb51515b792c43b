/*
 * Reads and writes MembershipPurchaseResponse.Meta as a JSON object with version, url and
 * timestamp strings. It uses the same presence-mask scheme as the Data adapter: absent keys leave
 * bits set, and construction then goes through a cached reflective constructor that applies
 * defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipPurchaseResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPurchaseResponse.Meta>() {
    /**
     * Indexes 0 to 2 here must line up with the when branches and with mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "url", "timestamp")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "version")

    @Volatile
    private var constructorRef: Constructor<MembershipPurchaseResponse.Meta>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MembershipPurchaseResponse.Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): MembershipPurchaseResponse.Meta {
        var version: String? = null
        var url: String? = null
        var timestamp: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 are all cleared. A payload with only url yields -1 & ~2 = -3,
        // so version and timestamp fall back to their defaults through the reflective constructor.
        if (mask0 == -8) {
            return MembershipPurchaseResponse.Meta(
                version = version,
                url = url,
                timestamp = timestamp
            )
        } else {
            // The parameter types mirror the three String properties, followed by the primitive
            // int mask and the marker type. If they do not match, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<MembershipPurchaseResponse.Meta> = this.constructorRef ?:
                    MembershipPurchaseResponse.Meta::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 is passed unchanged, so each bit that is still set selects the default for
            // that parameter position.
            return localConstructor.newInstance(
                version,
                url,
                timestamp,
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null input is accepted. The three names are emitted in declaration order, whichever
     * keys the original JSON contained.
     */
    override fun toJson(writer: JsonWriter, value_: MembershipPurchaseResponse.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
