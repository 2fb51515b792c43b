/*
 * Converts the meta block of an assign-existing-patient response (timestamp, url and version, all
 * nullable strings) between JSON and ResponseAssignExistingPatient.Meta. fromJson records in a
 * bitmask which of the three keys appeared. It then calls the constructor directly when all three
 * were present, or a cached reflective defaults constructor otherwise. toJson writes the three
 * keys back in the same order through the single String adapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAssignExistingPatient_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAssignExistingPatient.Meta>() {
    /**
     * Positions 0 to 2 are the branch numbers and the bit indexes used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timestamp",
            "url",
            "version",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "timestamp",
        )

    /**
     * Defaults constructor, cached after the first object missing a key and marked volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseAssignExistingPatient.Meta>? = null

    override fun fromJson(reader: JsonReader): ResponseAssignExistingPatient.Meta? {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // Starts as all ones; bits 0 to 2 are cleared as timestamp, url and version are read, even
        // when their value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has every bit set except the low three. Example: an object holding only url
        // clears bit 1 alone, leaving 0xFFFFFFFD, so timestamp and version come from their
        // defaults through reflection.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ResponseAssignExistingPatient.Meta(
                timestamp = timestamp,
                url = url,
                version = version,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor =
                this.constructorRef ?:
                    ResponseAssignExistingPatient.Meta::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Cached so later partial objects skip the reflective lookup.
                        this.constructorRef = it
                    }
            // mask0 tells the constructor which of the three arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                timestamp,
                url,
                version,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseAssignExistingPatient.Meta?,
    ) {
        // A null Meta throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    /**
     * 56 characters: 21 for the prefix, 34 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("ResponseAssignExistingPatient.Meta").append(')') }
}
