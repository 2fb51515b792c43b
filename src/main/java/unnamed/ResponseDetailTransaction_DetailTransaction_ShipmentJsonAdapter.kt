/*
 * Converts a transaction's shipment JSON object to and from the Shipment model using Moshi's
 * streaming reader and writer. Four child adapters come from the Moshi instance at construction,
 * one per value type, and both directions send each field through the adapter for its type.
 * fromJson collects values into local variables, chosen by their positions in the options table.
 * It builds Shipment only after the object closes. toJson writes the same eighteen snake_case keys
 * in a fixed order, and the nested allow_delivery object goes to whatever adapter Moshi supplies
 * for AllowDelivery.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ResponseDetailTransaction.DetailTransaction.Shipment
import unnamed.ResponseDetailTransaction.DetailTransaction.Shipment.AllowDelivery

class ResponseDetailTransaction_DetailTransaction_ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
  /**
   * selectName returns positions in this table, so the when branches in fromJson depend on this
   * exact order; adding a name before courier_code would send its value into courierCode through
   * branch 2 unless every later branch is renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "allow_delivery", "courier_code", "courier_name", "geom", "last_update", "latitude", "longitude", "map_address", "notes", "receiver_name",
      "receiver_phone", "shipping_cost", "shipping_rate", "status", "tracking_number", "tracking_url", "use_delivery")

  /**
   * One String adapter serves all fourteen string fields; the name argument is just the first
   * property that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

  private val allowDeliveryAdapter: JsonAdapter<AllowDelivery?> =
      moshi.adapter(AllowDelivery::class.java, emptySet(), "allowDelivery")

  /**
   * The boxed Integer class from javaObjectType matches the nullable Int? type, so shipping_cost
   * and shipping_rate can be carried as null rather than a primitive 0.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "shippingCost")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useDelivery")

  /**
   * Capacity 74 is the exact result length: 21 for the prefix, 52 for the dotted class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("ResponseDetailTransaction.DetailTransaction.Shipment")
      append(')')
    }

  override fun fromJson(reader: JsonReader): Shipment {
    // Every field starts null, so a key absent from the input yields null in the built Shipment;
    // no field is required.
    var address: String? = null
    var allowDelivery: AllowDelivery? = null
    var courierCode: String? = null
    var courierName: String? = null
    var geom: String? = null
    var lastUpdate: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var mapAddress: String? = null
    var notes: String? = null
    var receiverName: String? = null
    var receiverPhone: String? = null
    var shippingCost: Int? = null
    var shippingRate: Int? = null
    var status: String? = null
    var trackingNumber: String? = null
    var trackingUrl: String? = null
    var useDelivery: Boolean? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value because each
    // branch simply reassigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader)
        1 -> allowDelivery = allowDeliveryAdapter.fromJson(reader)
        2 -> courierCode = stringAdapter.fromJson(reader)
        3 -> courierName = stringAdapter.fromJson(reader)
        4 -> geom = stringAdapter.fromJson(reader)
        5 -> lastUpdate = stringAdapter.fromJson(reader)
        6 -> latitude = stringAdapter.fromJson(reader)
        7 -> longitude = stringAdapter.fromJson(reader)
        8 -> mapAddress = stringAdapter.fromJson(reader)
        9 -> notes = stringAdapter.fromJson(reader)
        10 -> receiverName = stringAdapter.fromJson(reader)
        11 -> receiverPhone = stringAdapter.fromJson(reader)
        12 -> shippingCost = integerAdapter.fromJson(reader)
        13 -> shippingRate = integerAdapter.fromJson(reader)
        14 -> status = stringAdapter.fromJson(reader)
        15 -> trackingNumber = stringAdapter.fromJson(reader)
        16 -> trackingUrl = stringAdapter.fromJson(reader)
        17 -> useDelivery = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so
          // unrecognized keys of any shape are passed over unless the reader is set to fail on
          // unknown names.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object, for example at
    // the next element of an enclosing array.
    reader.endObject()
    // Construction happens only after the whole object is read, so malformed input throws from the
    // reader before any Shipment exists.
    return Shipment(
        address = address,
        allowDelivery = allowDelivery,
        courierCode = courierCode,
        courierName = courierName,
        geom = geom,
        lastUpdate = lastUpdate,
        latitude = latitude,
        longitude = longitude,
        mapAddress = mapAddress,
        notes = notes,
        receiverName = receiverName,
        receiverPhone = receiverPhone,
        shippingCost = shippingCost,
        shippingRate = shippingRate,
        status = status,
        trackingNumber = trackingNumber,
        trackingUrl = trackingUrl,
        useDelivery = useDelivery
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shipment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // writer.name is called for every property, null or not, in the same order as the options
    // table, so this output can be read back by fromJson.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("allow_delivery")
    // allow_delivery is written as a nested object by the AllowDelivery adapter obtained from
    // Moshi.
    allowDeliveryAdapter.toJson(writer, value_.allowDelivery)
    writer.name("courier_code")
    stringAdapter.toJson(writer, value_.courierCode)
    writer.name("courier_name")
    stringAdapter.toJson(writer, value_.courierName)
    writer.name("geom")
    stringAdapter.toJson(writer, value_.geom)
    writer.name("last_update")
    stringAdapter.toJson(writer, value_.lastUpdate)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value_.longitude)
    writer.name("map_address")
    stringAdapter.toJson(writer, value_.mapAddress)
    writer.name("notes")
    stringAdapter.toJson(writer, value_.notes)
    writer.name("receiver_name")
    stringAdapter.toJson(writer, value_.receiverName)
    writer.name("receiver_phone")
    stringAdapter.toJson(writer, value_.receiverPhone)
    writer.name("shipping_cost")
    integerAdapter.toJson(writer, value_.shippingCost)
    writer.name("shipping_rate")
    integerAdapter.toJson(writer, value_.shippingRate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tracking_number")
    stringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("tracking_url")
    stringAdapter.toJson(writer, value_.trackingUrl)
    writer.name("use_delivery")
    booleanAdapter.toJson(writer, value_.useDelivery)
    writer.endObject()
  }
}
