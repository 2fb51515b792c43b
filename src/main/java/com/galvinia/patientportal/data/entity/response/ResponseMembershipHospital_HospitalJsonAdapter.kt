/*
 * Converts between ResponseMembershipHospital.Hospital and a flat JSON object of eleven snake_case
 * "hospital_*" keys. fromJson reads each known key through one of three shared delegate adapters
 * (nullable String, Int and Double), skips any other key, and clears one mask bit per key read. A
 * complete object goes straight to the primary constructor. Otherwise the constructor that fills
 * in defaults is found by reflection, cached and given the mask. toJson writes all eleven keys in
 * the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseMembershipHospital_HospitalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMembershipHospital.Hospital>() {

    /**
     * A key's index in this list is both its when branch number and its bit position:
     * "hospital_address" is 0 (bit 1) and "hospital_slug" is 10 (bit 1024). Adding a key means
     * extending the branches, the full-mask constant and both constructor signatures together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hospital_address", "hospital_city", "hospital_code", "hospital_fax", "hospital_id", "hospital_lat", "hospital_long", "hospital_name", "hospital_phone", "hospital_postal_code", "hospital_slug")

    /**
     * One String delegate serves all seven text keys, one Int delegate serves hospital_id and
     * hospital_postal_code, and one Double delegate serves the two coordinates.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hospitalAddress")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hospitalId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "hospitalLat")

    @Volatile
    private var constructorRef: Constructor<ResponseMembershipHospital.Hospital>? = null

    override fun fromJson(reader: JsonReader): ResponseMembershipHospital.Hospital {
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
        // Starts with every bit set, and branch n clears bit 2^n even when the value is JSON null,
        // so an explicit null and a missing key are told apart.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hospitalAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    hospitalCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    hospitalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    hospitalFax = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    hospitalId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    hospitalLat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    hospitalLong = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    hospitalName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    hospitalPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    hospitalPostalCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    hospitalSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                -1 -> {
                    // An unrecognised key has both its name and its value consumed, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning every key appeared. If only
        // "hospital_fax" is missing, bit 8 stays set, the mask is -2040 and the else path runs.
        if (mask0 == -2048) {
            return ResponseMembershipHospital.Hospital(hospitalAddress, hospitalCity, hospitalCode, hospitalFax, hospitalId, hospitalLat, hospitalLong, hospitalName, hospitalPhone, hospitalPostalCode, hospitalSlug)
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ResponseMembershipHospital.Hospital> = constructorRef ?: ResponseMembershipHospital.Hospital::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
            // The arguments follow the eleven properties in declaration order, then the mask whose
            // set bits pick defaults, then null for the marker. The lookup above uses boxed
            // Integer and Double because those properties are nullable.
            return localConstructor.newInstance(hospitalAddress, hospitalCity, hospitalCode, hospitalFax, hospitalId, hospitalLat, hospitalLong, hospitalName, hospitalPhone, hospitalPostalCode, hospitalSlug, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMembershipHospital.Hospital?) {
        // A null value throws; wrapping the adapter with nullSafe() makes it emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even for a null property; the writer's serializeNulls setting decides
        // whether such a pair reaches the output.
        writer.beginObject()
        writer.name("hospital_address")
        nullableStringAdapter.toJson(writer, value_.hospitalAddress)
        writer.name("hospital_city")
        nullableStringAdapter.toJson(writer, value_.hospitalCity)
        writer.name("hospital_code")
        nullableStringAdapter.toJson(writer, value_.hospitalCode)
        writer.name("hospital_fax")
        nullableStringAdapter.toJson(writer, value_.hospitalFax)
        writer.name("hospital_id")
        nullableIntAdapter.toJson(writer, value_.hospitalId)
        writer.name("hospital_lat")
        nullableDoubleAdapter.toJson(writer, value_.hospitalLat)
        writer.name("hospital_long")
        nullableDoubleAdapter.toJson(writer, value_.hospitalLong)
        writer.name("hospital_name")
        nullableStringAdapter.toJson(writer, value_.hospitalName)
        writer.name("hospital_phone")
        nullableStringAdapter.toJson(writer, value_.hospitalPhone)
        writer.name("hospital_postal_code")
        nullableIntAdapter.toJson(writer, value_.hospitalPostalCode)
        writer.name("hospital_slug")
        nullableStringAdapter.toJson(writer, value_.hospitalSlug)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseMembershipHospital.Hospital)"
    }
}
