/*
 * Converts between JSON objects and ResponseInit.Init.ServicesNav, whose "image", "title" and
 * "url" keys are all strings. One string adapter from Moshi reads and writes all three fields.
 * fromJson collects the values into nullable locals, skips unknown keys and leaves missing ones
 * null, and toJson writes the three keys in a fixed order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseInit_Init_ServicesNavJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseInit.Init.ServicesNav>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "url")

    /**
     * This single adapter is shared by image, title and url, even though it is requested under the
     * "image" name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ResponseInit.Init.ServicesNav {
        reader.beginObject()
        var image: String? = null
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = stringAdapter.fromJson(reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                }

                2 -> {
                    url = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys reach the constructor as null, and if a key appears twice the later value is
        // the one kept.
        return ResponseInit.Init.ServicesNav(
            image,
            title,
            url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseInit.Init.ServicesNav?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 51 is the built length: 21 for the prefix and bracket, 29 for the type name, 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseInit.Init.ServicesNav")
        append(')')
    }
}
