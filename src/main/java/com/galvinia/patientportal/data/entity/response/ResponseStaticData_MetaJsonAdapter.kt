/*
 * Maps a ResponseStaticData.Meta to and from a JSON object with string fields "version", "url" and
 * "timestamp". fromJson clears one mask bit per key it finds. If all three keys appear it calls
 * the primary constructor; otherwise it passes the mask to a cached reflective constructor so
 * absent fields take their defaults. toJson emits the three keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseStaticData_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseStaticData.Meta>() {

    @Volatile
    private var constructorRef: Constructor<ResponseStaticData.Meta>? = null

    /**
     * Indices 0, 1 and 2 returned by selectName correspond to bits 1, 2 and 4 in the mask.
     */
    private val options = JsonReader.Options.of("version", "url", "timestamp")

    /**
     * Shared by all three string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): ResponseStaticData.Meta {
        reader.beginObject()
        var version: String? = null
        var url: String? = null
        var timestamp: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: primary constructor; otherwise the synthetic one fills in the defaults
        if (mask == -8) {
            return ResponseStaticData.Meta(version, url, timestamp)
        }
        // The parameter types list the three strings, then the Int mask and the marker, in
        // constructor order. getDeclaredConstructor throws if they do not match.
        val localConstructor = constructorRef ?: ResponseStaticData.Meta::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // The final null occupies the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(version, url, timestamp, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseStaticData.Meta?) {
        // Writing a null Meta throws. Nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseStaticData.Meta)"

}
