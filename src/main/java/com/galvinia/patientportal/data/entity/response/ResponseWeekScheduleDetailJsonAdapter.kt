/*
 * Reads and writes ResponseWeekScheduleDetail as a JSON object, passing the "data" and "meta"
 * values to the Moshi adapters for ScheduleDetail and Meta. fromJson records in a bit mask which
 * of the two keys appeared. It then builds the object through the plain constructor when both keys
 * were present. When a key is absent, it uses Kotlin's defaults constructor, which it finds by
 * reflection and caches.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseWeekScheduleDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseWeekScheduleDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val scheduleDetailAdapter: JsonAdapter<ResponseWeekScheduleDetail.ScheduleDetail> =
      moshi.adapter(ResponseWeekScheduleDetail.ScheduleDetail::class.java, emptySet(),
      "scheduleDetail")

  private val metaAdapter: JsonAdapter<ResponseWeekScheduleDetail.Meta> =
      moshi.adapter(ResponseWeekScheduleDetail.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<ResponseWeekScheduleDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResponseWeekScheduleDetail)"

  override fun fromJson(reader: JsonReader): ResponseWeekScheduleDetail {
    reader.beginObject()
    var scheduleDetail: ResponseWeekScheduleDetail.ScheduleDetail? = null
    var meta: ResponseWeekScheduleDetail.Meta? = null
    // Starts with every bit set; bit 0 is cleared when "data" is read and bit 1 when "meta" is
    // read, and any bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scheduleDetail = scheduleDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for names outside options; both the name and its value are
          // skipped, so extra keys do not break the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc (-4) means both bits were cleared. With only "data" present the mask is
    // 0xfffffffe (-2), bit 1 stays set, and meta falls back to its default null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseWeekScheduleDetail(
          scheduleDetail,
          meta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: ResponseWeekScheduleDetail::class.java.getDeclaredConstructor(
          ResponseWeekScheduleDetail.ScheduleDetail::class.java,
          ResponseWeekScheduleDetail.Meta::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          scheduleDetail,
          meta,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; for a present value, both keys are always
   * written, in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseWeekScheduleDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    scheduleDetailAdapter.toJson(writer, value_.scheduleDetail)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
