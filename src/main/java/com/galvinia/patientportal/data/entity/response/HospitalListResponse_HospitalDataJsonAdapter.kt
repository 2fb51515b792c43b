/*
 * Converts HospitalListResponse.HospitalData to and from JSON for Moshi. Three shared delegate
 * adapters cover the eleven keys: one for the seven text fields, one for the id and postal code,
 * and one for the two coordinates. fromJson matches each key against options by index, stores the
 * decoded value in a local, and clears that index's bit in a mask. Once the object ends, the mask
 * decides between the direct constructor and a reflectively found defaults constructor cached in
 * constructorRef. toJson emits all eleven keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HospitalListResponse_HospitalDataJsonAdapter(moshi: Moshi) : JsonAdapter<HospitalListResponse.HospitalData>() {
    /**
     * A name's position in this list is the index selectName returns, and each index has a
     * matching when branch and mask bit. Reordering names here without changing the branches would
     * put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hospital_address", "hospital_city", "hospital_code",
        "hospital_fax", "hospital_id", "hospital_lat", "hospital_long", "hospital_name", "hospital_phone",
        "hospital_postal_code", "hospital_slug")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hospitalAddress")
    /**
     * The boxed Integer and Double classes are requested so that these adapters produce Int? and
     * Double?, letting a JSON null yield null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),"hospitalId")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "hospitalLat")

    override fun fromJson(reader: JsonReader): HospitalListResponse.HospitalData {
        var hospitalAddress: String? = null
        var hospitalCity: String? = null
        var hospitalCode: String? = null
        var hospitalFax: String? = null
        var hospitalId: Int? = null
        var hospitalLat: Double? = null
        var hospitalLong: Double? = null
        var hospitalName: String? = null
        var hospitalPhone: String? = null
        var hospitalPostalCode: Int? = null
        var hospitalSlug: String? = null
        // All 32 bits are set at the start, and key index i clears bit i, so only the low 11 bits
        // can change.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hospitalAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hospitalCity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hospitalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hospitalFax = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hospitalId = intAdapter.fromJson(reader)
                    // hospital_id is index 4, so bit 4 (value 16) is cleared; 0xffffffef is every
                    // bit except 16.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    hospitalLat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hospitalLong = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    hospitalName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    hospitalPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    hospitalPostalCode = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    hospitalSlug = stringAdapter.fromJson(reader)
                    // Index 10 clears bit 10 (value 1024), the highest bit this adapter uses.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has bits 0 through 10 cleared, meaning all eleven keys appeared. For example,
        // a hospital object without "hospital_slug" ends with mask0 = 0xfffffc00, so the
        // reflective path runs.
        return if (mask0 == 0xfffff800.toInt()) {
            HospitalListResponse.HospitalData(
                hospitalAddress,
                hospitalCity,
                hospitalCode,
                hospitalFax,
                hospitalId,
                hospitalLat,
                hospitalLong,
                hospitalName,
                hospitalPhone,
                hospitalPostalCode,
                hospitalSlug
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies defaults by mask
            val localConstructor: Constructor<HospitalListResponse.HospitalData> = this.constructorRef
                    ?: HospitalListResponse.HospitalData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Arguments must follow the declared property order, then the mask, then null for the
            // marker parameter. The constructor replaces the parameters whose bits are still set
            // with their defaults, all of which are null here.
            localConstructor.newInstance(
                hospitalAddress, hospitalCity, hospitalCode, hospitalFax, hospitalId, hospitalLat,
                hospitalLong, hospitalName, hospitalPhone, hospitalPostalCode, hospitalSlug, mask0, null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null output must use
     * a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: HospitalListResponse.HospitalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hospital_address")
        this.stringAdapter.toJson(writer, value_.hospitalAddress)
        writer.name("hospital_city")
        this.stringAdapter.toJson(writer, value_.hospitalCity)
        writer.name("hospital_code")
        this.stringAdapter.toJson(writer, value_.hospitalCode)
        writer.name("hospital_fax")
        this.stringAdapter.toJson(writer, value_.hospitalFax)
        writer.name("hospital_id")
        this.intAdapter.toJson(writer, value_.hospitalId)
        writer.name("hospital_lat")
        this.doubleAdapter.toJson(writer, value_.hospitalLat)
        writer.name("hospital_long")
        this.doubleAdapter.toJson(writer, value_.hospitalLong)
        writer.name("hospital_name")
        this.stringAdapter.toJson(writer, value_.hospitalName)
        writer.name("hospital_phone")
        this.stringAdapter.toJson(writer, value_.hospitalPhone)
        writer.name("hospital_postal_code")
        this.intAdapter.toJson(writer, value_.hospitalPostalCode)
        writer.name("hospital_slug")
        this.stringAdapter.toJson(writer, value_.hospitalSlug)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HospitalListResponse.HospitalData)"
    }

    @Volatile
    private var constructorRef: Constructor<HospitalListResponse.HospitalData>? = null
}
