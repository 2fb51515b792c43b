/*
 * Converts LoginResponse to and from JSON with Moshi, handing the nested "data" object to the
 * adapter Moshi supplies for LoginDataResponse. fromJson reads keys in a loop and records in a bit
 * mask whether "data" appeared. It then builds the object through either the plain constructor or
 * Kotlin's default-argument constructor, so the declared default applies when the key is missing.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LoginResponse]
 *
 * DO NOT MODIFY
 * file generated using moshi-kotlin-codegen
 */
class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, which is then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<LoginResponse.LoginDataResponse?> =
        moshi.adapter<LoginResponse.LoginDataResponse?>(LoginResponse.LoginDataResponse::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var data: LoginResponse.LoginDataResponse? = null
        // Starts with all bits set. Clearing bit 0 marks that "data" was read, even when its JSON
        // value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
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
        return if (mask0 == 0xfffffffe.toInt()) {
            LoginResponse(
                data
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The reflective constructor lookup is cached in the volatile field. Concurrent first
            // calls can at most repeat the lookup and store an equivalent constructor.
            val resultConstructor:
                    Constructor<LoginResponse> = localConstructorRef ?: LoginResponse::class.java.getDeclaredConstructor(LoginResponse.LoginDataResponse::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            resultConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
