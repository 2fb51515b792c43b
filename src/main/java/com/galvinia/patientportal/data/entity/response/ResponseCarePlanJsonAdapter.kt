/*
 * Maps a JSON object with the keys data and meta to ResponseCarePlan. Each nested object is handed
 * to the adapter Moshi supplies for its type. fromJson stores the value of the key data in the
 * carePlan property and tracks which keys it saw in a two-bit mask. toJson writes carePlan back
 * under data.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ResponseCarePlanJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCarePlan>() {
  /**
   * Key data is index 0 and feeds the carePlan property, not a property named data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * The nested adapters are obtained once, at construction, and reused by every fromJson and
   * toJson call.
   */
  private val carePlanAdapter: JsonAdapter<ResponseCarePlan.CarePlan> =
      moshi.adapter(ResponseCarePlan.CarePlan::class.java, emptySet(), "carePlan")

  private val metaAdapter: JsonAdapter<ResponseCarePlan.Meta> =
      moshi.adapter(ResponseCarePlan.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<ResponseCarePlan>? = null

  override fun fromJson(reader: JsonReader): ResponseCarePlan {
    // Bit 0 stands for carePlan and bit 1 for meta.
    var mask0 = -1
    var carePlan: ResponseCarePlan.CarePlan? = null
    var meta: ResponseCarePlan.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            carePlan = carePlanAdapter.fromJson(reader)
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
    // 0xfffffffc means both keys were read. A response that carries only meta leaves 0xfffffffd,
    // so bit 0 tells the defaults constructor to use the default for carePlan.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Calling the constructor directly.
      ResponseCarePlan(
          carePlan = carePlan,
          meta = meta,
      )
    } else {
      // Reflectively invoking the synthetic defaults constructor.
      val localConstructor: Constructor<ResponseCarePlan> = this.constructorRef ?:
          ResponseCarePlan::class.java.getDeclaredConstructor(ResponseCarePlan.CarePlan::class.java,
          ResponseCarePlan.Meta::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // The lookup above asks for the two property types plus the Int mask and
      // DefaultConstructorMarker; if no such constructor exists, getDeclaredConstructor throws
      // NoSuchMethodException.
      localConstructor.newInstance(
          carePlan,
          meta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseCarePlan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The carePlan property is written under the key data, mirroring fromJson.
    writer.name("data")
    carePlanAdapter.toJson(writer, value.carePlan)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * 38 is 21 prefix characters, plus 16 for the type name, plus 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseCarePlan").append(')') }
}
