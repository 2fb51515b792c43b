/*
 * Maps the sixteen snake_case keys of a membership payment summary's data object onto the
 * camelCase properties of MembershipPaymentSummaryResponse.Data, and back again. One boxed Int
 * adapter and one String adapter are shared by every field. fromJson collects each value into a
 * nullable local and calls the constructor only after the object has ended. toJson emits all
 * sixteen keys in the same order as the options table.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MembershipPaymentSummaryResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipPaymentSummaryResponse.Data>() {
    /**
     * A key's index in this list is what selectName returns. For example, "price" is the eleventh
     * entry, index 10, and goes to the price local. Inserting a name in the middle shifts every
     * later index, and the when branches must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "slug",
        "category_code", "category_name", "status", "start_date", "end_date", "period", "price",
        "grand_total", "period_unit", "total_patient", "period_start", "period_end")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so values can be null. It
     * serves all five integer fields; "id" is only the field name used in error messages.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by all eleven string fields; "code" is likewise only the name used in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    override fun fromJson(reader: JsonReader): MembershipPaymentSummaryResponse.Data {
        // Every local starts as null, so a key the server leaves out becomes a null property
        // rather than an error.
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var slug: String? = null
        var category_code: String? = null
        var category_name: String? = null
        var status: String? = null
        var start_date: String? = null
        var end_date: String? = null
        var period: Int? = null
        var price: Int? = null
        var grand_total: Int? = null
        var period_unit: String? = null
        var total_patient: Int? = null
        var period_start: String? = null
        var period_end: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 without being consumed, so its name and value are both
            // skipped. If the same key appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> slug = stringAdapter.fromJson(reader)
                4 -> category_code = stringAdapter.fromJson(reader)
                5 -> category_name = stringAdapter.fromJson(reader)
                6 -> status = stringAdapter.fromJson(reader)
                7 -> start_date = stringAdapter.fromJson(reader)
                8 -> end_date = stringAdapter.fromJson(reader)
                // A JSON number with a fractional part fails here, because the Int adapter reads
                // it as a whole number.
                9 -> period = integerAdapter.fromJson(reader)
                10 -> price = integerAdapter.fromJson(reader)
                11 -> grand_total = integerAdapter.fromJson(reader)
                12 -> period_unit = stringAdapter.fromJson(reader)
                13 -> total_patient = integerAdapter.fromJson(reader)
                14 -> period_start = stringAdapter.fromJson(reader)
                15 -> period_end = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals keep the JSON spelling and are renamed to the constructor's parameters here;
        // for example, category_code becomes categoryCode.
        return MembershipPaymentSummaryResponse.Data(
            id = id,
            code = code,
            name = name,
            slug = slug,
            categoryCode = category_code,
            categoryName = category_name,
            status = status,
            startDate = start_date,
            endDate = end_date,
            period = period,
            price = price,
            grandTotal = grand_total,
            periodUnit = period_unit,
            totalPatient = total_patient,
            periodStart = period_start,
            periodEnd = period_end,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPaymentSummaryResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order using the same names fromJson reads, so output from
        // toJson can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("category_code")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("period")
        integerAdapter.toJson(writer, value_.period)
        writer.name("price")
        integerAdapter.toJson(writer, value_.price)
        writer.name("grand_total")
        integerAdapter.toJson(writer, value_.grandTotal)
        writer.name("period_unit")
        stringAdapter.toJson(writer, value_.periodUnit)
        writer.name("total_patient")
        integerAdapter.toJson(writer, value_.totalPatient)
        writer.name("period_start")
        stringAdapter.toJson(writer, value_.periodStart)
        writer.name("period_end")
        stringAdapter.toJson(writer, value_.periodEnd)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 37 for
        // "MembershipPaymentSummaryResponse.Data" and 1 for ")".
        return buildString(59) {
            append("GeneratedJsonAdapter(")
                .append("MembershipPaymentSummaryResponse.Data")
                .append(')')
        }
    }
}
