/*
 * Reads and writes ResponseAuth.Meta, whose three string keys are timestamp, url and version.
 * fromJson records in a bit mask which keys appeared. From that mask it picks either the plain
 * constructor or the cached defaults constructor. toJson emits the keys in the same fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ResponseAuth_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAuth.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  /**
   * A single String adapter handles all three keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<ResponseAuth.Meta>? = null

  override fun fromJson(reader: JsonReader): ResponseAuth.Meta {
    // Bits 0 to 2 stand for timestamp, url and version; each bit stays set until its key is read.
    var mask0 = -1
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            timestamp = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            url = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            version = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are discarded together with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were seen. If version is absent, mask0 ends as 0xfffffffc,
    // so only bit 2 is set and the constructor applies the default for version.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Calling the constructor directly.
      ResponseAuth.Meta(
          timestamp = timestamp,
          url = url,
          version = version,
      )
    } else {
      // Reflectively invoking the synthetic defaults constructor.
      val localConstructor: Constructor<ResponseAuth.Meta> = this.constructorRef ?:
          ResponseAuth.Meta::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // The arguments are the three values, then mask0, then a null marker, matching the parameter
      // list looked up above.
      localConstructor.newInstance(
          timestamp,
          url,
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseAuth.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * 39 is the exact result length: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseAuth.Meta").append(')') }
}
