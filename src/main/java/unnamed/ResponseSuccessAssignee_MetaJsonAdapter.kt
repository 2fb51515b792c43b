/*
 * Converts between JSON and ResponseSuccessAssignee.Meta, whose "timestamp", "url" and "version"
 * keys are all strings read through one Moshi string adapter. fromJson clears one mask bit per key
 * it reads. When all three bits are clear it calls the primary constructor; otherwise it resolves
 * the default-argument constructor once, keeps it in constructorRef and lets the missing
 * properties take their defaults. toJson always writes the three keys in the same order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseSuccessAssignee_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSuccessAssignee.Meta>() {
    /**
     * Option indices 0, 1 and 2 correspond to mask bits 0, 1 and 2 for timestamp, url and version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    /**
     * This adapter is shared by all three fields, although it is requested under the "timestamp"
     * name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ResponseSuccessAssignee.Meta {
        reader.beginObject()
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // Each cleared bit marks a parameter read from JSON; the rest get their defaults
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the local and clears the same bit again, so
                    // duplicates cannot change the constructor choice.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    // Skipping an unknown key leaves the mask untouched.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 (0xfffffff8) has bits 0 to 2 cleared, so all keys were read. With only "timestamp"
        // and "version" present the mask is -6 (0xfffffffa): bit 1 stays set and url falls back to
        // its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return ResponseSuccessAssignee.Meta(
                timestamp,
                url,
                version
            )
        } else {
            val localConstructor: Constructor<ResponseSuccessAssignee.Meta>? = this.constructorRef
            // The parameter types must be listed exactly as three Strings, then the int mask, then
            // the marker, or getDeclaredConstructor will not find the default-argument
            // constructor.
            val constructor: Constructor<ResponseSuccessAssignee.Meta> = localConstructor
                ?: ResponseSuccessAssignee.Meta::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    constructorRef = it
                }
            // Values whose bit is still set are passed but ignored in favour of their defaults.
            return constructor.newInstance(
                timestamp, url, version, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseSuccessAssignee.Meta?,
    ) {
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

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseSuccessAssignee.Meta")
        append(')')
    }

    /**
     * The lookup is cached so reflection runs at most once per adapter in the normal case;
     * volatile publishes the stored constructor to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSuccessAssignee.Meta>? = null
}
