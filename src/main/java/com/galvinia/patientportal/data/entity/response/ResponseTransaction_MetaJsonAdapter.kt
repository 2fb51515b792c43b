/*
 * Converts between ResponseTransaction.Meta and a JSON object with the keys "pagination",
 * "timestamp", "url" and "version", all four required and non-null. Pagination goes through the
 * Moshi adapter for its nested type, and the three strings share one String adapter. A JSON null
 * fails as soon as it is read, while a missing key fails only after the whole object is consumed.
 * With every value present, the primary constructor is called directly, with no bit mask and no
 * reflection.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class ResponseTransaction_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseTransaction.Meta>() {
    /**
     * Indexes 0 to 3 map to the when branches; unknown keys give -1 and are skipped along with
     * their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "timestamp", "url", "version")

    private val paginationAdapter: JsonAdapter<ResponseTransaction.Meta.Pagination> =
        moshi.adapter(ResponseTransaction.Meta.Pagination::class.java, emptySet(),
            "pagination")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")
    override fun fromJson(reader: JsonReader): ResponseTransaction.Meta {
        var pagination: ResponseTransaction.Meta.Pagination? = null
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the nested adapter raises Moshi's unexpected-null error, naming
                    // the property and the reader's path.
                    pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagination", "pagination", reader)
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader)
                }
                2 -> {
                    // A repeated key overwrites the earlier value.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                3 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version", "version", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so if both pagination and url are absent,
        // the error names pagination.
        return ResponseTransaction.Meta(
            pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            version ?: throw Util.missingProperty("version", "version", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: ResponseTransaction.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list.
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(ResponseTransaction.Meta)")
        return sb.toString()
    }

}
