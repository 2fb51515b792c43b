/*
 * Converts one entry of the `items` array between JSON and `MembershipPaymentDetailResponse.Item`,
 * which has ten properties. `fromJson` reads keys in any order into locals and clears one bit of a
 * single mask per key it sees. It then calls the normal constructor when all ten keys were
 * present, or a cached reflective default-arguments constructor when any were missing. `toJson`
 * writes the ten keys in table order using the same `String` and `Int` adapters.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class MembershipPaymentDetailResponse_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * Index i in this table selects branch i in `fromJson` and clears bit i of `mask0`. The same
     * order is repeated in the constructor lookup, the `newInstance` call and `toJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "package_code",
        "package_name", "package_slug", "period", "period_unit", "total_patient", "site_name",
        "site_slug", "price")

    /**
     * Shared by all six `String` properties; `id` is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Boxed `Integer` adapter shared by `period`, `totalPatient` and `price`, so a null or absent
     * number stays null in `Int?`.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "period")

    @Volatile
    private var cachedConstructor: Constructor<Item>? = null

    override fun fromJson(reader: JsonReader): Item? {
        return reader.run {
            var id: String? = null
            var packageCode: String? = null
            var packageName: String? = null
            var packageSlug: String? = null
            var period: Int? = null
            var periodUnit: String? = null
            var totalPatient: Int? = null
            var siteName: String? = null
            var siteSlug: String? = null
            var price: Int? = null
            // Starts as -1, with all bits set. Each of the ten keys clears its own bit, from bit 0
            // (`id`) up to bit 9 (`price`).
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        id = stringAdapter.fromJson(this)
                        // Clears bit 0 for `id`. An explicit JSON null still counts as present and
                        // yields null rather than the default, and a duplicate key keeps its last
                        // value.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        packageCode = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        packageName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        packageSlug = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        period = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        periodUnit = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        totalPatient = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        siteName = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        siteSlug = stringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        // `0xfffffdff` clears bit 9 (512) for `price`, the highest bit this mask
                        // uses.
                        price = integerAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                }
            }
            endObject()
            // Bits still set mark properties missing from the JSON; those go through the default-args constructor.
            if (mask0 == 0xfffffc00.toInt()) {
                // Runs only if bits 0–9 were all cleared, leaving `0xfffffc00`. Missing only
                // `price`, for example, leaves `0xfffffe00`, which sends the object to the
                // reflective constructor.
                return@run Item(id = id, packageCode = packageCode, packageName = packageName,
                    packageSlug = packageSlug, period = period, periodUnit = periodUnit, totalPatient
                        = totalPatient, siteName = siteName, siteSlug = siteSlug, price = price)
            } else {
                // The parameter types must follow `Item`'s constructor order exactly: ten property
                // types, then one primitive `int` mask and the marker type. Reordering or retyping
                // a property makes this lookup fail at runtime.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val localConstructor: Constructor<Item> = this@MembershipPaymentDetailResponse_ItemJsonAdapter.cachedConstructor
                 ?:
                Item::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@MembershipPaymentDetailResponse_ItemJsonAdapter.cachedConstructor = it }
                // Bits still set in `mask0` tell the constructor to replace the passed nulls with
                // the declared defaults. The trailing null fills the marker slot.
                localConstructor.newInstance(id, packageCode, packageName, packageSlug, period,
                    periodUnit, totalPatient, siteName, siteSlug, price, mask0, null)
            }
        }
    }

    /**
     * Writes all ten keys in table order, passing null properties through to the writer. A null
     * `Item` throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(this, value.id)
            name("package_code")
            stringAdapter.toJson(this, value.packageCode)
            name("package_name")
            stringAdapter.toJson(this, value.packageName)
            name("package_slug")
            stringAdapter.toJson(this, value.packageSlug)
            name("period")
            integerAdapter.toJson(this, value.period)
            name("period_unit")
            stringAdapter.toJson(this, value.periodUnit)
            name("total_patient")
            integerAdapter.toJson(this, value.totalPatient)
            name("site_name")
            stringAdapter.toJson(this, value.siteName)
            name("site_slug")
            stringAdapter.toJson(this, value.siteSlug)
            name("price")
            integerAdapter.toJson(this, value.price)
            endObject()
        }
    }

    /**
     * 58 is the exact length of the result: 21 + 36 (`MembershipPaymentDetailResponse.Item`) + 1.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MembershipPaymentDetailResponse.Item").append(')')
    }
}
