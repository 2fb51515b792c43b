/*
 * Converts a lab-result case object to and from LabResultResponse.LabResultData. It covers three
 * string keys, two integer keys, and a "laboratories" array whose elements go through the
 * Laboratory adapter that Moshi supplies. fromJson collects values into locals, marking each key
 * seen by clearing a bit in mask0. The final mask chooses the direct constructor when all six keys
 * appeared, or otherwise a reflected defaults constructor cached in constructorRef. toJson writes
 * the six keys back in options order.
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
class LabResultResponse_LabResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabResultResponse.LabResultData>() {
    /**
     * The JSON names are snake_case, while the properties are camelCase (case_id becomes caseId,
     * lab_count becomes labCount). The index in this list is the when branch and the bit number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case_id", "case_date_label", "id", "lab_count",
            "laboratories", "prn")
    /**
     * Cached after the first object with a missing key. Threads racing on the first lookup resolve
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LabResultResponse.LabResultData>? = null

    /**
     * Shared by case_id, case_date_label and prn. The "caseId" argument only names the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "caseId")
    /**
     * Int::class.javaObjectType gives the boxed Integer type, so id and lab_count are held as
     * nullable Int values rather than primitives.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    /**
     * Resolved through Moshi, so each array element is parsed by whichever adapter Moshi holds for
     * Laboratory.
     */
    private val laboratoriesAdapter: JsonAdapter<List<LabResultResponse.Laboratory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LabResultResponse.Laboratory::class.java),
            emptySet(), "laboratories")

    override fun fromJson(reader: JsonReader): LabResultResponse.LabResultData {
        var caseId: String? = null
        var caseDateLabel: String? = null
        var id: Int? = null
        var labCount: Int? = null
        var laboratories: List<LabResultResponse.Laboratory>? = null
        var prn: String? = null
        // Bits 0 to 5 match case_id, case_date_label, id, lab_count, laboratories and prn. A
        // cleared bit means the key was read, even if its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped with its value, nested objects and arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    caseId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    caseDateLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    labCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    laboratories = laboratoriesAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        val result: LabResultResponse.LabResultData
        // -64 is -1 with bits 0 to 5 cleared. If "laboratories" is absent, bit 4 stays set, mask0
        // is -48 and the else branch runs.
        if (mask0 == -64) {
            result = LabResultResponse.LabResultData(
                caseId = caseId,
                caseDateLabel = caseDateLabel,
                id = id,
                labCount = labCount,
                laboratories = laboratories,
                prn = prn
            )
        } else {
            // Boxed Integer types are used for id and labCount here because the properties are
            // nullable, which matches the defaults constructor's signature. The last two entries
            // are the mask and the marker.
            val localConstructor: Constructor<LabResultResponse.LabResultData> =
                this@LabResultResponse_LabResultDataJsonAdapter.constructorRef
                    ?: LabResultResponse.LabResultData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this@LabResultResponse_LabResultDataJsonAdapter.constructorRef = it }
            // The trailing null fills the marker slot. mask0 tells the constructor which of the
            // preceding arguments to replace with defaults.
            result = localConstructor.newInstance(
                caseId,
                caseDateLabel,
                id,
                labCount,
                laboratories,
                prn,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Throws for a null object, so nullSafe() is needed to write JSON null. Each of the six keys
     * is emitted every time.
     */
    override fun toJson(writer: JsonWriter, value_: LabResultResponse.LabResultData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case_id")
        stringAdapter.toJson(writer, value_.caseId)
        writer.name("case_date_label")
        stringAdapter.toJson(writer, value_.caseDateLabel)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lab_count")
        nullableIntAdapter.toJson(writer, value_.labCount)
        writer.name("laboratories")
        laboratoriesAdapter.toJson(writer, value_.laboratories)
        writer.name("prn")
        stringAdapter.toJson(writer, value_.prn)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("LabResultResponse.LabResultData").append(')')
    }
}
