/*
 * Converts between JSON and DrugDetailResponse with Moshi. fromJson hands the value under the
 * "data" key to a nested DrugDetailData adapter, skips every other key, and records in a bitmask
 * whether "data" was seen. If it was, the primary constructor builds the result; if not, a
 * reflective defaults constructor is looked up once, cached and used. toJson writes the single
 * "data" key back.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class DrugDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrugDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val drugDetailDataAdapter: JsonAdapter<DrugDetailResponse.DrugDetailData?> =
        moshi.adapter<DrugDetailResponse.DrugDetailData?>(
            DrugDetailResponse.DrugDetailData::class.java, emptySet<Annotation>(),
            "drugDetailData"
        )

    @Volatile
    private var constructorRef: Constructor<DrugDetailResponse>? = null
    override fun fromJson(reader: JsonReader): DrugDetailResponse {
        var drugDetailData: DrugDetailResponse.DrugDetailData? = null
        // Each bit stands for one constructor parameter, and a set bit asks the defaults
        // constructor to apply that parameter's declared default, so -1 starts with every field
        // defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    drugDetailData = drugDetailDataAdapter.fromJson(reader)
                    // Clearing bit 0 marks "data" as read, taking the mask from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        // All fields present: call the primary constructor directly
        if (mask0 == -2) {
            return DrugDetailResponse(drugDetailData)
        }
        // Kotlin's defaults constructor takes the normal parameters plus an int mask and a
        // DefaultConstructorMarker; the volatile field lets later calls and other threads reuse
        // the lookup.
        val localConstructor = this.constructorRef ?:
            DrugDetailResponse::class.java.getDeclaredConstructor(
                DrugDetailResponse.DrugDetailData::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(drugDetailData, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DrugDetailResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("data")
            this.drugDetailDataAdapter.toJson(writer, value.drugDetailData)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DrugDetailResponse)"
    }
}
