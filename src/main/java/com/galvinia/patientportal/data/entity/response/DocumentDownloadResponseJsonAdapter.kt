/*
 * Reads and writes the JSON object with a single "data" key as a DocumentDownloadResponse, and
 * hands the nested object to an adapter obtained from the Moshi instance. fromJson records in a
 * bit mask whether "data" appeared, and toJson writes the key back every time.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentDownloadResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentDownloadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<DocumentDownloadResponse.DocumentData?> =
      moshi.adapter(DocumentDownloadResponse.DocumentData::class.java, emptySet(), "data")

  /**
   * Filled by the first parse that needs the default-argument constructor and reused after that;
   * volatile so a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<DocumentDownloadResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DocumentDownloadResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DocumentDownloadResponse {
    var data: DocumentDownloadResponse.DocumentData? = null
    // Every bit starts set; reading "data" clears bit 0, so a bit still set marks a parameter that
    // should take its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means "data" was read and the plain constructor can be called; if the key
    // was absent the mask stays -1.
    if (mask0 == 0xfffffffe.toInt()) {
      return DocumentDownloadResponse(
          data = data,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DocumentDownloadResponse> =
          this.constructorRef ?:
          DocumentDownloadResponse::class.java.getDeclaredConstructor(DocumentDownloadResponse.DocumentData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DocumentDownloadResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
