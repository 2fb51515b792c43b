/*
 * Reads and writes RequestForgotPin JSON, using a bit mask to tell an absent "send_type" from one
 * that was present. fromJson clears a bit when the key is seen. It then calls the plain
 * constructor if every defaulted property was supplied. Otherwise it calls Kotlin's
 * default-argument constructor, which is looked up once by reflection and cached.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestForgotPinJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestForgotPin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("send_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sendType")

  @Volatile
  private var constructorRef: Constructor<RequestForgotPin>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RequestForgotPin {
    var sendType: String? = null
    // All bits start set, and bit 0 stays set only while send_type is unseen, meaning its default
    // should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sendType = stringAdapter.fromJson(reader)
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
    // 0xfffffffe means bit 0 was cleared, so the value, even a null one, came from the JSON and no
    // default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return RequestForgotPin(
          sendType = sendType
      )
    } else {
      @Suppress("DEPRECATION")
      var constructorRef = constructorRef
      if (constructorRef == null) {
        // The synthetic constructor takes the property, the mask and a marker, and a set mask bit
        // makes Kotlin substitute that parameter's default. Concurrent callers may both do this
        // lookup, which only repeats the same result.
        constructorRef = RequestForgotPin::class.java.getDeclaredConstructor(
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          sendType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestForgotPin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("send_type")
    stringAdapter.toJson(writer, value_.sendType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestForgotPin").append(')') }
}
