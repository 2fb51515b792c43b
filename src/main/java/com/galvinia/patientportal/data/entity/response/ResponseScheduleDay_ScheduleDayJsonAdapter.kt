/*
 * Converts one entry of the "data" array to and from ResponseScheduleDay.ScheduleDay. It maps the
 * snake_case keys "begin_time", "date", "end_time", "hospital_code", "range", "slot_available" and
 * "total_slot" onto the object's properties. "slot_available" is read as a list of strings, and
 * every other key is read as a single string. fromJson clears one bit of a seven-bit mask for each
 * key it reads and skips unknown keys along with their values. It then picks either the plain
 * constructor or the cached reflective defaults constructor. toJson writes all seven keys in the
 * same order as the options list.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ResponseScheduleDay_ScheduleDayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseScheduleDay.ScheduleDay>() {
  /**
   * Index i in this list is the when branch i in fromJson and mask bit i, so adding or reordering
   * keys means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("begin_time", "date", "end_time",
      "hospital_code", "range", "slot_available", "total_slot")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "beginTime")

  /**
   * Used only for "slot_available"; every other key goes through stringAdapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "slotAvailable")

  /**
   * Looked up lazily with the exact parameter types listed in fromJson; a mismatch with the
   * class's constructor would fail at getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseScheduleDay.ScheduleDay>? =
      null

  override fun fromJson(reader: JsonReader): ResponseScheduleDay.ScheduleDay {
    var mask0 = -1
    var beginTime: String? = null
    var date: String? = null
    var endTime: String? = null
    var hospitalCode: String? = null
    var range: String? = null
    var slotAvailable: List<String>? = null
    var totalSlot: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          beginTime = stringAdapter.fromJson(reader)
          // Each branch clears bit i with the mask ~(1 shl i); here i is 0, so the mask is
          // 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hospitalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          range = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          slotAvailable = listOfStringAdapter.fromJson(reader)
          // Bit 5 (value 0x20) records "slot_available", regardless of whether the list decoded to
          // null or to an empty list.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalSlot = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together step over the key and its whole value, including
          // nested objects or arrays, so that the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven keys seen leaves 0xffffff80; if only "range" is missing, bit 4 (0x10) stays set,
    // the mask is 0xffffff90, and the defaults path runs.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseScheduleDay.ScheduleDay(
        beginTime = beginTime,
        date = date,
        endTime = endTime,
        hospitalCode = hospitalCode,
        range = range,
        slotAvailable = slotAvailable,
        totalSlot = totalSlot
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResponseScheduleDay.ScheduleDay> =
          this.constructorRef ?:
          ResponseScheduleDay.ScheduleDay::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, followed by the mask and the null marker;
      // their order has to match the getDeclaredConstructor lookup above.
      localConstructor.newInstance(
        beginTime,
        date,
        endTime,
        hospitalCode,
        range,
        slotAvailable,
        totalSlot,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseScheduleDay.ScheduleDay?) {
    // A null top-level value is rejected here; nullable values have to go through a nullSafe
    // wrapper.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("begin_time")
    stringAdapter.toJson(writer, value.beginTime)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("hospital_code")
    stringAdapter.toJson(writer, value.hospitalCode)
    writer.name("range")
    stringAdapter.toJson(writer, value.range)
    writer.name("slot_available")
    listOfStringAdapter.toJson(writer, value.slotAvailable)
    writer.name("total_slot")
    stringAdapter.toJson(writer, value.totalSlot)
    writer.endObject()
  }

  /**
   * Capacity 53 is 21 for the prefix, 31 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ResponseScheduleDay.ScheduleDay").append(')')
      }

}
