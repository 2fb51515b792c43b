/*
 * Reads and writes a ResponseHome.Record.Item as a JSON object with eight keys: seven strings and
 * the boolean copy. fromJson walks the object key by key, matches each name against a fixed table
 * and stores the decoded value in a local. It builds the Item only after the object closes, and
 * toJson writes the same eight keys back in table order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.ResourceHelper

class ResponseHome_Record_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseHome.Record.Item>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson; reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl",
            "copy", "id", "image", "info", "label", "url", "value")

    /**
     * One string adapter serves all seven String fields; the name passed is the first field that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "baseUrl")

    /**
     * javaObjectType requests the boxed Boolean, which matches the nullable copy property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "copy")

    override
    fun fromJson(reader: JsonReader): ResponseHome.Record.Item {
        reader.beginObject()
        var baseUrl: String? = null
        var copy: Boolean? = null
        var id: String? = null
        var image: String? = null
        var info: String? = null
        var label: String? = null
        var url: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // A key absent from the JSON leaves its local at null, and a repeated key overwrites
            // the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays aligned and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseUrl = stringAdapter.fromJson(reader)
                1 -> copy = booleanAdapter.fromJson(reader)
                2 -> id = stringAdapter.fromJson(reader)
                3 -> image = stringAdapter.fromJson(reader)
                4 -> info = stringAdapter.fromJson(reader)
                5 -> label = stringAdapter.fromJson(reader)
                6 -> url = stringAdapter.fromJson(reader)
                7 -> value = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseHome.Record.Item(
                baseUrl,
                copy,
                id,
                image,
                info,
                label,
                url,
                value
        )
    }

    override
    fun toJson(writer: JsonWriter, value: ResponseHome.Record.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("copy")
        booleanAdapter.toJson(writer, value.copy)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = ResourceHelper.buildString(46, "GeneratedJsonAdapter(ResponseHome.Record.Item)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
