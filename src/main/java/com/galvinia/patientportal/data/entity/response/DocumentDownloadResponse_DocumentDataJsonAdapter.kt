/*
 * Converts the object holding "download_url" and "has_password" to and from
 * DocumentDownloadResponse.DocumentData, using a nullable String adapter and a boxed Boolean
 * adapter from Moshi. fromJson collects both values and a bit mask of which keys appeared, then
 * chooses between the direct constructor and the default-filling one. toJson writes both keys in a
 * fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentDownloadResponse_DocumentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentDownloadResponse.DocumentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("download_url", "has_password")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "downloadUrl")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, so the adapter's type
   * matches the nullable hasPassword.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasPassword")

  @Volatile
  private var constructorRef: Constructor<DocumentDownloadResponse.DocumentData>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("DocumentDownloadResponse.DocumentData").append(')')
  }

  override fun fromJson(reader: JsonReader): DocumentDownloadResponse.DocumentData {
    var downloadUrl: String? = null
    var hasPassword: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated known key matches again here, and the later value overwrites the earlier one.
        0 -> {
          // download_url
          downloadUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // has_password
          hasPassword = booleanAdapter.fromJson(reader)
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
    // 0xfffffffc has bits 0 and 1 cleared, which means both keys were seen. Example: a body with
    // only download_url leaves the mask at 0xfffffffe, so the else branch runs and the constructor
    // fills hasPassword with its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return DocumentDownloadResponse.DocumentData(
          downloadUrl = downloadUrl,
          hasPassword = hasPassword,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DocumentDownloadResponse.DocumentData> =
          this.constructorRef ?:
          DocumentDownloadResponse.DocumentData::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that tells the synthetic default-argument
      // constructor apart from the primary one.
      return localConstructor.newInstance(
          downloadUrl,
          hasPassword,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DocumentDownloadResponse.DocumentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("download_url")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.name("has_password")
    booleanAdapter.toJson(writer, value.hasPassword)
    writer.endObject()
  }
}
