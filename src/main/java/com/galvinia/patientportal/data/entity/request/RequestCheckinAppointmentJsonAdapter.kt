/*
 * Decodes and encodes RequestCheckinAppointment as a JSON object with eight string keys. fromJson
 * matches each key by its position in options, reads it through one shared nullable String adapter
 * and, for five of the keys, clears a bit in mask0. The final mask picks either the plain
 * constructor or a cached reflective constructor that fills in defaults for the keys that were
 * left out. toJson writes all eight keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestCheckinAppointmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCheckinAppointment>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cluster_id", "device_name",
      "einri", "lat", "long", "qrcode", "queue_type", "workstation_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "clusterId")

  /**
   * Stored after the first reflective lookup so later decodes skip it; volatile makes a value
   * stored by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<RequestCheckinAppointment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RequestCheckinAppointment)"

  override fun fromJson(reader: JsonReader): RequestCheckinAppointment {
    var clusterId: String? = null
    var deviceName: String? = null
    var einri: String? = null
    var lat: String? = null
    var long: String? = null
    var qrcode: String? = null
    var queueType: String? = null
    var workstationName: String? = null
    // Starts with every bit set. A key's bit is cleared once that key is read, even when its JSON
    // value is null, so a bit that is still set means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clusterId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          deviceName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          einri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        // lat, long and qrcode clear no mask bit, so whether they appear never affects which
        // constructor is chosen.
        3 -> lat = stringAdapter.fromJson(reader)
        4 -> long = stringAdapter.fromJson(reader)
        5 -> qrcode = stringAdapter.fromJson(reader)
        6 -> {
          queueType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          workstationName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -200 is the inverse of 199 (1+2+4+0x40+0x80), so this holds only when cluster_id,
    // device_name, einri, queue_type and workstation_name were all present; if only device_name is
    // missing, bit 2 stays set and mask0 is -198.
    return if (mask0 == -200) {
      RequestCheckinAppointment(
        clusterId,
        deviceName,
        einri,
        lat,
        long,
        qrcode,
        queueType,
        workstationName
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the eight values plus the mask and a marker;
      // bits still set tell it which parameters take their declared defaults instead of the nulls
      // passed in.
      val localConstructor = constructorRef ?:
          RequestCheckinAppointment::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          clusterId,
          deviceName,
          einri,
          lat,
          long,
          qrcode,
          queueType,
          workstationName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RequestCheckinAppointment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cluster_id")
    stringAdapter.toJson(writer, value.clusterId)
    writer.name("device_name")
    stringAdapter.toJson(writer, value.deviceName)
    writer.name("einri")
    stringAdapter.toJson(writer, value.einri)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.name("qrcode")
    stringAdapter.toJson(writer, value.qrcode)
    writer.name("queue_type")
    stringAdapter.toJson(writer, value.queueType)
    writer.name("workstation_name")
    stringAdapter.toJson(writer, value.workstationName)
    writer.endObject()
  }
}
