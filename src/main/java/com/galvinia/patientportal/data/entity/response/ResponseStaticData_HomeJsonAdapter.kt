/*
 * Converts a ResponseStaticData.Home to and from a JSON object holding "header_image" and
 * "call_center_image" strings. fromJson reads whichever keys are present, tracks them in a bit
 * mask, and builds the object directly when both keys were seen. Otherwise it goes through a
 * cached reflective constructor that fills the missing properties from their defaults. toJson
 * writes both keys back.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseStaticData_HomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseStaticData.Home>() {

    @Volatile
    private var constructorRef: Constructor<ResponseStaticData.Home>? = null

    /**
     * Position in this list is the index selectName returns. It must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("header_image", "call_center_image")

    /**
     * One adapter serves both string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headerImage")

    override fun fromJson(reader: JsonReader): ResponseStaticData.Home {
        reader.beginObject()
        var headerImage: String? = null
        var callCenterImage: String? = null
        // If only "header_image" is present, the mask ends as -1 and ~1 = -2 rather than -4. The
        // reflective constructor is then used, and callCenterImage takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headerImage = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    callCenterImage = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Extra keys from the server are skipped instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: primary constructor; otherwise the synthetic one fills in the defaults
        if (mask == -4) {
            return ResponseStaticData.Home(headerImage, callCenterImage)
        }
        val localConstructor = constructorRef ?: ResponseStaticData.Home::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        return localConstructor.newInstance(headerImage, callCenterImage, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseStaticData.Home?) {
        // A null Home cannot be written here. Callers that need to write null must use the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header_image")
        stringAdapter.toJson(writer, value.headerImage)
        writer.name("call_center_image")
        stringAdapter.toJson(writer, value.callCenterImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseStaticData.Home)"

}
