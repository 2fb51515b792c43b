/*
 * Converts HospitalListResponse.Meta to and from JSON for Moshi, with one string adapter shared by
 * its three keys. fromJson reads each recognised key into a local and clears that key's bit in a
 * mask, skipping unknown keys. The final mask chooses between the direct constructor and a
 * defaults constructor found by reflection and cached in constructorRef. toJson always writes
 * timestamp, url and version in that order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HospitalListResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<HospitalListResponse.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): HospitalListResponse.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // Bits 0, 1 and 2 track timestamp, url and version, and all other bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three keys were seen. For example, JSON with only timestamp and url
        // leaves bit 2 set and mask0 at 0xfffffffc, so version takes its null default through the
        // reflective constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            HospitalListResponse.Meta(
                timestamp,
                url,
                version
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies defaults by mask
            val localConstructor: Constructor<HospitalListResponse.Meta> = this.constructorRef
                ?: HospitalListResponse.Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it }
            // Passes the mask so the constructor substitutes defaults for the parameters whose
            // bits are set, and the trailing null fills the marker parameter.
            localConstructor.newInstance(timestamp, url, version, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HospitalListResponse.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("version")
        this.stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HospitalListResponse.Meta)"
    }

    /**
     * Stays null until a Meta object with a missing key is parsed, then holds the looked-up
     * constructor for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<HospitalListResponse.Meta>? = null
}
