/*
 * Converts the specialty-list payload between JSON and SpesialisasiListResponse: a JSON object
 * whose "data" array and "meta" object are each handled by an adapter obtained from the shared
 * Moshi instance. While reading, fromJson records which keys it has seen in a bitmask. If both
 * keys appeared, it calls the constructor directly. Otherwise it calls, by reflection, the Kotlin
 * default-argument constructor, which fills in the absent fields; that constructor is looked up
 * once and then cached. toJson always writes both keys in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpesialisasiListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpesialisasiListResponse>() {
  /**
   * The order of these names sets the index that selectName returns: 0 is "data" and 1 is "meta",
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<List<SpesialisasiListResponse.SpecialistData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SpesialisasiListResponse.SpecialistData::class.java), emptySet(), "data")

  private val metaAdapter: JsonAdapter<SpesialisasiListResponse.Meta> =
      moshi.adapter(SpesialisasiListResponse.Meta::class.java, emptySet(), "meta")

  /**
   * Filled on the first reflective build and reused after that; volatile so other threads see the
   * stored reference, and a race only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SpesialisasiListResponse>? = null

  override fun fromJson(reader: JsonReader): SpesialisasiListResponse {
    var data: List<SpesialisasiListResponse.SpecialistData>? = null
    var meta: SpesialisasiListResponse.Meta? = null
    // Starts as -1 (all bits set); reading option i clears bit i, so a bit still set marks a
    // parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read; if only "data"
    // arrives the mask is 0xfffffffe, so the reflective branch runs and meta takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpesialisasiListResponse(data, meta)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpesialisasiListResponse> =
          this.constructorRef ?: SpesialisasiListResponse::class.java.getDeclaredConstructor(
          List::class.java, SpesialisasiListResponse.Meta::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the default-argument constructor, and
      // mask0 tells that constructor which defaults to apply.
      localConstructor.newInstance(data, meta, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SpesialisasiListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpesialisasiListResponse")
      append(')')
    }
}
