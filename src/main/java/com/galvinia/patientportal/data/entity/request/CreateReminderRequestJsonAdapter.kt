/*
 * Converts CreateReminderRequest to and from JSON. case_id maps to caseId through a String
 * adapter, and items maps to reminderItems through a List<ReminderItem> adapter built from a
 * parameterized type. fromJson reads keys in any order, skips unknown ones, and tracks present
 * keys in a bitmask. The mask decides between the direct constructor and the reflective defaults
 * constructor held in constructorRef. toJson always emits case_id and then items.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class CreateReminderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateReminderRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "case_id",
        "items"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "caseId"
    )

    /**
     * The parameterized type keeps the element type, so Moshi resolves an adapter for ReminderItem
     * elements instead of treating the list as raw.
     */
    private val reminderItemListAdapter: JsonAdapter<List<ReminderItem>> =
        moshi.adapter<List<ReminderItem>>(
            Types.newParameterizedType(
                List::class.java,
                ReminderItem::class.java
            ), emptySet(), "reminderItems"
        )

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; two threads racing
     * here only repeat the reflection lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<CreateReminderRequest>? = null

    override fun fromJson(reader: JsonReader): CreateReminderRequest {
        var caseId: String? = null
        var reminderItems: List<ReminderItem>? = null
        // Bit 0 stands for case_id and bit 1 for items. A bit still set after the loop means that
        // key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caseId = stringAdapter.fromJson(reader)
                    .also { mask = mask and 0xfffffffe.toInt() }
                1 -> reminderItems = reminderItemListAdapter.fromJson(reader)
                    .also { mask = mask and 0xfffffffd.toInt() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were read, so no defaults are needed
        if (mask == -4) {
            // -4 is -1 with bits 0 and 1 cleared, so both keys were present.
            return CreateReminderRequest(caseId, reminderItems)
        }
        // The list parameter is matched by its erased List class, followed by the mask int and the
        // marker type.
        val localConstructor =
            constructorRef ?: CreateReminderRequest::class.java.getDeclaredConstructor(
                String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        // Example: a body with only items clears bit 1 and gives mask -3, so caseId takes its
        // default; the null fills the marker slot.
        return localConstructor.newInstance(caseId, reminderItems, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CreateReminderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("case_id")
        stringAdapter.toJson(writer, value_.caseId)
        writer.name("items")
        reminderItemListAdapter.toJson(writer, value_.reminderItems)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("CreateReminderRequest")
            append(')')
        }
    }
}
