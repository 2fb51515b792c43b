/*
 * Reads and writes CalendarResponse for Moshi while keeping the constructor defaults. For each
 * field, fromJson records the parsed value and whether its key appeared. It then passes either
 * that value or the default to the constructor. toJson writes all five keys in a fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CalendarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doctor_code", "hospital_code",
            "month", "speciality_code", "year")

    /**
     * Typed String? and shared by the three code fields, so a JSON null is accepted for any of
     * them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "doctorCode")

    /**
     * javaObjectType requests the boxed Integer adapter, which can hold null, instead of the
     * primitive int one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "month")

    override fun toString(): String = "GeneratedJsonAdapter(CalendarResponse)"

    override fun fromJson(reader: JsonReader): CalendarResponse {
        var doctorCode: String? = null
        var hospitalCode: String? = null
        var month: Int? = null
        var specialityCode: String? = null
        var year: Int? = null
        // Absent fields fall back to the constructor defaults; explicit nulls are kept.
        var doctorCodeSet = false
        var hospitalCodeSet = false
        var monthSet = false
        var specialityCodeSet = false
        var yearSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and the flag stays true.
                    doctorCode = stringAdapter.fromJson(reader)
                    doctorCodeSet = true
                }
                1 -> {
                    hospitalCode = stringAdapter.fromJson(reader)
                    hospitalCodeSet = true
                }
                2 -> {
                    month = nullableIntAdapter.fromJson(reader)
                    monthSet = true
                }
                3 -> {
                    specialityCode = stringAdapter.fromJson(reader)
                    specialityCodeSet = true
                }
                4 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    yearSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"month":null,"year":2} gives month null because its key is present, year 2,
        // and empty-string codes because their keys never appear.
        return CalendarResponse(
            doctorCode = if (doctorCodeSet) doctorCode else "",
            hospitalCode = if (hospitalCodeSet) hospitalCode else "",
            month = if (monthSet) month else 0,
            specialityCode = if (specialityCodeSet) specialityCode else "",
            year = if (yearSet) year else 0,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalendarResponse?) {
        if (value_ == null) {
            // Callers that may pass null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doctor_code")
        // All five properties are written, including nulls and default values.
        stringAdapter.toJson(writer, value_.doctorCode)
        writer.name("hospital_code")
        stringAdapter.toJson(writer, value_.hospitalCode)
        writer.name("month")
        nullableIntAdapter.toJson(writer, value_.month)
        writer.name("speciality_code")
        stringAdapter.toJson(writer, value_.specialityCode)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
