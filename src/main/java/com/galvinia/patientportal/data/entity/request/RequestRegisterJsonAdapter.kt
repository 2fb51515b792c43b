/*
 * Converts RequestRegister to and from a JSON object, using one non-null String adapter for all
 * six keys. fromJson reads keys in any order and rejects an explicit JSON null for any of them. It
 * records in an int mask whether client_id appeared, because clientId is the only field with a
 * default. After the object ends, a missing required key raises an error that names both the
 * Kotlin property and the JSON key, and toJson always writes the six keys in declaration order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestRegisterJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRegister>() {

    /**
     * The order must match branches 0 to 5 in fromJson, because selectName returns the position of
     * the matched key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id",
            "email",
            "full_name",
            "password",
            "password_confirmation",
            "phone")

    /**
     * Although typed non-null, fromJson still returns null for a JSON null, which is why every
     * read below is followed by an unexpectedNull throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    @Volatile
    private var constructorRef: Constructor<RequestRegister>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RequestRegister").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestRegister {
        var clientId: String? = null
        var email: String? = null
        var fullName: String? = null
        var password: String? = null
        var passwordConfirmation: String? = null
        var phone: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientId", "client_id", reader)
                    // Clears bit 0 only; no other field has a default, so no other read touches
                    // the mask.
                    mask = mask and (0xfffffffe).toInt()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> email = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)
                2 -> fullName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fullName", "full_name", reader)
                3 -> password = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)
                4 -> passwordConfirmation = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("passwordConfirmation", "password_confirmation",
                        reader)
                5 -> phone = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means client_id was present, so the cast below cannot fail, because branch 0
        // already rejected null.
        return if (mask == (0xfffffffe).toInt()) {
            RequestRegister(
                clientId = clientId as String,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                passwordConfirmation = passwordConfirmation ?:
                        throw Util.missingProperty("passwordConfirmation", "password_confirmation",
                        reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            )
        } else {
            // Reached when client_id was absent. The mask stays -1 with bit 0 set, so the defaults
            // constructor substitutes "app-android" for the null clientId. Example: a body with
            // only email, full_name, password, password_confirmation and phone yields clientId
            // "app-android".
            val localConstructor: Constructor<RequestRegister> =
                this.constructorRef ?:
                RequestRegister::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing required keys are still checked before the reflective call, so an absent
            // client_id never hides a missing email or phone.
            localConstructor.newInstance(clientId, email ?: throw Util.missingProperty("email",
                    "email", reader), fullName ?: throw Util.missingProperty("fullName", "full_name",
                    reader), password ?: throw Util.missingProperty("password", "password", reader),
                        passwordConfirmation ?: throw Util.missingProperty("passwordConfirmation",
            "password_confirmation", reader), phone ?: throw Util.missingProperty("phone", "phone",
                    reader), mask, null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RequestRegister?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value_.passwordConfirmation)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
