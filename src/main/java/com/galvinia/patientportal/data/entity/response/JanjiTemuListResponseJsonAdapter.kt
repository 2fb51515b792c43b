/*
 * Converts JSON objects to and from JanjiTemuListResponse, which holds a list of JanjiTemuData
 * under "data" and a ResponseVoucher.Meta under "meta". Reading records which of the two keys
 * appeared in a bit mask. When both appeared it uses the primary constructor; otherwise it uses
 * the cached default-arguments constructor. Writing always emits both keys.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JanjiTemuListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JanjiTemuListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * This adapter is built for List<JanjiTemuData>, and each element is read by whatever adapter
   * the Moshi instance provides for JanjiTemuData.
   */
  private val dataAdapter: JsonAdapter<List<JanjiTemuListResponse.JanjiTemuData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      JanjiTemuListResponse.JanjiTemuData::class.java), emptySet(), "data")

  private val metaAdapter: JsonAdapter<ResponseVoucher.Meta?> =
      moshi.adapter(ResponseVoucher.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<JanjiTemuListResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse {
    var data: List<JanjiTemuListResponse.JanjiTemuData?>? = null
    var meta: ResponseVoucher.Meta? = null
    // Starts with all bits set; reading "data" clears bit 0 and reading "meta" clears bit 1, even
    // when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          // An unknown key is dropped together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were seen; input with only "data"
    // ends at 0xfffffffe, so the else branch runs and meta gets its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      JanjiTemuListResponse(
        data = data,
        meta = meta,
      )
    } else {
      // The reflective lookup happens once, and later partial inputs reuse constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JanjiTemuListResponse> = this.constructorRef ?:
          JanjiTemuListResponse::class.java.getDeclaredConstructor(List::class.java,
          ResponseVoucher.Meta::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        data,
        meta,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JanjiTemuListResponse?) {
    // Null is rejected, so callers must wrap the adapter with nullSafe().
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
}
