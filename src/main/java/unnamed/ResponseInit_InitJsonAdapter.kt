/*
 * Converts the Init object, the contents of data, between JSON and the model. forceUpdateVersion
 * goes to Moshi's adapter for that class, and servicesNav goes to a list adapter. Keys are matched
 * by their position in the options table, unknown keys are skipped and the model is built after
 * endObject. toJson writes the same two keys in the same order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.ResponseInit.Init
import unnamed.ResponseInit.Init.ForceUpdateVersion
import unnamed.ResponseInit.Init.ServicesNav

class ResponseInit_InitJsonAdapter(moshi: Moshi) : JsonAdapter<Init>() {
  private val options: JsonReader.Options = JsonReader.Options.of("forceUpdateVersion", "servicesNav")

  private val forceUpdateVersionAdapter: JsonAdapter<ForceUpdateVersion?> =
      moshi.adapter(ForceUpdateVersion::class.java, emptySet(), "forceUpdateVersion")

  /**
   * The parameterized List<ServicesNav> type makes Moshi build a collection adapter that runs each
   * array element through the ServicesNav adapter, so a JSON array of objects becomes a List.
   */
  private val servicesNavAdapter: JsonAdapter<List<ServicesNav>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ServicesNav::class.java), emptySet(), "servicesNav")

  /**
   * 39 = 21 for the prefix + 17 for ResponseInit.Init + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResponseInit.Init").append(')')
    }

  override fun fromJson(reader: JsonReader): Init {
    var forceUpdateVersion: ForceUpdateVersion? = null
    // Both start null, so an Init read from {} has no force-update data and no navigation list.
    var servicesNav: List<ServicesNav>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> forceUpdateVersion = forceUpdateVersionAdapter.fromJson(reader)
        1 -> servicesNav = servicesNavAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Init(
        forceUpdateVersion = forceUpdateVersion,
        servicesNav = servicesNav
    )
  }

  override fun toJson(writer: JsonWriter, value_: Init?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forceUpdateVersion")
    forceUpdateVersionAdapter.toJson(writer, value_.forceUpdateVersion)
    writer.name("servicesNav")
    servicesNavAdapter.toJson(writer, value_.servicesNav)
    writer.endObject()
  }
}
