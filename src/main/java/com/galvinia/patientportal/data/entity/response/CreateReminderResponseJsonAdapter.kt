/*
 * Reads and writes CreateReminderResponse with Moshi's streaming reader and writer. fromJson
 * matches keys against a fixed options table and passes "data" to a list adapter, which decodes
 * each element as ReminderData. It passes "error" to a String adapter and records each key it sees
 * in a bit mask. That mask decides whether the plain constructor or a cached reflective one builds
 * the result.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class CreateReminderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateReminderResponse>() {
  @Volatile
  private var constructorRef: Constructor<CreateReminderResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val listOfReminderDataAdapter: JsonAdapter<List<CreateReminderResponse.ReminderData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateReminderResponse.ReminderData::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  public override fun fromJson(reader: JsonReader): CreateReminderResponse {
    var `data`: List<CreateReminderResponse.ReminderData>? = null
    var error: String? = null
    // Starts with all bits set; bit 0 is cleared when "data" is read and bit 1 when "error" is
    // read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `data` = listOfReminderDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with the two low bits cleared, meaning both keys were present. Example:
    // {"error":"x"} leaves mask0 at 0xfffffffd, so the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return CreateReminderResponse(
        `data` = `data`,
        error = error,
      )
    } else {
      // Kotlin's defaults-taking constructor receives the two values, then mask0 (a set bit means
      // use that default), then a null marker. Both defaults are null, so the outcome matches the
      // direct call.
      val localConstructor: Constructor<CreateReminderResponse> = this.constructorRef ?:
          CreateReminderResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          `data`,                     // data: List<CreateReminderResponse.ReminderData>?
          error,                      // error: String?
          mask0,                      // mask0
          null                        // DefaultConstructorMarker
      )
    }
  }

  /**
   * Both keys are always written; whether a null value keeps its key in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value_`: CreateReminderResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfReminderDataAdapter.toJson(writer, `value_`.`data`)
    writer.name("error")
    nullableStringAdapter.toJson(writer, `value_`.error)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateReminderResponse").append(')') }
}
