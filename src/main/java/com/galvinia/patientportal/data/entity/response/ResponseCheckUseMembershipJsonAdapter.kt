/*
 * Converts the membership usage-check response between JSON and objects, handing the "data" and
 * "meta" objects to their own adapters from the same Moshi instance. fromJson records in a mask
 * which of the two keys appeared. It builds the response directly when both did, and otherwise
 * through Kotlin's default-argument constructor, found by reflection and cached.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseCheckUseMembershipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseCheckUseMembership>() {
    /**
     * Index 0 is "data" and 1 is "meta", matching the branches and mask bits 0 and 1 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val checkUseDataAdapter: JsonAdapter<ResponseCheckUseMembership.CheckUseData?> =
        moshi.adapter(ResponseCheckUseMembership.CheckUseData::class.java, emptySet(), "checkUseData")

    private val metaAdapter: JsonAdapter<ResponseCheckUseMembership.Meta?> =
        moshi.adapter(ResponseCheckUseMembership.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseCheckUseMembership>? = null

    override fun fromJson(reader: JsonReader): ResponseCheckUseMembership {
        var checkUseData2: ResponseCheckUseMembership.CheckUseData? = null
        var meta2: ResponseCheckUseMembership.Meta? = null
        reader.beginObject()
        // Each bit still set marks a field that was absent and takes its default value
        var mask: Int = -1
        while (reader.hasNext()) {
            val position: Int = reader.selectName(options)
            when (position) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    checkUseData2 = checkUseDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    meta2 = metaAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present leaves 0xfffffffc; an object with only "data" leaves 0xfffffffe, so
        // meta is passed as null alongside the set bit 1 and the constructor applies its default,
        // which is also null.
        if (mask == 0xfffffffc.toInt()) {
            return ResponseCheckUseMembership(checkUseData2, meta2)
        }
        // An empty JSON object {} leaves the mask at -1, and both properties come from their null
        // defaults.
        val bitMask = mask
        var constructorRef = this.constructorRef
        return if (constructorRef == null) {
            // The lookup uses the two property types plus Int and DefaultConstructorMarker; the
            // null passed last fills the marker slot.
            val constructor = ResponseCheckUseMembership::class.java.getDeclaredConstructor(ResponseCheckUseMembership.CheckUseData::class.java, ResponseCheckUseMembership.Meta::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor
        } else {
            constructorRef
        }.newInstance(checkUseData2, meta2, bitMask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseCheckUseMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            checkUseDataAdapter.toJson(writer, value.checkUseData)
            writer.name("meta")
            metaAdapter.toJson(writer, value.meta)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseCheckUseMembership)"
    }
}
