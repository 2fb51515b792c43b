/*
 * Converts LoginDataResponse to and from JSON, mapping access_token, refresh_token and
 * response_status onto the three nullable properties. fromJson records in a bit mask which of the
 * three keys appeared and uses it to choose between the primary constructor and Kotlin's
 * default-argument constructor. toJson writes the three names in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LoginResponse.LoginDataResponse]
 *
 * DO NOT MODIFY
 * file generated using moshi-kotlin-codegen
 */
class LoginResponse_LoginDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse.LoginDataResponse>() {
    /**
     * Index order here fixes the mask bits: access_token is bit 0, refresh_token bit 1,
     * response_status bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
        "response_status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "accessToken")

    /**
     * The boxed Int type lets a JSON null for response_status produce a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "responseStatus")

    @Volatile
    private var constructorRef: Constructor<LoginResponse.LoginDataResponse>? = null

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("LoginResponse.LoginDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginResponse.LoginDataResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var responseStatus: Int? = null
        // Each key read clears its bit, even when its value is JSON null. Unknown keys leave the
        // mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    responseStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == 0xfffffff8.toInt()) {
            LoginResponse.LoginDataResponse(
                accessToken,
                refreshToken,
                responseStatus
            )
        } else {
            val localConstructorRef = this.constructorRef
            val resultConstructor:
                    Constructor<LoginResponse.LoginDataResponse> =
                    localConstructorRef ?: LoginResponse.LoginDataResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter. The mask tells the
            // constructor which arguments to replace with defaults.
            resultConstructor.newInstance(
                accessToken,
                refreshToken,
                responseStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse.LoginDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Moshi's JsonWriter drops a name whose value is null unless serializeNulls is enabled, so
        // null tokens may not appear in the output.
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("response_status")
        nullableIntAdapter.toJson(writer, value.responseStatus)
        writer.endObject()
    }
}
