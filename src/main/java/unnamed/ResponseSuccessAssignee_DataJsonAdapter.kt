/*
 * Converts between JSON and ResponseSuccessAssignee.Data, whose only key, "message", is read and
 * written by a string adapter from Moshi. fromJson clears mask bit 0 when the key is present. If
 * the key was seen it calls the primary constructor; if not, it calls the reflective
 * default-argument constructor, cached in constructorRef, so message takes its declared default.
 * toJson always writes "message".
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseSuccessAssignee_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSuccessAssignee.Data>() {
    /**
     * A single option means index 0 is the only match and bit 0 the only tracked bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ResponseSuccessAssignee.Data {
        reader.beginObject()
        var message: String? = null
        // Each cleared bit marks a parameter read from JSON; the rest get their defaults
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even if the value read is null,
                    // so an explicit JSON null overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 (0xfffffffe) means "message" was present. An empty object {} leaves the mask at -1
        // and takes the reflective path with message defaulted.
        if (mask0 == 0xfffffffe.toInt()) {
            return ResponseSuccessAssignee.Data(
                message
            )
        } else {
            val localConstructor: Constructor<ResponseSuccessAssignee.Data>? = this.constructorRef
            // The lookup signature is the String parameter, the int mask and the
            // DefaultConstructorMarker, in that order; any other order would not match Kotlin's
            // default-argument constructor.
            val constructor: Constructor<ResponseSuccessAssignee.Data> = localConstructor
                ?: ResponseSuccessAssignee.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    constructorRef = it
                }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing marker is passed as null.
            return constructor.newInstance(
                message, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseSuccessAssignee.Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseSuccessAssignee.Data")
        append(')')
    }

    /**
     * This is empty until the first input that lacks "message" and is then reused; volatile makes
     * the stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSuccessAssignee.Data>? = null
}
