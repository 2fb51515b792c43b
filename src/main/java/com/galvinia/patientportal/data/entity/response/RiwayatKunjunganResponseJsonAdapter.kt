/*
 * Converts between RiwayatKunjunganResponse and a JSON object with "data" and "meta" keys. It uses
 * a list adapter and a Meta adapter, both taken from the Moshi instance at construction. fromJson
 * accepts the keys in any order, skips unknown keys and records in a bit mask which keys it saw.
 * toJson writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [RiwayatKunjunganResponse].
 */
class RiwayatKunjunganResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiwayatKunjunganResponse>() {

    /**
     * selectName returns the index of the matched name here (0 for "data", 1 for "meta") or -1, so
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<List<RiwayatKunjunganResponse.RiwayatKunjunganResponseData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RiwayatKunjunganResponse.RiwayatKunjunganResponseData::class.java,
            ),
            emptySet(),
            "data",
        )

    private val metaAdapter: JsonAdapter<Meta> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef:
            Constructor<RiwayatKunjunganResponse>? = null

    override fun fromJson(reader: JsonReader): RiwayatKunjunganResponse {
        reader.beginObject()

        var data: List<RiwayatKunjunganResponse.RiwayatKunjunganResponseData>? = null
        var meta: Meta? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
            }
        }
        reader.endObject()

        val result: RiwayatKunjunganResponse
        // -1 with bits 0 and 1 cleared is ...11111100, which is -4, so both keys were seen and the
        // plain constructor is used. With only "data" present, mask is -2: bit 1 stays set, and
        // the else branch lets meta take its default.
        if (mask == -4) {
            result = RiwayatKunjunganResponse(data, meta)
        } else {
            val ctor = constructorRef
                ?: RiwayatKunjunganResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Meta::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Kotlin's default-argument constructor takes the values, then the mask that names
            // which values to replace with defaults, then a marker slot passed as null.
            result = ctor.newInstance(data, meta, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RiwayatKunjunganResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the built string: 21 for the prefix, 24 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RiwayatKunjunganResponse").append(')')
    }
}
