/*
 * Turns a JSON object with "data" and "meta" keys into IdentityUploadResponse and back, passing
 * each value to the Moshi adapter for its nested type. fromJson records in a bit mask which keys
 * it saw. It then uses the plain constructor if both keys appeared, or a cached reflective
 * constructor that lets Kotlin supply defaults for the rest. toJson always writes both keys in a
 * fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class IdentityUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityUploadResponse>() {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering it would swap which
     * branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<IdentityUploadResponse.Data> =
            moshi.adapter(IdentityUploadResponse.Data::class.java, emptySet(), "data")

    private val metaAdapter: JsonAdapter<IdentityUploadResponse.Meta> =
            moshi.adapter(IdentityUploadResponse.Meta::class.java, emptySet(), "meta")


    @Volatile
    private var constructorRef: Constructor<IdentityUploadResponse>? = null

    override fun fromJson(reader: JsonReader): IdentityUploadResponse {
        var data: IdentityUploadResponse.Data? = null
        var meta: IdentityUploadResponse.Meta? = null
        // Starts with all bits set; reading "data" clears bit 0 and reading "meta" clears bit 1,
        // so a bit still set marks an absent key.
        var i: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              data = dataAdapter.fromJson(reader)
              i = i and 0xfffffffe.toInt()
            }
            1 -> {
              meta = metaAdapter.fromJson(reader)
              i = i and 0xfffffffd.toInt()
            }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          }
        }
        reader.endObject()
        // This holds only when both bits are cleared; with just "data" present, i is 0xfffffffd
        // and the defaults path runs.
        if (i == 0xfffffffc.toInt()) {
          return IdentityUploadResponse(
            data = data,
            meta = meta
        )
        }
        val constructorRef = this.constructorRef
                ?: IdentityUploadResponse::class.java.getDeclaredConstructor(IdentityUploadResponse.Data::class.java,
                IdentityUploadResponse.Meta::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells Kotlin which arguments to replace with their defaults; the trailing null
        // fills the marker slot.
        return constructorRef.newInstance(
            data,
            meta,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityUploadResponse?): Unit {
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

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("IdentityUploadResponse").append(')')
    }
}
