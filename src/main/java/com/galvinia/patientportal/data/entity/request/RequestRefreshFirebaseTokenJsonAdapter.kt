/*
 * Converts RequestRefreshFirebaseToken to and from a JSON object with the keys device_id,
 * install_app, platform, platform_version and type. fromJson reads the object once and stores each
 * known key's value in a local. It also clears a bit of an int mask when install_app, platform or
 * type appears. It then builds the result either through the ordinary constructor or through a
 * cached reflective constructor that takes the mask. toJson writes all five keys in a fixed order,
 * and both directions share one nullable String adapter and one nullable Boolean adapter taken
 * from the given Moshi instance.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestRefreshFirebaseTokenJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRefreshFirebaseToken>() {

    /**
     * selectName returns the position of a matched key in this list, so the order here must match
     * branches 0 to 4 in fromJson; a key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id",
            "install_app",
            "platform",
            "platform_version",
            "type")

    /**
     * Nullable and shared by all four string keys, so a JSON null for any of them is stored as
     * null and never rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "installApp")

    @Volatile
    private var constructorRef: Constructor<RequestRefreshFirebaseToken>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RequestRefreshFirebaseToken").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestRefreshFirebaseToken {
        var deviceId: String? = null
        var installApp: Boolean? = null
        var platform: String? = null
        var platformVersion: String? = null
        var type: String? = null
        // All bits start set, and a set bit passed to the defaults constructor makes that
        // parameter take its declared default. A key that is present with a JSON null still clears
        // its bit, so null is passed instead of the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader)
                1 -> {
                    installApp = booleanAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    platform = stringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> platformVersion = stringAdapter.fromJson(reader)
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and (0xffffffef).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe9 is -1 with bits 1, 2 and 4 cleared, so the plain constructor is used only
        // when install_app, platform and type all appeared. Example: {"platform":"x"} leaves the
        // mask at 0xfffffffb, so the reflective path runs.
        return if (mask == (0xffffffe9).toInt()) {
            RequestRefreshFirebaseToken(
                deviceId = deviceId,
                installApp = installApp,
                platform = platform,
                platformVersion = platformVersion,
                type = type
            )
        } else {
            val localConstructor: Constructor<RequestRefreshFirebaseToken> =
                this.constructorRef ?:
                RequestRefreshFirebaseToken::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies the synthetic defaults
            // constructor.
            localConstructor.newInstance(deviceId, installApp, platform, platformVersion, type,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestRefreshFirebaseToken?) {
        // A null value throws instead of writing JSON null; callers that need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("install_app")
        booleanAdapter.toJson(writer, value_.installApp)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("platform_version")
        stringAdapter.toJson(writer, value_.platformVersion)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
