/*
 * Converts between a JSON object with keys "data" and "meta" and a ResponsePackageMembershipList,
 * passing each value to an adapter obtained from the Moshi instance. fromJson scans the keys once
 * and marks "meta" in a bit mask when it is seen. If "meta" was seen, it builds the result with
 * the normal constructor. If not, it uses a cached, reflectively found constructor that applies
 * the declared default. toJson writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePackageMembershipListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponsePackageMembershipList>() {
    /**
     * selectName returns 0 for "data" and 1 for "meta", matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "meta")

    private val packageMembershipAdapter: JsonAdapter<List<ResponsePackageMembershipList.PackageMembership>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponsePackageMembershipList.PackageMembership::class.java
        ), emptySet(), "packageMembership")

    private val metaAdapter: JsonAdapter<ResponsePackageMembershipList.Meta> =
        moshi.adapter(ResponsePackageMembershipList.Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ResponsePackageMembershipList>? = null

    override fun fromJson(reader: JsonReader): ResponsePackageMembershipList {
        var packageMembership: List<ResponsePackageMembershipList.PackageMembership>? = null
        var meta: ResponsePackageMembershipList.Meta? = null
        // Reading "meta" clears bit 1 (0x2); "data" gets no bit because it is required and never
        // defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    packageMembership = packageMembershipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageMembership", "data", reader)
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "meta" was read, since -1 with bit 1 cleared equals 0x2.inv(). For
        // {"data":[]} the mask stays -1 and the reflective path below runs.
        if (mask0 == 0x00000002.inv()) {
            return ResponsePackageMembershipList(
                packageMembership = packageMembership ?: throw Util.missingProperty("packageMembership", "data", reader),
                meta = meta
            )
        }
        // The parameters are the two properties, the primitive int mask and the marker type, and
        // the marker argument is passed as null. Racing first calls may each do the lookup, and
        // each stores an equivalent constructor.
        val localConstructor: Constructor<ResponsePackageMembershipList> =
            this.constructorRef ?:
                ResponsePackageMembershipList::class.java.getDeclaredConstructor(List::class.java,
                        ResponsePackageMembershipList.Meta::class.java, kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            packageMembership ?: throw Util.missingProperty("packageMembership", "data", reader),
            meta,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponsePackageMembershipList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        packageMembershipAdapter.toJson(writer, value.packageMembership)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length: 21 characters of prefix, 29 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ResponsePackageMembershipList")
        append(')')
    }
}
