/*
 * Maps the eight string keys of a lab inspection item object to and from
 * LabResultResponse.LabInspectionItem. fromJson reads keys in any order through the options table,
 * stores each value in a local and clears a bit per key in mask0. If every key was present it
 * calls the constructor directly. Otherwise it passes the mask to a cached defaults constructor,
 * so absent keys take their declared defaults. toJson writes all eight keys in options order,
 * converting property names back to snake_case keys such as "document_id" and "normal_value".
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class LabResultResponse_LabInspectionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabResultResponse.LabInspectionItem>() {
    /**
     * The position of each name is the index returned by selectName, so reordering this list
     * requires renumbering both the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abnormal", "code", "document_id", "id",
            "normal_value", "result", "title", "unit")
    /**
     * Looked up lazily in the else branch of fromJson and then reused for every later object with
     * a missing key.
     */
    @Volatile
    private var constructorRef: Constructor<LabResultResponse.LabInspectionItem>? = null

    /**
     * One adapter serves all eight fields, since each is a String. The name passed is the first
     * field's and only labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "abnormal")

    override fun fromJson(reader: JsonReader): LabResultResponse.LabInspectionItem {
        var abnormal: String? = null
        var code: String? = null
        var documentId: String? = null
        var id: String? = null
        var normalValue: String? = null
        var result: String? = null
        var title: String? = null
        var unit: String? = null
        // Bit i stands for options index i: abnormal is bit 0 (1), and so on up to unit, which is
        // bit 7 (128). A set bit after the loop means the key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are skipped with their values. When a known
                    // key repeats, the last value wins, and its bit is already clear.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    abnormal = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    documentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    normalValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    result = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    unit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        val result_ : LabResultResponse.LabInspectionItem
        // -256 is -1 with the low eight bits cleared, so all eight keys were read. With "unit"
        // missing, for example, mask0 is -129 and the defaults path supplies unit.
        if (mask0 == -256) {
            result_ = LabResultResponse.LabInspectionItem(
                abnormal = abnormal,
                code = code,
                documentId = documentId,
                id = id,
                normalValue = normalValue,
                result = result,
                title = title,
                unit = unit
            )
        } else {
            // The parameter list must match the class's defaults constructor exactly: eight
            // Strings, the int mask and the marker. Adding or reordering a property means updating
            // this list, the newInstance call and the options table together.
            val localConstructor: Constructor<LabResultResponse.LabInspectionItem> =
                this@LabResultResponse_LabInspectionItemJsonAdapter.constructorRef
                    ?: LabResultResponse.LabInspectionItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this@LabResultResponse_LabInspectionItemJsonAdapter.constructorRef = it }
            // Locals for absent keys are still null here. The constructor disregards them wherever
            // the corresponding mask bit is set.
            result_ = localConstructor.newInstance(
                abnormal,
                code,
                documentId,
                id,
                normalValue,
                result,
                title,
                unit,
                mask0,
                null
            )
        }
        return result_
    }

    /**
     * A null item is rejected because this adapter handles only non-null values. Wrapping it with
     * nullSafe() makes it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: LabResultResponse.LabInspectionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table. Null properties are written
        // as null or dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("abnormal")
        stringAdapter.toJson(writer, value_.abnormal)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("document_id")
        stringAdapter.toJson(writer, value_.documentId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("normal_value")
        stringAdapter.toJson(writer, value_.normalValue)
        writer.name("result")
        stringAdapter.toJson(writer, value_.result)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * 57 is the exact length: 21 for the prefix, 35 for "LabResultResponse.LabInspectionItem" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("LabResultResponse.LabInspectionItem").append(')')
    }
}
