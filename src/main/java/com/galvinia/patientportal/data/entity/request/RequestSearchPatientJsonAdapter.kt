/*
 * Converts RequestSearchPatient to and from a JSON object with five optional string keys. fromJson
 * clears one mask bit for each key it sees, from bit 0 for card_number to bit 4 for id, and
 * accepts JSON null for any of them. If all five keys appeared it calls the constructor directly.
 * Otherwise it calls a cached reflective defaults constructor with the mask, so each absent
 * property takes its declared default of null. toJson writes all five keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSearchPatientJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSearchPatient>() {

    private val options: JsonReader.Options = JsonReader.Options.of("card_number",
            "card_type",
            "full_name",
            "dob",
            "id")

    /**
     * Nullable, so a JSON null is stored as null and never rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cardNumber")

    @Volatile
    private var constructorRef: Constructor<RequestSearchPatient>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RequestSearchPatient").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestSearchPatient {
        var cardNumber: String? = null
        var cardType: String? = null
        var fullName: String? = null
        var dob: String? = null
        var id: String? = null
        // Bit i corresponds to the i-th entry of options, and a key that appears with a JSON null
        // still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    cardType = stringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    dob = stringAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (0xffffffef).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is 0xffffffe0, with all five low bits cleared, which means every key appeared.
        // Example: {"dob":"x"} leaves the mask at -9, so the reflective path runs.
        return if (mask == -32) {
            RequestSearchPatient(
                cardNumber = cardNumber,
                cardType = cardType,
                fullName = fullName,
                dob = dob,
                id = id
            )
        } else {
            // Cached after the first lookup. The parameter types must match the five Strings, the
            // Int mask and the marker exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<RequestSearchPatient> =
                this.constructorRef ?:
                RequestSearchPatient::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // In the example above, bits 0, 1, 2 and 4 are still set, so cardNumber, cardType,
            // fullName and id take their defaults, which equal the null locals anyway.
            localConstructor.newInstance(cardNumber, cardType, fullName, dob, id, mask, null)
        }
    }

    /**
     * Properties with null values are still named here; whether JSON null is emitted depends on
     * the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: RequestSearchPatient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_number")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("card_type")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
