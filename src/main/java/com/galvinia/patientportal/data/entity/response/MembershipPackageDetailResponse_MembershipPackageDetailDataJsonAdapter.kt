/*
 * Converts one membership package detail object between JSON and
 * MembershipPackageDetailResponse.MembershipPackageDetailData through Moshi, mapping twenty
 * snake_case JSON names onto the class's properties. fromJson matches each name against a fixed
 * option list and reads its value with one of three shared delegate adapters. It also clears one
 * bit of a mask for each name it sees. When every name appeared it calls the plain constructor;
 * otherwise it passes the mask to a defaults constructor, which is looked up by reflection and
 * then cached. toJson writes the twenty names back in the same fixed order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MembershipPackageDetailResponse_MembershipPackageDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPackageDetailResponse.MembershipPackageDetailData>() {

    /**
     * The position of each name here is the index selectName returns, so this order must stay in
     * step with the when branches in fromJson and with the bits they clear: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "name", "slug",
        "category_code", "category_name", "hospitals", "status",
        "start_date", "end_date", "period", "period_unit",
        "total_patient", "tnc", "how_to_use", "benefit",
        "created_at", "updated_at", "created_by", "updated_by"
    )

    /**
     * Shared by id, period and total_patient, and requested as the boxed Integer type to match the
     * nullable Int? fields.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One adapter serves all sixteen String fields; "code" is only the field name handed to Moshi
     * for this lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Built from a parameterized List<Hospital> type, so Moshi supplies the element adapter for
     * the hospitals array.
     */
    private val hospitalsAdapter: JsonAdapter<List<MembershipPackageDetailResponse.Hospital>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MembershipPackageDetailResponse.Hospital::class.java
            ),
            emptySet(),
            "hospitals"
        )

    @Volatile
    private var constructorRef: Constructor<MembershipPackageDetailResponse.MembershipPackageDetailData>? =
        null

    override fun fromJson(reader: JsonReader): MembershipPackageDetailResponse.MembershipPackageDetailData? {

        // Starts with all 32 bits set, and each recognised name clears its own bit (-2 clears bit
        // 0, -3 bit 1, up to -524289 for bit 19), so a bit still set marks a name absent from the
        // JSON. A key present with a JSON null still clears its bit, so that null replaces the
        // default. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()

        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var slug: String? = null
        var category_code: String? = null
        var category_name: String? = null
        var hospitals: List<MembershipPackageDetailResponse.Hospital>? = null
        var status: String? = null
        var start_date: String? = null
        var end_date: String? = null
        var period: Int? = null
        var period_unit: String? = null
        var total_patient: Int? = null
        var tnc: String? = null
        var how_to_use: String? = null
        var benefit: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var created_by: String? = null
        var updated_by: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown names come back as -1; the name and its whole value, nested objects
                    // and arrays included, are skipped so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    category_code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    category_name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    hospitals = hospitalsAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    start_date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    end_date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }

                10 -> {
                    period = intAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }

                11 -> {
                    period_unit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }

                12 -> {
                    total_patient = intAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }

                13 -> {
                    tnc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }

                14 -> {
                    how_to_use = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }

                15 -> {
                    benefit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }

                16 -> {
                    created_at = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    updated_at = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    created_by = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    updated_by = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
            }
        }

        reader.endObject()

        // -1048576 is -1 with the low 20 bits cleared, which happens only when all twenty names
        // were seen, so no defaults are needed.
        if (mask0 == -1048576) {
            return MembershipPackageDetailResponse.MembershipPackageDetailData(
                id,
                code,
                name,
                slug,
                category_code,
                category_name,
                hospitals,
                status,
                start_date,
                end_date,
                period,
                period_unit,
                total_patient,
                tnc,
                how_to_use,
                benefit,
                created_at,
                updated_at,
                created_by,
                updated_by
            )
        } else {

            // Example: JSON holding only id and code leaves mask0 at -4, with bits 2 to 19 still
            // set. The lookup must list the twenty parameter types in declaration order, then the
            // int mask and the DefaultConstructorMarker that Kotlin adds for default arguments; a
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: MembershipPackageDetailResponse.MembershipPackageDetailData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,

                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,

                Int::class.javaObjectType,
                String::class.java,

                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,

                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,

                Int::class.javaPrimitiveType,   // mask: int
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // For each set bit Kotlin uses that parameter's declared default instead of the null
            // held for the absent name; the trailing null fills the marker slot.
            return ctor.newInstance(
                id,
                code,
                name,
                slug,
                category_code,
                category_name,
                hospitals,
                status,
                start_date,
                end_date,
                period,
                period_unit,
                total_patient,
                tnc,
                how_to_use,
                benefit,
                created_at,
                updated_at,
                created_by,
                updated_by,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MembershipPackageDetailResponse.MembershipPackageDetailData?) {

        // A null value is rejected rather than written as JSON null; callers who need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all twenty names in the same order as options, mapping the camelCase properties
        // back to snake_case keys.
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("slug"); stringAdapter.toJson(writer, value.slug)
        writer.name("category_code"); stringAdapter.toJson(writer, value.categoryCode)
        writer.name("category_name"); stringAdapter.toJson(writer, value.categoryName)
        writer.name("hospitals"); hospitalsAdapter.toJson(writer, value.hospitals)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("start_date"); stringAdapter.toJson(writer, value.startDate)
        writer.name("end_date"); stringAdapter.toJson(writer, value.endDate)
        writer.name("period"); intAdapter.toJson(writer, value.period)
        writer.name("period_unit"); stringAdapter.toJson(writer, value.periodUnit)
        writer.name("total_patient"); intAdapter.toJson(writer, value.totalPatient)
        writer.name("tnc"); stringAdapter.toJson(writer, value.tnc)
        writer.name("how_to_use"); stringAdapter.toJson(writer, value.howToUse)
        writer.name("benefit"); stringAdapter.toJson(writer, value.benefit)
        writer.name("created_at"); stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at"); stringAdapter.toJson(writer, value.updatedAt)
        writer.name("created_by"); stringAdapter.toJson(writer, value.createdBy)
        writer.name("updated_by"); stringAdapter.toJson(writer, value.updatedBy)
        writer.endObject()
    }

    /**
     * A fixed label used only for display; it plays no part in reading or writing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(MembershipPackageDetailResponse.MembershipPackageDetailData)"
}
