/*
 * Converts a JSON object with the keys "items" and "title" to and from
 * LabResultResponse.InspectionData, using Moshi's streaming reader and writer. fromJson matches
 * each key against a prebuilt options table and hands the value to a list adapter or a string
 * adapter. It also records in a bit mask which keys appeared. That mask decides whether the plain
 * constructor is called or the defaults constructor, which is found by reflection and cached.
 * toJson writes both keys back in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class LabResultResponse_InspectionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabResultResponse.InspectionData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is "items" and 1 is
     * "title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "title")
    @Volatile
    private var constructorRef: Constructor<LabResultResponse.InspectionData>? = null

    private val labInspectionItemsAdapter: JsonAdapter<List<LabResultResponse.LabInspectionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LabResultResponse.LabInspectionItem::class.java), emptySet(), "labInspectionItems")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LabResultResponse.InspectionData {
        var labInspectionItems: List<LabResultResponse.LabInspectionItem>? = null
        var title: String? = null
        // All bits start set, which means "use the declared default". Reading a key clears its bit
        // (items is bit 0, title is bit 1), even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are consumed, so the loop resumes on the
                    // next key. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    labInspectionItems = labInspectionItemsAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        val result: LabResultResponse.InspectionData
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. If only "title" came,
        // mask0 is -2 and the else branch runs with bit 0 still set.
        if (mask0 == -4) {
            result = LabResultResponse.InspectionData(
                labInspectionItems = labInspectionItems,
                title = title
            )
        } else {
            // The defaults constructor takes every parameter, then the int mask, then a
            // DefaultConstructorMarker slot that receives null. Each set bit makes it ignore the
            // passed argument and use the declared default instead.
            val localConstructor: Constructor<LabResultResponse.InspectionData> =
                this@LabResultResponse_InspectionDataJsonAdapter.constructorRef
                    ?: LabResultResponse.InspectionData::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this@LabResultResponse_InspectionDataJsonAdapter.constructorRef = it }
            result = localConstructor.newInstance(
                labInspectionItems,
                title,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LabResultResponse.InspectionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written. Whether a null property shows up in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("items")
        labInspectionItemsAdapter.toJson(writer, value_.labInspectionItems)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 54 is the exact length: 21 for "GeneratedJsonAdapter(", 32 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("LabResultResponse.InspectionData").append(')')
    }
}
