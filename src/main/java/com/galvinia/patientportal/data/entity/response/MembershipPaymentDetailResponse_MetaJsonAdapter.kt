/*
 * Converts between a JSON object with the keys "version", "url" and "timestamp" and a
 * MembershipPaymentDetailResponse.Meta through Moshi. While reading, it clears one mask bit for
 * each key it finds, and the final mask decides whether the plain constructor or the
 * default-argument constructor builds the result.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class MembershipPaymentDetailResponse_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<MembershipPaymentDetailResponse.Meta>() {
  /**
   * A name's position in this table is both the index selectName returns and the mask bit that its
   * case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "url", "timestamp")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "version")

  @Volatile
  private var constructorRef: Constructor<MembershipPaymentDetailResponse.Meta>? = null

  public override fun fromJson(reader: JsonReader): MembershipPaymentDetailResponse.Meta {
    var version: String? = null
    var url: String? = null
    var timestamp: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          version = this.stringAdapter.fromJson(reader)
          // Clears bit 0. A repeated key overwrites the value and leaves the mask as it was.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          timestamp = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so every key was seen. If only "url" arrived, mask0 is
    // 0xfffffffd and the default-argument path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties were present, call the constructor directly
      return MembershipPaymentDetailResponse.Meta(
          version = version,
          url = url,
          timestamp = timestamp
      )
    } else {
      // Some properties are missing, let the synthetic constructor apply their defaults
      val localConstructor: Constructor<MembershipPaymentDetailResponse.Meta> =
          this.constructorRef ?: MembershipPaymentDetailResponse.Meta::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 mark the parameters that take their declared defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          version,
          url,
          timestamp,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MembershipPaymentDetailResponse.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    this.stringAdapter.toJson(writer, value.version)
    writer.name("url")
    this.stringAdapter.toJson(writer, value.url)
    writer.name("timestamp")
    this.stringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  /**
   * 58 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 36 for the class name
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MembershipPaymentDetailResponse.Meta")
          .append(')') }
}
