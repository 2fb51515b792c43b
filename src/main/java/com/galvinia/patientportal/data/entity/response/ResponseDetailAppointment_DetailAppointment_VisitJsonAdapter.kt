/*
 * Reads and writes the visit object of an appointment-detail response with Moshi, covering eleven
 * keys from appointment_id to visit_start. Ten of them go through one string adapter, and
 * url_careplan_view goes through an untyped adapter. fromJson clears one mask bit per key it sees.
 * It then picks the plain constructor when all eleven keys appeared, or else a reflected
 * default-argument constructor, cached in constructorRef, that supplies defaults for the rest.
 * toJson writes all eleven keys in option order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment.DetailAppointment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ResponseDetailAppointment_DetailAppointment_VisitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailAppointment.Visit>() {
  /**
   * Eleven names, at indexes 0 to 10. Each index is both the fromJson branch and the mask bit it
   * clears, so the list order must stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appointment_id", "date", "day",
      "doctor", "location", "payment_method", "url_careplan_view", "visit_end", "visit_range_end",
      "visit_range_start", "visit_start")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appointmentId")

  /**
   * Declared as Any, so url_careplan_view accepts whatever JSON shape arrives and keeps it in
   * Moshi's untyped form. On write, the same adapter encodes whatever runtime value the property
   * holds.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "urlCareplanView")

  @Volatile
  private var constructorRef: Constructor<DetailAppointment.Visit>? = null

  override fun fromJson(reader: JsonReader): DetailAppointment.Visit {
    // A snapshot of the cached constructor, which stays null until some call needs the reflective
    // path.
    var localConstructorRef = constructorRef
    var appointmentId: String? = null
    var date: String? = null
    var day: String? = null
    var doctor: String? = null
    var location: String? = null
    var paymentMethod: String? = null
    var urlCareplanView: Any? = null
    var visitEnd: String? = null
    var visitRangeEnd: String? = null
    var visitRangeStart: String? = null
    var visitStart: String? = null
    // Eleven bits are in use. Example: a body missing only url_careplan_view and visit_end leaves
    // bits 6 and 7 set, giving 0xfffff8c0 instead of the all-present 0xfffff800.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // appointment_id
          appointmentId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // date
          date = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // day
          day = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // doctor
          doctor = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // location
          location = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // payment_method
          paymentMethod = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // url_careplan_view
          urlCareplanView = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // visit_end
          visitEnd = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        // From index 8 on, the cleared bits lie above the low byte, which is why the masks look
        // like 0xfffffeff.
        8 -> {
          // visit_range_end
          visitRangeEnd = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // visit_range_start
          visitRangeStart = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // visit_start
          visitStart = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when bits 0 to 10 were all cleared, that is, when every key was read.
    return if (mask == 0xfffff800.toInt()) {
      // All parameters present, we can call the constructor directly.
      DetailAppointment.Visit(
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
      // Reflectively get a reference to the constructor and re-use it.
      // 1. There is at least one absent parameter: use a constructor with DefaultConstructorMarker.
      // 2. All parameters is optional (empty constructor): we can ignore the mask.
      if (localConstructorRef == null) {
        // Matches the synthetic constructor: eleven properties with Any in seventh place, then the
        // int mask and the DefaultConstructorMarker. Changing a property's type or order requires
        // changing this list.
        localConstructorRef = DetailAppointment.Visit::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Any::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)

        this.constructorRef = localConstructorRef
      }

      // Bits above 10 are also set in the mask, but they correspond to no parameter.
      localConstructorRef.newInstance(appointmentId, date, day, doctor, location, paymentMethod,
          urlCareplanView, visitEnd, visitRangeEnd, visitRangeStart, visitStart, mask, null)
    }

  }

  override fun toJson(writer: JsonWriter, value: DetailAppointment.Visit?) {
    // Null visits are refused; nullable writes need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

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

    // Written through the untyped adapter, so the value is encoded according to its runtime type.
    writer.name("url_careplan_view")
    nullableAnyAdapter.toJson(writer, value.urlCareplanView)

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

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("ResponseDetailAppointment.DetailAppointment.Visit")
      append(')') }
}
