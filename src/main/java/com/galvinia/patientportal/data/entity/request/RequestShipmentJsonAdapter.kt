/*
 * Converts RequestShipment to and from JSON by matching its six keys by hand. Reading fills local
 * variables and clears one bit of a mask for each key it sees. Writing emits every key in
 * declaration order. When some keys are absent, the mask selects the Kotlin defaults constructor,
 * which is looked up by reflection once and then cached, instead of the plain constructor.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestShipmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestShipment>() {
    /**
     * The key order fixes the indices that selectName returns: address is 0 and use_delivery is 5.
     * These indices match the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "latitude",
        "longitude", "map_address", "notes", "use_delivery")

    /**
     * This one nullable String adapter serves all five text fields.
     */
    private val addressAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "address")

    private val useDeliveryAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useDelivery")

    /**
     * Set on the first read that lacks a key. It is volatile so other threads see it; if two
     * threads race, both only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestShipment>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RequestShipment").append(')')
        }

    override fun fromJson(reader: JsonReader): RequestShipment? {
        var address: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var map_address: String? = null
        var notes: String? = null
        var use_delivery: Boolean? = null
        // All bits start set, and each key read clears its own bit, so a set bit among the low six
        // marks an absent field. An explicit JSON null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        // If a key is repeated, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    latitude = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    longitude = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    map_address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    notes = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    use_delivery = useDeliveryAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all six keys appeared does mask0 equal ~0x3f (-64), and then the primary
        // constructor needs no defaults.
        if (mask0 == (0x0000003f).inv()) {
            return RequestShipment(address, latitude, longitude, map_address, notes, use_delivery)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the six fields, the mask as a primitive int and the marker
                // that Kotlin adds to constructors with default arguments.
                localConstructor = RequestShipment::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Each bit still set tells the constructor to use that parameter's default. For
            // example, JSON with only address and notes clears bits 0 and 4, so mask0 = ~0x11, and
            // latitude, longitude, mapAddress and useDelivery take their default of null. The
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                address,
                latitude,
                longitude,
                map_address,
                notes,
                use_delivery,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestShipment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("latitude")
        addressAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        addressAdapter.toJson(writer, value.longitude)
        writer.name("map_address")
        addressAdapter.toJson(writer, value.mapAddress)
        writer.name("notes")
        addressAdapter.toJson(writer, value.notes)
        writer.name("use_delivery")
        useDeliveryAdapter.toJson(writer, value.useDelivery)
        writer.endObject()
    }
}
