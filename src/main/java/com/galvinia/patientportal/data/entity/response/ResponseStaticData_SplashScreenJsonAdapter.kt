/*
 * Serialises a ResponseStaticData.SplashScreen, whose four image properties are all strings, to
 * and from JSON. fromJson matches each key against options, reads the value with the shared string
 * adapter, and clears that key's bit in a mask. Once the object ends, a mask of -16 means all four
 * keys arrived and the primary constructor is used. Any other mask goes to a reflective
 * constructor, cached in constructorRef, which applies defaults for the missing keys. toJson
 * writes all four keys in the same order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseStaticData_SplashScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseStaticData.SplashScreen>() {

    @Volatile
    private var constructorRef: Constructor<ResponseStaticData.SplashScreen>? = null

    /**
     * This order fixes the indices 0 to 3 that selectName returns. Those indices select the bits
     * 1, 2, 4 and 8 that each branch clears.
     */
    private val options =
        JsonReader.Options.of("background_image", "top_image", "center_image", "bottom_image")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundImage")

    override fun fromJson(reader: JsonReader): ResponseStaticData.SplashScreen {
        reader.beginObject()
        var backgroundImage: String? = null
        var topImage: String? = null
        var centerImage: String? = null
        var bottomImage: String? = null
        // With only "background_image" and "center_image" present, the mask is -1 and ~1 and ~4 =
        // -6. The check against -16 fails, so topImage and bottomImage take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundImage = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    topImage = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    centerImage = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    bottomImage = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are dropped with their values so the remaining keys can still
                    // be matched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: primary constructor; otherwise the synthetic one fills in the defaults
        if (mask == -16) {
            return ResponseStaticData.SplashScreen(backgroundImage, topImage, centerImage, bottomImage)
        }
        // The parameter types must list the four strings, then the Int mask and the marker, in
        // constructor order, or the lookup throws.
        val localConstructor = constructorRef ?: ResponseStaticData.SplashScreen::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // A key sent as JSON null still cleared its bit, so that property receives null rather
        // than its default.
        return localConstructor.newInstance(backgroundImage, topImage, centerImage, bottomImage, mask, null)
    }

    /**
     * A null value throws here, so callers must use the nullSafe wrapper to write null.
     */
    override fun toJson(writer: JsonWriter, value: ResponseStaticData.SplashScreen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_image")
        stringAdapter.toJson(writer, value.backgroundImage)
        writer.name("top_image")
        stringAdapter.toJson(writer, value.topImage)
        writer.name("center_image")
        stringAdapter.toJson(writer, value.centerImage)
        writer.name("bottom_image")
        stringAdapter.toJson(writer, value.bottomImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseStaticData.SplashScreen)"

}
