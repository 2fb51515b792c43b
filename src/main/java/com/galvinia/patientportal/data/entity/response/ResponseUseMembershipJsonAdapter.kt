/*
 * Converts a ResponseUseMembership to and from JSON with Moshi, delegating the "data" and "meta"
 * values to the adapters for UseMembership and Meta. fromJson records in mask0 which of the two
 * keys appeared and uses the direct constructor only when both did. Otherwise it calls the cached
 * default-argument constructor found by reflection. toJson always writes both keys.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseUseMembershipJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseUseMembership>() {
    /**
     * Index 0 is "data" and index 1 is "meta"; each index selects the when branch and the mask0
     * bit it clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val nullableUseMembershipAdapter: JsonAdapter<ResponseUseMembership.UseMembership?>
            = moshi.adapter(ResponseUseMembership.UseMembership::class.java, emptySet(), "useMembership")

    private val nullableMetaAdapter: JsonAdapter<ResponseUseMembership.Meta?> =
        moshi.adapter(ResponseUseMembership.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseUseMembership>? = null

    override fun fromJson(reader: JsonReader): ResponseUseMembership {
        var useMembership: ResponseUseMembership.UseMembership? = null
        var meta: ResponseUseMembership.Meta? = null
        // Each cleared bit marks a property read from JSON; properties left set take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    useMembership = nullableUseMembershipAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 cleared, meaning both keys appeared. If only "data" was
        // present, mask0 is 0xfffffffe and the reflective branch gives meta its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ResponseUseMembership(
                useMembership = useMembership,
                meta = meta
            )
        } else {
            // Synthetic default-argument constructor: the two property types, one Int mask, then
            // the marker; it is found once and cached in constructorRef.
            val localConstructor: Constructor<ResponseUseMembership> = this.constructorRef
                ?: ResponseUseMembership::class.java.getDeclaredConstructor(
                    ResponseUseMembership.UseMembership::class.java,
                    ResponseUseMembership.Meta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                useMembership,
                meta,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; a null useMembership or meta is handed to its child adapter as null.
     */
    override fun toJson(writer: JsonWriter, value: ResponseUseMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUseMembershipAdapter.toJson(writer, value.useMembership)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseUseMembership)"
    }
}
