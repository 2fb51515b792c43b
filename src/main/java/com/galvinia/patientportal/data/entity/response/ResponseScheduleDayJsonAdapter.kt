/*
 * Reads and writes a JSON object with the keys "data" and "meta" as a ResponseScheduleDay. The
 * list under "data" and the object under "meta" are handled by adapters obtained from the Moshi
 * instance passed in. fromJson collects the values it finds and records in a bit mask which keys
 * appeared. It builds the object directly when both keys appeared, or through Kotlin's defaults
 * constructor when either is missing. toJson writes both keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ResponseScheduleDayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseScheduleDay>() {
  /**
   * The index order here drives the when branches in fromJson: "data" is 0 and "meta" is 1, and
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val scheduleDayAdapter: JsonAdapter<List<ResponseScheduleDay.ScheduleDay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseScheduleDay.ScheduleDay::class.java), emptySet(), "scheduleDay")

  private val metaAdapter: JsonAdapter<ResponseScheduleDay.Meta> =
      moshi.adapter(ResponseScheduleDay.Meta::class.java, emptySet(), "meta")

  /**
   * Holds the defaults constructor once it has been looked up; concurrent first calls may each
   * look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseScheduleDay>? = null

  override fun fromJson(reader: JsonReader): ResponseScheduleDay {
    var mask0 = -1
    var scheduleDay: List<ResponseScheduleDay.ScheduleDay>? = null
    var meta: ResponseScheduleDay.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one, and its bit is already
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          scheduleDay = scheduleDayAdapter.fromJson(reader)
          // Clearing bit 0 marks "data" as present even when its value decoded to null, so that
          // explicit value wins over the declared default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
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
    // -1 with bits 0 and 1 cleared is 0xfffffffc; if "meta" is absent, for example, the mask stays
    // 0xfffffffd and the else branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseScheduleDay(
        scheduleDay = scheduleDay,
        meta = meta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResponseScheduleDay> =
          this.constructorRef ?: ResponseScheduleDay::class.java.getDeclaredConstructor(
      List::class.java, ResponseScheduleDay.Meta::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // Bits still set in mask0 tell the defaults constructor which parameters take their declared
      // defaults instead of the null passed here.
      localConstructor.newInstance(
        scheduleDay,
        meta,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseScheduleDay?) {
    // A null top-level value is rejected here; nullable values have to go through a nullSafe
    // wrapper.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    scheduleDayAdapter.toJson(writer, value.scheduleDay)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseScheduleDay").append(')')
      }

}
