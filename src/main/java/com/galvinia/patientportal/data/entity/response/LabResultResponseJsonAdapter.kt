/*
 * Converts LabResultResponse to and from JSON by driving a Moshi reader and writer over the single
 * "data" key, and hands the nested object to the LabResultData adapter. fromJson uses a bit mask
 * to record whether "data" appeared. If it did, the primary constructor is called directly.
 * Otherwise the Kotlin default-arguments constructor is called through reflection so that the
 * LabResultData() default applies. That constructor is looked up once and cached in a volatile
 * field.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LabResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val labResultDataAdapter: JsonAdapter<LabResultResponse.LabResultData> =
            moshi.adapter<LabResultResponse.LabResultData>(LabResultResponse.LabResultData::class.java,
            emptySet(), "labResultData")

    /**
     * Threads that race on an empty cache each look up the same constructor and store it, so the
     * only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LabResultResponse>? = null

    public override fun fromJson(reader: JsonReader): LabResultResponse {
        var data: LabResultResponse.LabResultData? = null
        // Bit 0 is cleared once "data" has been read; otherwise the constructor default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = labResultDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives -2. That value means "data" was read, so its value is passed
        // as is, even when it is null.
        if (mask == -2) {
            return LabResultResponse(
                labResultData = data
            )
        }
        val localConstructor: Constructor<LabResultResponse> = this.constructorRef
            ?: LabResultResponse::class.java.getDeclaredConstructor(
                LabResultResponse.LabResultData::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // Mask -1 keeps bit 0 set, which tells the constructor to ignore the null data argument
        // and use LabResultData() instead. The final null fills the marker parameter.
        return localConstructor.newInstance(data, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: LabResultResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "data" is always written, and a null labResultData is passed to the nested adapter to
        // handle.
        writer.name("data")
        labResultDataAdapter.toJson(writer, value.labResultData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LabResultResponse").append(')') }
}
