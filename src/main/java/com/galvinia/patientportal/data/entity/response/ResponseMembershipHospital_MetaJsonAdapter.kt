/*
 * Converts between ResponseMembershipHospital.Meta and a JSON object with "timestamp", "url" and
 * "version" string keys, all read and written through a single nullable String delegate. fromJson
 * skips unknown keys and clears one mask bit per known key. The mask decides whether the primary
 * constructor or the cached constructor that applies defaults builds the result. toJson emits the
 * three keys in options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseMembershipHospital_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMembershipHospital.Meta>() {

    /**
     * Indexes 0, 1 and 2 map to mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ResponseMembershipHospital.Meta>? = null

    override fun fromJson(reader: JsonReader): ResponseMembershipHospital.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
        // not change.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared. An object with only "url" leaves the mask at -3,
        // so timestamp and version take their defaults.
        if (mask0 == -8) {
            return ResponseMembershipHospital.Meta(timestamp, url, version)
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ResponseMembershipHospital.Meta> = constructorRef ?: ResponseMembershipHospital.Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // The int mask and the null marker fill the two trailing parameters of the defaults
            // constructor.
            return localConstructor.newInstance(timestamp, url, version, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMembershipHospital.Meta?) {
        // Throws rather than writing null; nullSafe() is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseMembershipHospital.Meta)"
    }
}
