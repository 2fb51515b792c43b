/*
 * Reads and writes MembershipPackageDetailResponse with Moshi, handing the nested data object to
 * an adapter taken from the Moshi instance. fromJson records the keys it saw in a bit mask. If
 * every field was present, it calls the plain constructor. Otherwise it calls a default-arguments
 * constructor found by reflection and caches that constructor for later calls.
 */
package com.galvinia.patientportal.data.entity.response

import util.ResourceHelper

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class MembershipPackageDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MembershipPackageDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
    )

    /**
     * Obtained once, when this adapter is built, so the Moshi instance must already be able to
     * produce an adapter for the nested data type.
     */
    private val nullableMembershipPackageDetailDataAdapter: JsonAdapter<MembershipPackageDetailResponse.MembershipPackageDetailData?> =
        moshi.adapter(
            MembershipPackageDetailResponse.MembershipPackageDetailData::class.java,
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<MembershipPackageDetailResponse>? = null

    /**
     * The capacity 53 equals the length of the label text passed with it.
     */
    override fun toString(): String = ResourceHelper.buildWithCapacity(53, "GeneratedJsonAdapter(MembershipPackageDetailResponse)", "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): MembershipPackageDetailResponse {
        // Starts with all bits set, and reading the data key clears bit 0. A key whose value is an
        // explicit null still counts as present.
        var mask0 = -1
        var dataValue: MembershipPackageDetailResponse.MembershipPackageDetailData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataValue = nullableMembershipPackageDetailDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"data":null} gives -1 and 0xfffffffe = -2, so the constructor runs directly.
        // {} keeps -1 and takes the default path.
        return if (mask0 == -2) {
            MembershipPackageDetailResponse(
                data = dataValue,
            )
        } else {
            // The synthetic constructor takes the fields, then the mask telling Kotlin which
            // defaults to apply, then a marker. Two threads may both look it up, and whichever
            // result is stored last is kept.
            val localConstructor = constructorRef ?: (MembershipPackageDetailResponse::class.java.getDeclaredConstructor(
                MembershipPackageDetailResponse.MembershipPackageDetailData::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            localConstructor.newInstance(
                dataValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MembershipPackageDetailResponse?,
    ) {
        // This adapter rejects a null value outright, so callers must wrap it as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The data key is written on every call, and the value is passed to the nested adapter
        // even when it is null.
        nullableMembershipPackageDetailDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
