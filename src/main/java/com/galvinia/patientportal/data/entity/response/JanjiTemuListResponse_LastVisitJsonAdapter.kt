/*
 * Converts the two-field LastVisit object to and from JSON through one shared String adapter.
 * fromJson notes in a bitmask which keys it read, then calls either the plain constructor or,
 * through reflection, Kotlin's default-argument constructor. toJson always writes both keys in a
 * fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JanjiTemuListResponse_LastVisitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanjiTemuListResponse.LastVisit>() {
  /**
   * The index selectName returns for a name is its position here, and it is also the mask bit that
   * this name clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  @Volatile
  private var cachedConstructor: Constructor<JanjiTemuListResponse.LastVisit>? = null

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse.LastVisit {
    var date: String? = null
    var location: String? = null
    // All bits start set. Reading a key clears its bit even when the value is JSON null. A
    // repeated key overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          location = stringAdapter.fromJson(reader)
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
    // With both keys read, bits 0 and 1 are cleared, giving 0xfffffffc. If only date was read, the
    // mask stays 0xfffffffe: bit 1 is still set, so location takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return JanjiTemuListResponse.LastVisit(
        date = date,
        location = location
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      var localConstructor: Constructor<JanjiTemuListResponse.LastVisit>? = cachedConstructor
      if (localConstructor == null) {
        // The constructor is looked up on first need and then cached. If two threads race, each
        // finds the same constructor, and either stored value serves.
        localConstructor = JanjiTemuListResponse.LastVisit::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // The trailing null fills the marker parameter that the default-argument constructor's
      // signature requires.
      return localConstructor.newInstance(
          date,
          location,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JanjiTemuListResponse.LastVisit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  /**
   * The capacity 53 is the exact length of the result: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse.LastVisit").append(')') }
}
