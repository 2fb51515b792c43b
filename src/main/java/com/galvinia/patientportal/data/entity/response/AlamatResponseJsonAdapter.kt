/*
 * Converts AlamatResponse to and from JSON with Moshi. fromJson walks one object, hands the data
 * array to a list adapter that Moshi resolves for AlamatData, and skips every other key. toJson
 * writes that single key back.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlamatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlamatResponse>() {
    /**
     * Index 0 is the only known key; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfAlamatDataAdapter: JsonAdapter<List<AlamatResponse.AlamatData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AlamatResponse.AlamatData::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AlamatResponse)"

    override fun fromJson(reader: JsonReader): AlamatResponse {
        reader.beginObject()
        var data: List<AlamatResponse.AlamatData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated data key overwrites the earlier list, and a missing one leaves data
                // null.
                0 -> data = nullableListOfAlamatDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlamatResponse(
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlamatResponse?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfAlamatDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
