/*
 * Converts LoginRequest to and from JSON with keys username, password, device_id and client_id,
 * all handled by one String adapter. fromJson records each key it sees by clearing a mask bit and
 * skips any other key. Whenever a key is missing, it falls back to the reflective defaults
 * constructor, so clientId keeps its default. toJson writes all four keys in a fixed order,
 * password included, and throws when given null.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "username", "password", "device_id", "client_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "username"
    )

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    override fun fromJson(reader: JsonReader): LoginRequest {
        var username: String? = null
        var password: String? = null
        var deviceId: String? = null
        var clientId: String? = null
        // Bits 0 to 3 stand for username, password, device_id and client_id. And-ing with -2, -3,
        // -5 and -9 clears bits 0, 1, 2 and 3 in turn.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader).also { mask = mask and -2 }
                1 -> password = stringAdapter.fromJson(reader).also { mask = mask and -3 }
                2 -> deviceId = stringAdapter.fromJson(reader).also { mask = mask and -5 }
                3 -> clientId = stringAdapter.fromJson(reader).also { mask = mask and -9 }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties were read, so no defaults are needed
        if (mask == -16) {
            // -16 is -1 with its low four bits cleared, so every key was present. An explicit
            // client_id null also clears bit 3, so clientId keeps what was read rather than
            // app-android.
            return LoginRequest(
                username = username,
                password = password,
                deviceId = deviceId,
                clientId = clientId
            )
        }

        val localConstructor =
            constructorRef ?: LoginRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }

        // Example: a body with username, password and device_id but no client_id gives mask -8
        // with bit 3 set, so the defaults constructor assigns app-android.
        return localConstructor.newInstance(
            username, password, deviceId, clientId,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("LoginRequest")
            append(')')
        }
}
