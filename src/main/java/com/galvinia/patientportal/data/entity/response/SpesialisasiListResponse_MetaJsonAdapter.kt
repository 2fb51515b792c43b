/*
 * Converts the "meta" object of the specialty list between JSON and SpesialisasiListResponse.Meta:
 * a nested pagination object and three string fields. fromJson reads the keys in any order and
 * ignores unknown ones. Each key it sees clears one bit of a mask. That mask decides whether the
 * plain constructor can be used or whether the cached reflective default-argument constructor must
 * supply the missing fields. toJson writes all four keys in the order the options list them.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpesialisasiListResponse_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpesialisasiListResponse.Meta>() {
  /**
   * Index 0 is "pagination", 1 "timestamp", 2 "url" and 3 "version"; the when cases and the mask
   * bits both follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "timestamp", "url",
      "version")

  private val paginationAdapter: JsonAdapter<SpesialisasiListResponse.Pagination?> =
      moshi.adapter(SpesialisasiListResponse.Pagination::class.java, emptySet(), "pagination")

  /**
   * One string adapter serves timestamp, url and version alike; the "timestamp" argument only
   * labels it when the adapter is requested.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<SpesialisasiListResponse.Meta>? = null

  override fun fromJson(reader: JsonReader): SpesialisasiListResponse.Meta {
    var pagination: SpesialisasiListResponse.Pagination? = null
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    // Bit i stays set until key i is read, so at the end the set bits are exactly the absent keys.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats is read again and overwrites the earlier value; its bit is already
      // clear, so the mask is unchanged.
      when (reader.selectName(options)) {
        0 -> {
          pagination = paginationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          timestamp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For a meta object without "url", bit 2 stays
    // set, giving 0xfffffff4, so url gets its declared default through reflection.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpesialisasiListResponse.Meta(
          pagination = pagination,
          timestamp = timestamp,
          url = url,
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpesialisasiListResponse.Meta> =
          this.constructorRef ?: SpesialisasiListResponse.Meta::class.java.getDeclaredConstructor(
          SpesialisasiListResponse.Pagination::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          pagination,
          timestamp,
          url,
          version,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here rather than written; callers that need to write null must wrap
   * this adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: SpesialisasiListResponse.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SpesialisasiListResponse.Meta")
      append(')')
    }
}
