/*
 * Maps the meta object of a patient search response, with the keys timestamp, url and version, to
 * ResponseSearchPatient.Meta and back. All three values go through one String adapter. fromJson
 * clears one mask bit per key it reads, then picks the primary constructor when all three were
 * read. Otherwise it uses the defaults constructor, found through reflection and cached in
 * constructorRef. toJson writes the three keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSearchPatient_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSearchPatient.Meta>() {

    /**
     * Positions 0, 1 and 2 here select the when branches and bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * A constructor cached by one thread is seen by others; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSearchPatient.Meta>? = null

    override fun fromJson(reader: JsonReader): ResponseSearchPatient.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null

        // Each property read clears its bit; when all are cleared the primary constructor is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    // A key that arrives with a JSON null still counts as read: it clears its bit,
                    // and null is passed instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    version = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unrecognised keys and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 gives 0xfffffff8. Example: timestamp and version present but url
        // missing leaves 0xfffffffa, and the set bit 1 makes the defaults constructor fill url
        // from its default.
        return if (mask == 0xfffffff8.toInt()) {
            ResponseSearchPatient.Meta(
                timestamp,
                url,
                version,
            )
        } else {
            val localConstructor: Constructor<ResponseSearchPatient.Meta> = this.constructorRef
            ?: ResponseSearchPatient.Meta::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments are the three values, the mask, then null for the marker parameter.
            localConstructor.newInstance(
                timestamp,
                url,
                version,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseSearchPatient.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the built string.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ResponseSearchPatient.Meta").append(')')
    }
}
