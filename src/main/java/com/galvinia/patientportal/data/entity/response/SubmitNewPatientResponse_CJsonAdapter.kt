/*
 * Converts JSON objects with the keys day, hour, millisecond, minute, month, second and year to
 * and from C, reading every value as a nullable Int through one shared Moshi Int adapter. fromJson
 * records in a bit mask which keys appeared. When all seven are present it calls C's constructor
 * directly; otherwise it reflectively calls the constructor that also takes the mask, so missing
 * keys get their declared defaults. toJson always writes all seven keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.C
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SubmitNewPatientResponse_CJsonAdapter(
  moshi: Moshi
) : JsonAdapter<C>() {
  /**
   * selectName returns the position of a matched key in this list, or -1, so this order must match
   * both the branch numbers in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "hour", "millisecond",
      "minute", "month", "second", "year")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "day")

  @Volatile
  private var constructorRef: Constructor<C>? = null

  override fun fromJson(reader: JsonReader): C {
    var day: Int? = null
    var hour: Int? = null
    var millisecond: Int? = null
    var minute: Int? = null
    var month: Int? = null
    var second: Int? = null
    var year: Int? = null
    // Starts with every bit set, and key i clears bit i, so a low bit still set after the loop
    // marks a key that never appeared; a duplicate key overwrites the value and clears an already
    // cleared bit, while unknown keys leave the mask alone.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          day = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hour = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          millisecond = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          minute = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          month = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          second = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          year = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear. Example: JSON with only day and year clears bits
    // 0 and 6, giving 0xffffffbe, so bits 1 to 5 stay set and hour through second take their
    // defaults on the reflective path.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      C(
        day = day,
        hour = hour,
        millisecond = millisecond,
        minute = minute,
        month = month,
        second = second,
        year = year
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<C> = this.constructorRef ?:
          C::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the parameter order given to getDeclaredConstructor: the seven values,
      // then the mask as a primitive int, then null for the marker parameter.
      localConstructor.newInstance(
        day,
        hour,
        millisecond,
        minute,
        month,
        second,
        year,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; otherwise each property is written through
   * intAdapter under its JSON key.
   */
  override fun toJson(writer: JsonWriter, value: C?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value.day)
    writer.name("hour")
    intAdapter.toJson(writer, value.hour)
    writer.name("millisecond")
    intAdapter.toJson(writer, value.millisecond)
    writer.name("minute")
    intAdapter.toJson(writer, value.minute)
    writer.name("month")
    intAdapter.toJson(writer, value.month)
    writer.name("second")
    intAdapter.toJson(writer, value.second)
    writer.name("year")
    intAdapter.toJson(writer, value.year)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubmitNewPatientResponse.C").append(')')
    }
}
