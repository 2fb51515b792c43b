/*
 * Converts the eleven-string Visit object to and from JSON, with one String adapter serving every
 * field. fromJson reads keys in any order and skips unknown ones. Each recognized key clears one
 * of bits 0 to 10 in a mask, and the final mask chooses between the plain constructor and a
 * reflective call to the default-argument constructor. That constructor is looked up once and kept
 * in a volatile field. toJson emits all eleven keys in option order, whatever their values.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JanjiTemuListResponse_VisitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JanjiTemuListResponse.Visit>() {
  /**
   * There are eleven names at indices 0 to 10, in the same order as the constructor parameters.
   * Index n clears bit n, so visit_start (index 10) clears bit 10 with 0xfffffbff.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appointment_id", "date", "day",
      "doctor", "location", "payment_method", "url_careplan_view", "visit_end", "visit_range_end",
      "visit_range_start", "visit_start")

  /**
   * Every Visit property is a String, so this single adapter handles all reads and writes. The
   * name passed here is only the first of those properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appointmentId")

  @Volatile
  private var cachedConstructor: Constructor<JanjiTemuListResponse.Visit>? = null

  override fun fromJson(reader: JsonReader): JanjiTemuListResponse.Visit {
    var appointmentId: String? = null
    var date: String? = null
    var day: String? = null
    var doctor: String? = null
    var location: String? = null
    var paymentMethod: String? = null
    var urlCareplanView: String? = null
    var visitEnd: String? = null
    var visitRangeEnd: String? = null
    var visitRangeStart: String? = null
    var visitStart: String? = null
    // Starting from -1 (all bits set), each read key clears its bit. Duplicates clear the same bit
    // again and keep the last value, and a JSON null value still counts as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appointmentId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          day = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          doctor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          location = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          paymentMethod = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          urlCareplanView = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          visitEnd = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          visitRangeEnd = stringAdapter.fromJson(reader)
          // Index 8 clears bit 8 (value 256). Bits 8 to 10 reach past the low byte, which is why
          // the full-read mask ends in 800.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          visitRangeStart = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          visitStart = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffff800 has bits 0 to 10 cleared, meaning all eleven keys were read. If
    // url_careplan_view (bit 6) was absent, the mask is 0xfffff840, the branch fails, and that
    // field is defaulted.
    if (mask0 == 0xfffff800.toInt()) {
      return JanjiTemuListResponse.Visit(
        appointmentId = appointmentId,
        date = date,
        day = day,
        doctor = doctor,
        location = location,
        paymentMethod = paymentMethod,
        urlCareplanView = urlCareplanView,
        visitEnd = visitEnd,
        visitRangeEnd = visitRangeEnd,
        visitRangeStart = visitRangeStart,
        visitStart = visitStart
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      var localConstructor: Constructor<JanjiTemuListResponse.Visit>? = cachedConstructor
      if (localConstructor == null) {
        // The lookup takes eleven String parameters, then the int mask and the marker type. The
        // count and order must track Visit's constructor exactly, or getDeclaredConstructor
        // throws.
        localConstructor = JanjiTemuListResponse.Visit::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // Arguments follow parameter order: eleven values, the mask, then null for the marker.
      // Values for set bits are ignored in favour of defaults.
      return localConstructor.newInstance(
          appointmentId,
          date,
          day,
          doctor,
          location,
          paymentMethod,
          urlCareplanView,
          visitEnd,
          visitRangeEnd,
          visitRangeStart,
          visitStart,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JanjiTemuListResponse.Visit?) {
    // A null Visit is rejected here, so nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in option order, one String write per property, with no check on whether a
    // value is null.
    writer.beginObject()
    writer.name("appointment_id")
    stringAdapter.toJson(writer, value.appointmentId)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("day")
    stringAdapter.toJson(writer, value.day)
    writer.name("doctor")
    stringAdapter.toJson(writer, value.doctor)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("url_careplan_view")
    stringAdapter.toJson(writer, value.urlCareplanView)
    writer.name("visit_end")
    stringAdapter.toJson(writer, value.visitEnd)
    writer.name("visit_range_end")
    stringAdapter.toJson(writer, value.visitRangeEnd)
    writer.name("visit_range_start")
    stringAdapter.toJson(writer, value.visitRangeStart)
    writer.name("visit_start")
    stringAdapter.toJson(writer, value.visitStart)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length: 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("JanjiTemuListResponse.Visit").append(')') }
}
