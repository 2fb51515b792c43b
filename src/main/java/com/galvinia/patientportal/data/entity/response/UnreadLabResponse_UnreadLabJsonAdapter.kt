/*
 * Converts the inner UnreadLab object. fromJson reads "is_unread" and "total_unread" in any order,
 * each through its boxed adapter from Moshi, skips every other key, and leaves a field null when
 * its key never appears. toJson writes both keys in a fixed order, null values included, and
 * refuses a null object.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnreadLabResponse_UnreadLabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnreadLabResponse.UnreadLab>() {
    /**
     * selectName returns a position in this list, 0 for "is_unread" and 1 for "total_unread", or
     * -1 for any other name; the branches of the when below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_unread", "total_unread")

    /**
     * The boxed Boolean type is requested so that a JSON null decodes to null instead of failing;
     * the same holds for the Int adapter below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnread")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalUnread")

    override fun fromJson(reader: JsonReader): UnreadLabResponse.UnreadLab {
        var isUnread: Boolean? = null
        var totalUnread: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isUnread = nullableBooleanAdapter.fromJson(reader)
                1 -> totalUnread = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total_unread":3,"extra":true} gives isUnread null and totalUnread 3, because
        // "extra" is skipped and "is_unread" never appears.
        return UnreadLabResponse.UnreadLab(isUnread = isUnread, totalUnread = totalUnread)
    }

    override fun toJson(writer: JsonWriter, value_: UnreadLabResponse.UnreadLab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_unread")
        nullableBooleanAdapter.toJson(writer, value_.isUnread)
        writer.name("total_unread")
        nullableIntAdapter.toJson(writer, value_.totalUnread)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnreadLabResponse.UnreadLab)"
}
