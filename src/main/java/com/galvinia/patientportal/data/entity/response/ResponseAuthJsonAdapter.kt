/*
 * Converts ResponseAuth to and from JSON, passing the data and meta objects to their own Moshi
 * adapters and handling the isSuccess flag itself. fromJson tracks in a bitmask which of the three
 * keys appeared. It then builds the object with the plain constructor when all three were present,
 * or with the cached defaults constructor otherwise. In that second case a missing data or meta
 * stays null and a missing isSuccess becomes true.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseAuth.AuthData
import com.galvinia.patientportal.data.entity.response.ResponseAuth.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAuthJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAuth>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "meta",
            "isSuccess",
        )

    private val authDataAdapter: JsonAdapter<AuthData?> =
        moshi.adapter(
            AuthData::class.java,
            emptySet(),
            "data",
        )
    private val metaAdapter: JsonAdapter<Meta?> =
        moshi.adapter(
            Meta::class.java,
            emptySet(),
            "meta",
        )
    /**
     * Primitive boolean adapter: isSuccess cannot hold null, unlike data and meta.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isSuccess",
        )

    @Volatile
    private var constructorRef: Constructor<ResponseAuth>? = null

    override fun fromJson(reader: JsonReader): ResponseAuth? {
        var data: AuthData? = null
        var meta: Meta? = null
        // The false here is a placeholder. When isSuccess is absent its mask bit stays set, so the
        // constructor ignores this argument and uses the default true.
        var success: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = authDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // An explicit JSON null for isSuccess is rejected with a JsonDataException
                    // naming the key and reader path, instead of being turned into false.
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSuccess",
                            "isSuccess",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Reached only when data, meta and isSuccess all appeared. Example: a body with only data
        // leaves mask0 at 0xFFFFFFFE, so reflection runs, meta becomes null and isSuccess becomes
        // true.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ResponseAuth(
                data = data,
                meta = meta,
                isSuccess = success!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor =
                this.constructorRef ?:
                    ResponseAuth::class.java.getDeclaredConstructor(
                        AuthData::class.java,
                        Meta::class.java,
                        kotlin.Boolean::class.javaPrimitiveType,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Cached so the reflective lookup is not repeated for later partial
                        // bodies.
                        this.constructorRef = it
                    }
            // success!! cannot fail here, since success starts as false and is only ever assigned
            // non-null values.
            localConstructor.newInstance(
                data,
                meta,
                success!!,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseAuth?,
    ) {
        // A null ResponseAuth throws; writing null requires the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        authDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        // The isSuccess flag is written too, so a write followed by a read keeps its value.
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.endObject()
    }

    /**
     * 34 is exact: 21 for the prefix, 12 for ResponseAuth and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ResponseAuth").append(')') }
}
