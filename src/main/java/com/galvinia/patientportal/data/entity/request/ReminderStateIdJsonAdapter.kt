/*
 * Converts ReminderStateId to and from a JSON object with a single "id" key. fromJson matches each
 * key against options and records which keys appeared in a bitmask. It then builds the object
 * through the plain constructor when "id" was seen, or otherwise through a reflective defaults
 * constructor that it caches in lastConstructor. toJson writes the key back through the same Int
 * adapter.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReminderStateIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReminderStateId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "id"
    )

    @Volatile
    private var lastConstructor: Constructor<ReminderStateId>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReminderStateId")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReminderStateId {
        // The mask starts with every bit set. Reading "id" clears bit 0, even when the JSON value
        // is null, so an explicit null is passed on rather than replaced by a default.
        var _mask0 = -1
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which means "id" was present and every
        // constructor argument is known.
        if (_mask0 == 0xfffffffe.toInt()) {
            return ReminderStateId(
                id = id,
            )
        } else {
            // Here bit 0 is still set, so the mask goes to the constructor that takes an extra int
            // and a marker, and the Kotlin default is used for id. The marker argument is passed
            // as null.
            val localConstructor: Constructor<ReminderStateId> = this.lastConstructor
                ?: ReminderStateId::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.lastConstructor = it }
            return localConstructor.newInstance(
                id,
                _mask0,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReminderStateId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
