/*
 * Reads and writes ReminderStateRequest as JSON with the keys "reminder_state" and "items". The
 * string value and the list of ReminderStateId are handed to adapters taken from the shared Moshi
 * instance. fromJson clears one mask bit for each known key it meets and skips unknown keys. It
 * then picks either the direct constructor or a cached reflective one that applies defaults for
 * missing keys. toJson writes both keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReminderStateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReminderStateRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is "reminder_state" and 1
     * is "items".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reminder_state",
        "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "reminderState")

    private val nullableListOfReminderStateIdAdapter: JsonAdapter<List<ReminderStateId>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReminderStateId::class.java),
            emptySet(), "reminderStateItems")

    /**
     * Marked volatile so that a constructor one thread looks up is visible to other threads. The
     * lookup runs only while this field is null.
     */
    @Volatile
    private var lastConstructor: Constructor<ReminderStateRequest>? = null

    /**
     * The capacity of 42 is the exact length of "GeneratedJsonAdapter(ReminderStateRequest)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReminderStateRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReminderStateRequest {
        var _mask0 = -1
        var reminderState: String? = null
        var reminderStateItems: List<ReminderStateId>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reminderState = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    reminderStateItems = nullableListOfReminderStateIdAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are seen, the mask is -1 with bits 0 and 1 cleared, which is 0xfffffffc.
        // If only "items" arrives, the mask is 0xfffffffd and bit 0 stays set, so the else branch
        // lets the constructor default reminderState.
        if (_mask0 == 0xfffffffc.toInt()) {
            return ReminderStateRequest(
                reminderState = reminderState,
                reminderStateItems = reminderStateItems,
            )
        } else {
            val localConstructor: Constructor<ReminderStateRequest> = this.lastConstructor
                ?: ReminderStateRequest::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.lastConstructor = it }
            return localConstructor.newInstance(
                reminderState,
                reminderStateItems,
                _mask0,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReminderStateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reminder_state")
        // A null field is still handed to the delegate adapter. Whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.reminderState)
        writer.name("items")
        nullableListOfReminderStateIdAdapter.toJson(writer, value.reminderStateItems)
        writer.endObject()
    }
}
