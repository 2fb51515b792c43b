/*
 * Converts between JSON objects and ResponseInit.Init.ForceUpdateVersion by reading and writing
 * the "android" and "ios" keys. Each key's value goes to a per-platform adapter that the Moshi
 * instance supplies at construction, so Moshi's registered adapters parse the nested objects.
 * fromJson gathers both values into locals and builds the result after the object closes, and
 * toJson writes both keys back in a fixed order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseInit_Init_ForceUpdateVersionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseInit.Init.ForceUpdateVersion>() {
    /**
     * Index 0 is "android" and index 1 is "ios", and the branches in fromJson depend on these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android", "ios")

    private val androidAdapter: JsonAdapter<ResponseInit.Init.ForceUpdateVersion.Android> = moshi.adapter(
        ResponseInit.Init.ForceUpdateVersion.Android::class.java, emptySet(),
        "android"
    )

    private val iosAdapter: JsonAdapter<ResponseInit.Init.ForceUpdateVersion.Ios> = moshi.adapter(
        ResponseInit.Init.ForceUpdateVersion.Ios::class.java, emptySet(),
        "ios"
    )

    override fun fromJson(reader: JsonReader): ResponseInit.Init.ForceUpdateVersion {
        reader.beginObject()
        var android: ResponseInit.Init.ForceUpdateVersion.Android? = null
        var ios: ResponseInit.Init.ForceUpdateVersion.Ios? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    android = androidAdapter.fromJson(reader)
                }

                1 -> {
                    ios = iosAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name must
                    // be skipped before its value, or the reader would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its local null, and that null goes straight to the constructor; a
        // repeated key keeps the last value read.
        return ResponseInit.Init.ForceUpdateVersion(
            android,
            ios
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseInit.Init.ForceUpdateVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        androidAdapter.toJson(writer, value_.android)
        writer.name("ios")
        iosAdapter.toJson(writer, value_.ios)
        writer.endObject()
    }

    /**
     * The capacity 58 is the exact built length: 21 for the prefix and open bracket, 36 for the
     * type name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseInit.Init.ForceUpdateVersion")
        append(')')
    }
}
