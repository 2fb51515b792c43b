/*
 * Converts JSON objects to and from ResponseCheckUseMembership.CheckUseData with Moshi, mapping
 * the keys is_usage, message and next_used to its three properties. fromJson reads keys in any
 * order into locals and clears one bit of an int mask for each key it meets. When every key was
 * seen it calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor,
 * found by reflection and cached in a volatile field, so that absent keys take the class's
 * defaults. toJson writes all three keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership.CheckUseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ResponseCheckUseMembership_CheckUseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCheckUseMembership.CheckUseData>() {
    /**
     * selectName returns a key's position in this list (0, 1 or 2), or -1 for any other key, so
     * the when branches and mask bits below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_usage", "message",
            "next_used")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isUsage")

    /**
     * One adapter serves both message and next_used, since both are String?; the last argument
     * only names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads racing
     * here just look up the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<CheckUseData>? = null
    override fun fromJson(reader: JsonReader): CheckUseData {
        var isUsage: Boolean? = null
        var message: String? = null
        var nextUsed: String? = null
        // Starts with all bits set; bit 0 is is_usage, bit 1 is message and bit 2 is next_used,
        // and a cleared bit means the key was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isUsage = booleanAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a null in the payload
                    // replaces the default rather than falling back to it.
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nextUsed = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all keys were seen; JSON
        // holding only is_usage leaves mask 0xfffffffe and takes the else branch.
        return if (mask == 0xfffffff8.toInt()) {
            CheckUseData(
                    isUsage = isUsage,
                    message = message,
                    nextUsed = nextUsed
            )
        } else {
            val localConstructor: Constructor<CheckUseData> = this.constructorRef ?:
            CheckUseData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The set bits in mask tell the default-argument constructor which parameters to
            // replace with defaults, and the trailing null fills its marker parameter.
            localConstructor.newInstance(
                    isUsage,
                    message,
                    nextUsed,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckUseData?) {
        // A null value is rejected here; callers that must write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_usage")
        booleanAdapter.toJson(writer, value.isUsage)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("next_used")
        stringAdapter.toJson(writer, value.nextUsed)
        writer.endObject()
    }

    /**
     * 61 is the exact length of the label built below.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ResponseCheckUseMembership.CheckUseData").append(')')
    }
}
