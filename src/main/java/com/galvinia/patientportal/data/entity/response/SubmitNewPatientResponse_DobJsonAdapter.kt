/*
 * Converts JSON objects with seven snake_case keys to and from Dob, mapping is_luxon_date_time and
 * week_data onto the properties isLuxonDateTime and weekData. Each key is read by its own adapter,
 * fetched from Moshi once at construction, so the nested values under c, loc and zone go to
 * whatever adapters Moshi resolves for C, Loc and Zone. fromJson tracks present keys in a mask and
 * uses it to choose between the direct constructor and the reflective one that fills absent keys
 * with defaults. toJson writes every key back.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.C
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.Dob
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.Loc
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse.Zone
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SubmitNewPatientResponse_DobJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dob>() {
  /**
   * Positions in this list are the branch numbers in fromJson, and key i clears bit i of mask0, so
   * reordering the list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c", "is_luxon_date_time", "loc",
      "o", "ts", "week_data", "zone")

  /**
   * Built once per adapter and reused for every nested c value; the same holds for each delegate
   * adapter below.
   */
  private val dateTimePartsAdapter: JsonAdapter<C> =
      moshi.adapter(C::class.java, emptySet(), "c")

  private val isLuxonDateTimeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLuxonDateTime")

  private val locAdapter: JsonAdapter<Loc> = moshi.adapter(Loc::class.java, emptySet(), "loc")

  private val oAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "o")

  private val tsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "ts")

  private val weekDataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "weekData")

  private val zoneAdapter: JsonAdapter<Zone> = moshi.adapter(Zone::class.java, emptySet(), "zone")

  @Volatile
  private var constructorRef: Constructor<Dob>? = null

  override fun fromJson(reader: JsonReader): Dob {
    var c: C? = null
    var isLuxonDateTime: Boolean? = null
    var loc: Loc? = null
    var o: Int? = null
    var ts: Long? = null
    var weekData: String? = null
    var zone: Zone? = null
    // All bits are set at the start; each recognised key clears its own bit, a repeated key just
    // overwrites the value, and skipped unknown keys change nothing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          c = dateTimePartsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isLuxonDateTime = isLuxonDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          loc = locAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          o = oAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ts = tsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // week_data is read with the String adapter, so a JSON object or array under this key
          // fails here rather than being skipped.
          weekData = weekDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          zone = zoneAdapter.fromJson(reader)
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
    // Seven keys clear bits 0 to 6, leaving 0xffffff80. Example: if only zone is missing, bit 6
    // stays set and mask0 is 0xffffffc0, so the reflective constructor receives null for zone and
    // uses its default instead.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Dob(
        c = c,
        isLuxonDateTime = isLuxonDateTime,
        loc = loc,
        o = o,
        ts = ts,
        weekData = weekData,
        zone = zone
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Dob> = this.constructorRef ?:
          Dob::class.java.getDeclaredConstructor(C::class.java, Boolean::class.javaObjectType,
          Loc::class.java, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Zone::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so later partial objects skip the reflection search; the parameter types in the
        // lookup must match Dob's constructor order, ending with the int mask and the marker type.
        this.constructorRef = it
      }
      localConstructor.newInstance(
        c,
        isLuxonDateTime,
        loc,
        o,
        ts,
        weekData,
        zone,
        mask0,
        null
      )
    }
  }

  /**
   * Rejects null rather than writing JSON null; keys are written in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value: Dob?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("c")
    dateTimePartsAdapter.toJson(writer, value.c)
    writer.name("is_luxon_date_time")
    isLuxonDateTimeAdapter.toJson(writer, value.isLuxonDateTime)
    writer.name("loc")
    locAdapter.toJson(writer, value.loc)
    writer.name("o")
    oAdapter.toJson(writer, value.o)
    writer.name("ts")
    tsAdapter.toJson(writer, value.ts)
    writer.name("week_data")
    weekDataAdapter.toJson(writer, value.weekData)
    writer.name("zone")
    zoneAdapter.toJson(writer, value.zone)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubmitNewPatientResponse.Dob").append(')')
    }
}
