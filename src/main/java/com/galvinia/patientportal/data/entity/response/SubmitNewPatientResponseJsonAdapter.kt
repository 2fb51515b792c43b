/*
 * Converts the new-patient submission response between JSON and SubmitNewPatientResponse. The JSON
 * key "data" maps onto the property submitNewPatientData. The nested object is delegated to the
 * adapter for SubmitNewPatientSuccessData. fromJson records in one mask bit whether "data" was
 * present and, if it was not, lets the class's default-argument constructor supply the value
 * through a cached reflective lookup.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubmitNewPatientResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitNewPatientResponse>() {
  /**
   * Only "data" is recognised (index 0); every other top-level key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The "submitNewPatientData" argument names the property; the wire name remains "data", both
   * here and in toJson.
   */
  private val dataAdapter: JsonAdapter<SubmitNewPatientResponse.SubmitNewPatientSuccessData> =
      moshi.adapter(SubmitNewPatientResponse.SubmitNewPatientSuccessData::class.java, emptySet(),
      "submitNewPatientData")

  @Volatile
  private var constructorRef: Constructor<SubmitNewPatientResponse>? = null

  override fun fromJson(reader: JsonReader): SubmitNewPatientResponse {
    var submitNewPatientData: SubmitNewPatientResponse.SubmitNewPatientSuccessData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          submitNewPatientData = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With a single parameter, 0xfffffffe simply means "data" was read, even if its value was JSON
    // null; an empty object {} keeps the mask at -1 and goes down the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubmitNewPatientResponse(submitNewPatientData)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubmitNewPatientResponse> =
          this.constructorRef ?: SubmitNewPatientResponse::class.java.getDeclaredConstructor(
          SubmitNewPatientResponse.SubmitNewPatientSuccessData::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the one real argument, matching the parameter types
      // passed to getDeclaredConstructor.
      localConstructor.newInstance(submitNewPatientData, mask0, null)
    }
  }

  /**
   * The output always has exactly one key, "data", written from submitNewPatientData.
   */
  override fun toJson(writer: JsonWriter, value: SubmitNewPatientResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.submitNewPatientData)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubmitNewPatientResponse")
      append(')')
    }
}
