/*
 * Maps IdentityUploadResponse.Meta to and from a JSON object whose "timestamp", "url" and
 * "version" values are all strings handled by one shared String adapter. fromJson records each key
 * it reads in a bit mask. It then uses the direct constructor when all three keys were present, or
 * a reflectively found constructor that applies defaults for the rest; that constructor is kept in
 * a volatile field after first use. toJson writes the three keys in the same order as the options
 * list.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class IdentityUploadResponse_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityUploadResponse.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timestamp")


    @Volatile
    private var constructorRef: Constructor<IdentityUploadResponse.Meta>? = null

    override fun fromJson(reader: JsonReader): IdentityUploadResponse.Meta {
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        // Bit 0 is "timestamp", bit 1 is "url" and bit 2 is "version"; reading a key clears its
        // bit.
        var i: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              timestamp = stringAdapter.fromJson(reader)
              i = i and 0xfffffffe.toInt()
            }
            1 -> {
              url = stringAdapter.fromJson(reader)
              i = i and 0xfffffffd.toInt()
            }
            2 -> {
              version = stringAdapter.fromJson(reader)
              i = i and 0xfffffffb.toInt()
            }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. A payload with only "url" leaves i at
        // 0xfffffffd and goes to the reflective constructor.
        if (i == 0xfffffff8.toInt()) {
          return IdentityUploadResponse.Meta(
            timestamp = timestamp,
            url = url,
            version = version
        )
        }
        val constructorRef = this.constructorRef
                ?: IdentityUploadResponse.Meta::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin substitutes defaults for every parameter whose bit in i is still set.
        return constructorRef.newInstance(
            timestamp,
            url,
            version,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityUploadResponse.Meta?): Unit {
        if (value_ == null) {
          // A null Meta is rejected before anything is written; callers must use nullSafe() to
          // write null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IdentityUploadResponse.Meta").append(')')
    }
}
