/*
 * Maps the snake_case JSON keys of a PIN record, such as "user_id" and "user_action_tries", onto
 * the camelCase properties of ResponseCreatePin.Data and back. Seven properties go through one
 * shared String adapter, and two (user_action_tries and id) go through one Int adapter. fromJson
 * records each key it sees in a bitmask. Afterwards it calls the ordinary constructor, or, if some
 * key was missing, a cached default-argument constructor found by reflection. toJson always emits
 * all nine keys in the same order as the options list.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseCreatePin_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCreatePin.Data>() {

    /**
     * A key's position in this list is both the selectName result and the bit number: "pin" is
     * index 2, so reading it clears bit 2 with 0xfffffffb. Inserting a key anywhere but the end
     * shifts every later branch and mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
        "user_email",
        "pin",
        "user_action_tries",
        "user_date_tries",
        "user_phone",
        "created_at",
        "updated_at",
        "id")

    /**
     * One instance serves all seven String properties, even though it is requested under the name
     * "userId".
     */
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    /**
     * Shared by user_action_tries and id; it is requested with the boxed Integer class, which
     * matches the nullable Int locals it fills.
     */
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "userActionTries")

    @Volatile
    private var constructorRef: Constructor<ResponseCreatePin.Data>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseCreatePin.Data").append(')')
    }

    /**
     * An absent key leaves its local null and its bit set. A key present with a JSON null clears
     * its bit, so only absent keys receive the class default.
     */
    override fun fromJson(reader: JsonReader): ResponseCreatePin.Data {
        var userId: String? = null
        var userEmail: String? = null
        var pin: String? = null
        var userActionTries: Int? = null
        var userDateTries: String? = null
        var userPhone: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var id: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pin = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    userActionTries = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userDateTries = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the nine low bits cleared, meaning all nine keys were read.
        // Example: a body without "user_phone" (bit 5) and "id" (bit 8) ends with mask 0xffffff20,
        // so it takes the reflective path.
        if (mask0 == 0xfffffe00.toInt()) {
            return ResponseCreatePin.Data(
                userId = userId,
                userEmail = userEmail,
                pin = pin,
                userActionTries = userActionTries,
                userDateTries = userDateTries,
                userPhone = userPhone,
                createdAt = createdAt,
                updatedAt = updatedAt,
                id = id
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults.
            val localConstructor: Constructor<ResponseCreatePin.Data> = this.constructorRef
                ?: ResponseCreatePin.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above must list Data's property types in declaration order, followed by
            // the int mask and the marker. If Data changes and the lookup does not,
            // getDeclaredConstructor throws NoSuchMethodException the first time a key is missing.
            // Here null fills the marker slot, and mask0 tells the constructor which passed values
            // to replace with defaults.
            return localConstructor.newInstance(
                userId,
                userEmail,
                pin,
                userActionTries,
                userDateTries,
                userPhone,
                createdAt,
                updatedAt,
                id,
                mask0,
                null
            )
        }
    }

    /**
     * A null Data is rejected rather than written; nullable properties inside it are handed to
     * their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseCreatePin.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("user_email")
        stringAdapter.toJson(writer, value_.userEmail)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("user_action_tries")
        integerAdapter.toJson(writer, value_.userActionTries)
        writer.name("user_date_tries")
        stringAdapter.toJson(writer, value_.userDateTries)
        writer.name("user_phone")
        stringAdapter.toJson(writer, value_.userPhone)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
