/*
 * Converts between JSON objects and ResponseInit.Init.ForceUpdateVersion.Ios, with "isForceUpdate"
 * read as a boxed Boolean and "version" as a boxed Int. fromJson accepts the keys in any order,
 * skips anything else and builds the value from nullable locals, so a missing key becomes null.
 * toJson always writes both keys, "isForceUpdate" first.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseInit_Init_ForceUpdateVersion_IosJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseInit.Init.ForceUpdateVersion.Ios>() {
    /**
     * The positions here, 0 for "isForceUpdate" and 1 for "version", must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isForceUpdate", "version")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForceUpdate")

    /**
     * The boxed Int class is used so an absent version can stay null instead of taking a primitive
     * zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

    override fun fromJson(reader: JsonReader): ResponseInit.Init.ForceUpdateVersion.Ios {
        reader.beginObject()
        var isForceUpdate: Boolean? = null
        var version: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isForceUpdate = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    version = intAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName leaves an unknown name unread, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseInit.Init.ForceUpdateVersion.Ios(
            isForceUpdate,
            version
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseInit.Init.ForceUpdateVersion.Ios?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isForceUpdate")
        booleanAdapter.toJson(writer, value_.isForceUpdate)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 62 matches the built text: 21 for the prefix and bracket, 40 for the type name, 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseInit.Init.ForceUpdateVersion.Ios")
        append(')')
    }
}
