/*
 * Reads and writes AlamatData objects for Moshi. fromJson matches each key against a fixed options
 * table, reads all six fields through one shared nullable string adapter and skips unknown keys.
 * It builds the object only after the whole JSON object is consumed. toJson emits the six keys in
 * the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlamatResponse_AlamatDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlamatResponse.AlamatData>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches below
     * must follow this order. Inserting a name would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "name",
            "parent_code", "ucode", "zip_code")

    /**
     * One nullable adapter serves every field, since all six are String?. The last argument only
     * labels the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(AlamatResponse.AlamatData)"

    override fun fromJson(reader: JsonReader): AlamatResponse.AlamatData {
        reader.beginObject()
        // Fields that are never seen stay null, which equals every constructor default, so no
        // presence flags are needed. For example, {"name":"X"} yields name X and every other field
        // null.
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var parentCode: String? = null
        var ucode: String? = null
        var zipCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> parentCode = nullableStringAdapter.fromJson(reader)
                4 -> ucode = nullableStringAdapter.fromJson(reader)
                5 -> zipCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlamatResponse.AlamatData(
            code = code,
            description = description,
            name = name,
            parentCode = parentCode,
            ucode = ucode,
            zipCode = zipCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlamatResponse.AlamatData?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is passed to the adapter, including null ones.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent_code")
        nullableStringAdapter.toJson(writer, value_.parentCode)
        writer.name("ucode")
        nullableStringAdapter.toJson(writer, value_.ucode)
        writer.name("zip_code")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
