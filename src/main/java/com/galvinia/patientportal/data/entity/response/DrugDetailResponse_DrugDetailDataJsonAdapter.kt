/*
 * Reads and writes the DrugDetailData object found under "data", mapping six JSON keys onto its
 * fields. fromJson matches each key by its index in the options list, decodes the value with one
 * of three adapters taken from Moshi at construction, and clears one mask bit per key read;
 * unknown keys are skipped. Once the object closes, the mask chooses between the primary
 * constructor and a cached reflective defaults constructor. toJson writes all six keys in the same
 * order, handing each value, null or not, to its adapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class DrugDetailResponse_DrugDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DrugDetailResponse.DrugDetailData>() {
    /**
     * Option indices 0 to 5 must stay in step with the branches in fromJson and with the mask bit
     * each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "case_date", "case_date_label", "prn", "case_id", "drug_count", "drugs"
    )

    /**
     * A single string adapter serves all four string fields: caseDate, caseDateLabel, prnNumber
     * and caseId.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "caseDate"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet<Annotation>(),
            "drugCount"
        )

    /**
     * Built for MutableList of Drug, which is java.util.List at runtime just like the List
     * property; each element goes through Moshi's adapter for Drug.
     */
    private val nullableListOfDrugAdapter: JsonAdapter<List<DrugDetailResponse.Drug>?> =
        moshi.adapter<List<DrugDetailResponse.Drug>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                DrugDetailResponse.Drug::class.java
            ),
            emptySet<Annotation>(),
            "drugs"
        )

    @Volatile
    private var constructorRef: Constructor<DrugDetailResponse.DrugDetailData>? = null


    override fun fromJson(reader: JsonReader): DrugDetailResponse.DrugDetailData {
        var caseDate: String? = null
        var caseDateLabel: String? = null
        var prnNumber: String? = null
        var caseId: String? = null
        var drugCount: Int? = null
        var drugs: List<DrugDetailResponse.Drug>? = null
        // Bit n stays set until option n is read. For example, reading only "prn" and "drugs"
        // clears bits 2 and 5, giving -1 - 4 - 32 = -37; reading all six keys clears bits 0 to 5
        // and leaves -64.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    caseDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    caseDateLabel = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    prnNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    caseId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    drugCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    drugs = this.nullableListOfDrugAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor directly
        if (mask0 == -64) {
            return DrugDetailResponse.DrugDetailData(
                caseDate,
                caseDateLabel,
                prnNumber,
                caseId,
                drugCount,
                drugs
            )
        }
        // When any key is missing, the defaults constructor receives the mask and fills every
        // field whose bit is still set with its declared default. Its parameter types must match
        // the primary constructor in order, with a boxed Integer for drugCount and java.util.List
        // for drugs.
        val localConstructor = this.constructorRef ?:
            DrugDetailResponse.DrugDetailData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                java.util.List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            caseDate,
            caseDateLabel,
            prnNumber,
            caseId,
            drugCount,
            drugs,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DrugDetailResponse.DrugDetailData?) {
        if (value == null) {
            // A null DrugDetailData is rejected instead of being written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("case_date")
            this.stringAdapter.toJson(writer, value.caseDate)
            writer.name("case_date_label")
            this.stringAdapter.toJson(writer, value.caseDateLabel)
            writer.name("prn")
            this.stringAdapter.toJson(writer, value.prnNumber)
            writer.name("case_id")
            this.stringAdapter.toJson(writer, value.caseId)
            writer.name("drug_count")
            this.nullableIntAdapter.toJson(writer, value.drugCount)
            writer.name("drugs")
            this.nullableListOfDrugAdapter.toJson(writer, value.drugs)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DrugDetailResponse.DrugDetailData)"
    }
}
