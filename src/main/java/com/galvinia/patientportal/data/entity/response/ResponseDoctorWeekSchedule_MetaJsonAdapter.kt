/*
 * Reads and writes the meta object of a doctor week schedule response, tracking in a bit mask
 * which of its three string fields the JSON supplied. fromJson clears one bit per field it reads.
 * If all three were read, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, so the absent fields take their declared defaults.
 * toJson writes all three names in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Each field owns one bit matching its constructor parameter position: timestamp is bit 0, url bit
 * 1 and version bit 2.
 */
private const val MASK_FOR_TIMESTAMP = 1
private const val MASK_FOR_URL = 2
private const val MASK_FOR_VERSION = 4

/** Mask value left when every constructor parameter was read from the JSON. */
private const val ALL_ARGS_MASK = 0xFFFFFFF8.toInt()

/**
 * These are the parameters of the synthetic constructor Kotlin emits for default values: the three
 * strings, then the Int mask, then the marker. The order must match the arguments passed to
 * newInstance.
 */
private val PARAM_TYPES = arrayOf(
    String::class.java,
    String::class.java,
    String::class.java,
    Int::class.javaPrimitiveType,
    DefaultConstructorMarker::class.java,
)

class ResponseDoctorWeekSchedule_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDoctorWeekSchedule.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "url", "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    @Volatile private var constructorRef: Constructor<ResponseDoctorWeekSchedule.Meta>? = null

    override fun fromJson(reader: JsonReader): ResponseDoctorWeekSchedule.Meta {
        // Starting at -1 sets every bit. For example, JSON with only "url" leaves -1 and ~2 =
        // 0xFFFFFFFD, which differs from ALL_ARGS_MASK (0xFFFFFFF8). The reflective path then runs
        // with bits 0 and 2 still set, so timestamp and version take their defaults.
        var mask = -1
        var timestamp: String? = null
        var url: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key not in options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one; its mask bit
                    // is already cleared, so it stays cleared.
                    timestamp = stringAdapter.fromJson(reader)
                    mask = mask and MASK_FOR_TIMESTAMP.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and MASK_FOR_URL.inv()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader)
                    mask = mask and MASK_FOR_VERSION.inv()
                }
            }
        }
        reader.endObject()
        if (mask == ALL_ARGS_MASK) {
            return ResponseDoctorWeekSchedule.Meta(timestamp, url, version)
        }
        // The constructor lookup is cached in a volatile field. Concurrent first calls may each
        // look it up, and either result may be stored.
        val ctor = constructorRef ?: ResponseDoctorWeekSchedule.Meta::class.java
            .getDeclaredConstructor(*PARAM_TYPES)
            .also { constructorRef = it }
        return ctor.newInstance(timestamp, url, version, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResponseDoctorWeekSchedule.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    // A capacity of 53 exactly fits the 21 + 31 + 1 characters appended.
    override fun toString(): String = buildString(capacity = 53) {
        append("GeneratedJsonAdapter(").append("ResponseDoctorWeekSchedule.Meta").append(')')
    }
}
