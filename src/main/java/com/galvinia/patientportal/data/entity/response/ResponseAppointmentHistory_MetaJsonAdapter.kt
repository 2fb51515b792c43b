/*
 * Converts a JSON object with timestamp, url and version strings to and from
 * ResponseAppointmentHistory.Meta. fromJson reads the keys in any order and records in a bit mask
 * which of them appeared. If all three appeared, it calls the constructor directly. Otherwise it
 * calls a constructor found by reflection, so the absent fields take the class's default values.
 * That reflected constructor is looked up once and kept in constructorRef.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ResponseAppointmentHistory_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseAppointmentHistory.Meta>() {
  /**
   * selectName returns the index of a matching name in this list, or -1 if there is no match, so
   * the when branches in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Filled the first time the reflective path runs and reused after that; volatile so a reference
   * stored by one thread is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseAppointmentHistory.Meta>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ResponseAppointmentHistory.Meta").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAppointmentHistory.Meta {
    var timestamp: String? = null
    var url: String? = null
    var version: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when timestamp, url and version are
    // read, even if the JSON value is null, so a null that is present in the JSON replaces the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // timestamp
          timestamp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // url
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // version
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which means all three keys appeared.
    // Example: a body with only url gives -1 and ~2 = 0xfffffffd, so the reflective path runs, and
    // bits 0 and 2 make Kotlin's defaults constructor use the defaults for timestamp and version.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseAppointmentHistory.Meta(
        timestamp = timestamp,
        url = url,
        version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResponseAppointmentHistory.Meta> =
          this.constructorRef ?:
          ResponseAppointmentHistory.Meta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          timestamp,
          url,
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseAppointmentHistory.Meta?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written in a fixed order, whether or not they were present when
    // the value was read.
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, `value`.timestamp)
    writer.name("url")
    stringAdapter.toJson(writer, `value`.url)
    writer.name("version")
    stringAdapter.toJson(writer, `value`.version)
    writer.endObject()
  }
}
