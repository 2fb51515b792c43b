/*
 * Converts UpdatedLab, the visit that was marked read. fromJson collects "case_id" as a String and
 * "is_unread" as a boxed Boolean, both through adapters Moshi supplies at construction. It skips
 * any other key and leaves a field null when its key is absent. toJson refuses a null object and
 * otherwise writes both keys, case_id first, null values included.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateUnreadLabResponse_UpdatedLabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUnreadLabResponse.UpdatedLab>() {
    /**
     * Position 0 is "case_id" and position 1 is "is_unread". selectName returns these positions,
     * so the branches below must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case_id", "is_unread")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caseId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnread")

    override fun fromJson(reader: JsonReader): UpdateUnreadLabResponse.UpdatedLab {
        var caseId: String? = null
        var isUnread: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caseId = nullableStringAdapter.fromJson(reader)
                1 -> isUnread = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"case_id":"A1","x":5} gives caseId "A1" and isUnread null, because "x" is
        // skipped and "is_unread" never appears.
        return UpdateUnreadLabResponse.UpdatedLab(caseId = caseId, isUnread = isUnread)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUnreadLabResponse.UpdatedLab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case_id")
        nullableStringAdapter.toJson(writer, value_.caseId)
        writer.name("is_unread")
        nullableBooleanAdapter.toJson(writer, value_.isUnread)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUnreadLabResponse.UpdatedLab)"
}
