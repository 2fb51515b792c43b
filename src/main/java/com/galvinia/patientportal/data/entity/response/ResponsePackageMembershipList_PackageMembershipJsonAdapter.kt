/*
 * Converts between a JSON package-membership object with eighteen snake_case keys and a
 * ResponsePackageMembershipList.PackageMembership. Values pass through four adapters obtained from
 * Moshi: a boxed Boolean adapter for "all_hospitals", a String adapter shared by the twelve text
 * keys, a boxed Int adapter shared by the four number keys, and a List adapter for the "hospitals"
 * array. fromJson records each key it reads in an eighteen-bit mask, and the normal constructor
 * runs only when all eighteen appeared. Otherwise a reflective constructor, looked up once and
 * cached in constructorRef, receives the mask so that absent properties take their declared
 * defaults. toJson writes every key back in option order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePackageMembershipList_PackageMembershipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponsePackageMembershipList.PackageMembership>() {
    /**
     * Option index n matches branch n below and mask bit 1 shl n; for example, "price" is index 11
     * and clears 0x800, and "updated_by" is index 17 and clears 0x20000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all_hospitals", "code",
            "created_at", "created_by", "end_date", "hospitals", "id", "image", "name", "period",
            "period_unit", "price", "slug", "start_date", "total_patient", "type", "updated_at",
            "updated_by")

    /**
     * A boxed Boolean is used because the property is Boolean?.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allHospitals")

    /**
     * One instance serves code, created_at, created_by, end_date, image, name, period_unit, slug,
     * start_date, type, updated_at and updated_by.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Built from the parameterized type List<Hospital>, so element conversion goes to whatever
     * adapter Moshi supplies for Hospital.
     */
    private val hospitalsAdapter: JsonAdapter<List<ResponsePackageMembershipList.PackageMembership.Hospital>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponsePackageMembershipList.PackageMembership.Hospital::class.java), emptySet(),
        "hospitals")

    /**
     * Shared by id, period, price and total_patient; a number with a fraction or outside the Int
     * range makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Stays null until the first object that lacks at least one key, and every later call reuses
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponsePackageMembershipList.PackageMembership>?
            = null

    override fun fromJson(reader: JsonReader): ResponsePackageMembershipList.PackageMembership {
        var allHospitals: Boolean? = null
        var code: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var endDate: String? = null
        var hospitals: List<ResponsePackageMembershipList.PackageMembership.Hospital>? = null
        var id: Int? = null
        var image: String? = null
        var name: String? = null
        var period: Int? = null
        var periodUnit: String? = null
        var price: Int? = null
        var slug: String? = null
        var startDate: String? = null
        var totalPatient: Int? = null
        var type: String? = null
        var updatedAt: String? = null
        var updatedBy: String? = null
        // All eighteen low bits start set. No property is required, so this method has no
        // missingProperty check.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reads do not reject JSON null, so a null value is stored and its bit is
                    // still cleared, which counts the key as present.
                    allHospitals = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    createdBy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    endDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // The list and its elements are whatever hospitalsAdapter returns, including
                    // null for a JSON null.
                    hospitals = hospitalsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    period = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    periodUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    price = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    startDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    totalPatient = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    updatedBy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // skipValue consumes an entire nested array or object, so an unknown key of
                    // any shape is passed over and leaves the mask unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3ffff is eighteen set bits. An object with every key except "image" leaves bit 0x80
        // set, so the mask equals 0x3ff7f.inv() and the reflective path below is taken.
        if (mask0 == 0x0003ffff.inv()) {
            return ResponsePackageMembershipList.PackageMembership(
                allHospitals = allHospitals,
                code = code,
                createdAt = createdAt,
                createdBy = createdBy,
                endDate = endDate,
                hospitals = hospitals,
                id = id,
                image = image,
                name = name,
                period = period,
                periodUnit = periodUnit,
                price = price,
                slug = slug,
                startDate = startDate,
                totalPatient = totalPatient,
                type = type,
                updatedAt = updatedAt,
                updatedBy = updatedBy
            )
        }
        // Eighteen parameter types in property order, with List for hospitals and boxed types for
        // the nullable Boolean and Int properties, then the primitive int mask and the marker
        // type. That makes twenty arguments in all, with null for the marker.
        val localConstructor: Constructor<ResponsePackageMembershipList.PackageMembership> =
            this.constructorRef ?:
                ResponsePackageMembershipList.PackageMembership::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
        // The argument order must match the lookup above exactly; a mismatch would fail at runtime
        // in newInstance, not at compile time.
        return localConstructor.newInstance(
            allHospitals,
            code,
            createdAt,
            createdBy,
            endDate,
            hospitals,
            id,
            image,
            name,
            period,
            periodUnit,
            price,
            slug,
            startDate,
            totalPatient,
            type,
            updatedAt,
            updatedBy,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected here. For a non-null value all eighteen names are written in option
     * order, and null properties are handed to their adapters as null.
     */
    override fun toJson(writer: JsonWriter, value: ResponsePackageMembershipList.PackageMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all_hospitals")
        booleanAdapter.toJson(writer, value.allHospitals)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("created_by")
        stringAdapter.toJson(writer, value.createdBy)
        writer.name("end_date")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("hospitals")
        hospitalsAdapter.toJson(writer, value.hospitals)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("period")
        intAdapter.toJson(writer, value.period)
        writer.name("period_unit")
        stringAdapter.toJson(writer, value.periodUnit)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("total_patient")
        intAdapter.toJson(writer, value.totalPatient)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("updated_by")
        stringAdapter.toJson(writer, value.updatedBy)
        writer.endObject()
    }

    /**
     * 69 equals 21 for the prefix, 47 for the qualified name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ResponsePackageMembershipList.PackageMembership")
        append(')')
    }
}
