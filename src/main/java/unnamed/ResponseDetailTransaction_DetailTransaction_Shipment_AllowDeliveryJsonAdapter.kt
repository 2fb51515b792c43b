/*
 * Reads and writes the allow_delivery object nested inside a shipment, which pairs a nullable flag
 * with a nullable integer distance. fromJson matches the two keys by their positions in the
 * options table, skips all other keys and builds AllowDelivery after the closing brace. toJson
 * writes both keys in the same order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ResponseDetailTransaction.DetailTransaction.Shipment.AllowDelivery

class ResponseDetailTransaction_DetailTransaction_Shipment_AllowDeliveryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllowDelivery>() {
  /**
   * Index 0 fills allow and index 1 fills allowDistanceInMeter; the when in fromJson relies on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allow", "allow_distance_in_meter")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allow")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "allowDistanceInMeter")

  /**
   * 88 = 21 for the prefix + 66 for the dotted class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("ResponseDetailTransaction.DetailTransaction.Shipment.AllowDelivery")
      append(')')
    }

  override fun fromJson(reader: JsonReader): AllowDelivery {
    // An object with neither key, such as {}, still parses and yields AllowDelivery with both
    // fields null.
    var allow: Boolean? = null
    var allowDistanceInMeter: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allow = booleanAdapter.fromJson(reader)
        1 -> allowDistanceInMeter = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllowDelivery(
        allow = allow,
        allowDistanceInMeter = allowDistanceInMeter
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllowDelivery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allow")
    booleanAdapter.toJson(writer, value_.allow)
    writer.name("allow_distance_in_meter")
    integerAdapter.toJson(writer, value_.allowDistanceInMeter)
    writer.endObject()
  }
}
