/*
 * Converts HospitalListResponse to and from JSON for Moshi. fromJson walks the object's keys,
 * hands the "data" array to a list adapter that Moshi supplies for HospitalData, and hands the
 * "meta" object to the Meta adapter. It records in a bitmask which keys were seen. After the
 * object closes, the mask picks either the plain constructor or the defaults-aware constructor,
 * which is looked up by reflection once and kept in constructorRef. toJson writes both keys back
 * in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HospitalListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HospitalListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "meta"
    )
    private val listOfHospitalDataAdapter: JsonAdapter<List<HospitalListResponse.HospitalData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HospitalListResponse.HospitalData::class.java), emptySet(), "data")
    private val metaAdapter: JsonAdapter<HospitalListResponse.Meta?> =
        moshi.adapter(HospitalListResponse.Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): HospitalListResponse {
        var data: List<HospitalListResponse.HospitalData>? = null
        var meta: HospitalListResponse.Meta? = null
        // Starts with all bits set, and each key found clears its own bit (bit 0 for data, bit 1
        // for meta), whether its value is null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfHospitalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the next hasNext or
                    // selectName call starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both keys appeared. For example, a body with only "data"
        // leaves mask0 at 0xfffffffe, so the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            HospitalListResponse(
                data,
                meta
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies defaults by mask
            val localConstructor: Constructor<HospitalListResponse> = this.constructorRef
                    ?: HospitalListResponse::class.java.getDeclaredConstructor(List::class.java,
                        HospitalListResponse.Meta::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                        this.constructorRef = it }
            localConstructor.newInstance(data, meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HospitalListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfHospitalDataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HospitalListResponse)"

    @Volatile
    private var constructorRef: Constructor<HospitalListResponse>? = null
}
