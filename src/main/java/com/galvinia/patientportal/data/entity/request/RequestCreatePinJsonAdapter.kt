/*
 * Reads and writes RequestCreatePin JSON with two required strings, pin and re_pin, and an
 * optional reference_id. fromJson throws as soon as a required key holds null, and again after the
 * object closes if a required key was never seen. Only reference_id takes part in the mask that
 * chooses between the direct constructor and the reflective defaults constructor.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestCreatePinJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCreatePin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin", "re_pin", "reference_id")

  /**
   * The adapter is typed non-null, yet fromJson can still return null for a JSON null, so each
   * read of pin and re_pin is followed by an unexpectedNull throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pin")

  private val referenceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referenceId")

  @Volatile
  private var constructorRef: Constructor<RequestCreatePin>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RequestCreatePin)"

  override fun fromJson(reader: JsonReader): RequestCreatePin {
    var pin: String? = null
    var rePin: String? = null
    var referenceId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        1 -> rePin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rePin", "re_pin",
            reader)
        2 -> {
          referenceId = referenceIdAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is the inverse of 4, so the direct call runs only when reference_id was present; for
    // {"pin":"1234","re_pin":"1234"} mask0 stays -1 and the reflective constructor fills
    // referenceId with its default.
    return if (mask0 == -5) {
      RequestCreatePin(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        rePin = rePin ?: throw Util.missingProperty("rePin", "re_pin", reader),
        referenceId = referenceId
      )
    } else {
      val localConstructor = constructorRef ?:
          RequestCreatePin::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Missing pin or re_pin is checked here as well, so both branches reject an object that
      // lacks either key.
      localConstructor.newInstance(
          pin ?: throw Util.missingProperty("pin", "pin", reader),
          rePin ?: throw Util.missingProperty("rePin", "re_pin", reader),
          referenceId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RequestCreatePin?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value.pin)
    writer.name("re_pin")
    stringAdapter.toJson(writer, value.rePin)
    writer.name("reference_id")
    referenceIdAdapter.toJson(writer, value.referenceId)
    writer.endObject()
  }
}
