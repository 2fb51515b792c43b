/*
 * Moshi adapter for ResponseInit that reads and writes the single top-level data key and hands its
 * object to the adapter Moshi supplies for Init. Other top-level keys are skipped when reading,
 * and writing emits only data.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseInitJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseInit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val initAdapter: JsonAdapter<ResponseInit.Init?> = moshi.adapter(ResponseInit.Init::class.java,
      emptySet(), "init")

  /**
   * 34 = 21 for the prefix + 12 for ResponseInit + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseInit").append(')')
    }

  override fun fromJson(reader: JsonReader): ResponseInit {
    // If the payload lacks data, init stays null and ResponseInit(init = null) is returned instead
    // of an error.
    var init: ResponseInit.Init? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> init = initAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseInit(
        init = init
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseInit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    initAdapter.toJson(writer, value_.init)
    writer.endObject()
  }
}
