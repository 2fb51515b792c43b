/*
 * Converts the top-level Submit Transaction response object, with keys 'data' and 'error', to and
 * from SubmitTransactionResponse. The nested 'data' object is handed to the Moshi adapter for
 * SubmitTransactionResponse.SubmitTransactionData, and 'error' goes to a nullable string adapter.
 * fromJson records which keys appeared in a bit mask and uses it to choose between the primary
 * constructor and the cached, reflectively found defaults constructor. toJson writes both keys in
 * the same order.
 */
package com.galvinia.patientportal.data.entity.response

import util.ResourceHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class SubmitTransactionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitTransactionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableSubmitTransactionDataAdapter:
            JsonAdapter<SubmitTransactionResponse.SubmitTransactionData?> =
        moshi.adapter(
            SubmitTransactionResponse.SubmitTransactionData::class.java,
            emptySet(), "data",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<SubmitTransactionResponse>? = null

    override fun toString(): String = ResourceHelper.builderToString(47,
        "GeneratedJsonAdapter(SubmitTransactionResponse)",
        "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): SubmitTransactionResponse? {
        reader.beginObject()
        var mask0 = -1
        var data: SubmitTransactionResponse.SubmitTransactionData? = null
        var `error`: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for 'data' still clears mask value 1, so the response
                    // gets a null data value by being passed it, not by falling back to the
                    // default.
                    data = nullableSubmitTransactionDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    `error` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both mask values 1 and 2 were cleared. A body carrying only 'error', for
        // instance, leaves -3, and the defaults constructor supplies data's default.
        return if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            SubmitTransactionResponse(
                data = data,
                error = `error`,
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubmitTransactionResponse> =
                this.constructorRef ?: SubmitTransactionResponse::class.java.getDeclaredConstructor(
                    SubmitTransactionResponse.SubmitTransactionData::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    this.constructorRef = it
                }
            // With the bits of unseen keys still set, the defaults constructor ignores the null
            // passed for any missing key.
            localConstructor.newInstance(
                data,
                `error`,
                mask0,
                /* DefaultConstructorMarker= */
                null,
            )
        }
    }

    /**
     * Both names are emitted in options order. A null data or error goes through the child
     * adapter's null handling, and the writer's serializeNulls setting decides whether its name
     * survives.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitTransactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSubmitTransactionDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
