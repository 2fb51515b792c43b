/*
 * Converts the JSON object for a submitted patient's success data to and from
 * SubmitNewPatientResponse.SubmitNewPatientSuccessData using Moshi. fromJson matches each key
 * against the options table and reads its value with one of three child adapters. It also clears
 * that key's bit in a 22-bit mask, and the mask then picks between the plain constructor and the
 * Kotlin synthetic defaults constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes the same 22 keys in the same order through the same child
 * adapters. The options order, the when branch indices, the mask bits and the reflective parameter
 * list must stay in step with the data class's constructor.
 */
package com.galvinia.patientportal.data.entity.response

import util.ResourceHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * All child adapters are resolved from the given Moshi when the adapter is built, so fromJson and
 * toJson only reuse them.
 */
class SubmitNewPatientResponse_SubmitNewPatientSuccessDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitNewPatientResponse.SubmitNewPatientSuccessData>() {
    /**
     * A key's position here is the index selectName returns and also the bit cleared in mask0:
     * 'address' is branch 0 with mask value 1, and 'updated_at' is branch 21 with mask value
     * 2097152. Inserting or reordering a key shifts every later branch and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "birthplace",
            "browser",
            "browser_version",
            "created_at",
            "created_by",
            "device",
            "device_model",
            "device_name",
            "dob",
            "full_name",
            "guarantor",
            "id",
            "id_card_number",
            "id_card_type",
            "patient_id",
            "phone",
            "platform",
            "platform_version",
            "referer",
            "sex",
            "updated_at",
        )

    /**
     * Built with Types.newParameterizedType so the child adapter knows the list elements are
     * SubmitNewPatientResponse.Address and decodes each one as that type.
     */
    private val nullableListOfAddressAdapter: JsonAdapter<List<SubmitNewPatientResponse.Address>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubmitNewPatientResponse.Address::class.java,
            ),
            emptySet(),
            "address",
        )

    /**
     * One nullable string adapter serves all twenty string keys; the 'birthplace' label is only
     * the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "birthplace")

    private val nullableGuarantorAdapter: JsonAdapter<SubmitNewPatientResponse.Guarantor?> =
        moshi.adapter(SubmitNewPatientResponse.Guarantor::class.java, emptySet(), "guarantor")

    @Volatile
    private var constructorRef: Constructor<SubmitNewPatientResponse.SubmitNewPatientSuccessData>? =
        null

    override fun toString(): String = ResourceHelper.builderToString(74,
        "GeneratedJsonAdapter(SubmitNewPatientResponse.SubmitNewPatientSuccessData)",
        "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): SubmitNewPatientResponse.SubmitNewPatientSuccessData? {
        reader.beginObject()
        // Starts with all 32 bits set, and each key read clears its own bit, so a set bit means
        // that key never appeared. For example, a body with only 'id' and 'phone' gives -1 - 4096
        // - 65536 = -69633.
        var mask0 = -1
        var address: List<SubmitNewPatientResponse.Address>? = null
        var birthplace: String? = null
        var browser: String? = null
        var browserVersion: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var device: String? = null
        var deviceModel: String? = null
        var deviceName: String? = null
        var dob: String? = null
        var fullName: String? = null
        var guarantor: SubmitNewPatientResponse.Guarantor? = null
        var id: String? = null
        var idCardNumber: String? = null
        var idCardType: String? = null
        var patientId: String? = null
        var phone: String? = null
        var platform: String? = null
        var platformVersion: String? = null
        var referer: String? = null
        var sex: String? = null
        var updatedAt: String? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears an
        // already cleared bit, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are consumed so the reader sits on the next key; unknown
                    // keys therefore neither fail nor change the mask.
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here still clears the bit, so an explicit null is passed to the
                    // constructor instead of letting the property fall back to its default.
                    address = nullableListOfAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    birthplace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    browser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    browserVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    device = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    deviceModel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    guarantor = nullableGuarantorAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    idCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    idCardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    patientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    platformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    referer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    // Bit 21 (1 shl 21) is the last one used; a further property would need
                    // 4194304 and a new expected mask value below.
                    mask0 = mask0 and 2097152.inv()
                }
            }
        }
        reader.endObject()
        // 0xffc00000 is -1 with its 22 low bits cleared, meaning every key was present, so all
        // values, including nulls read from JSON, go straight to the primary constructor without
        // reflection. If even one key is missing, say 'referer', the mask is 0xffc00000 or 524288
        // and the reflective branch runs.
        return if (mask0 == 0xffc00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SubmitNewPatientResponse.SubmitNewPatientSuccessData(
                address = address,
                birthplace = birthplace,
                browser = browser,
                browserVersion = browserVersion,
                createdAt = createdAt,
                createdBy = createdBy,
                device = device,
                deviceModel = deviceModel,
                deviceName = deviceName,
                dob = dob,
                fullName = fullName,
                guarantor = guarantor,
                id = id,
                idCardNumber = idCardNumber,
                idCardType = idCardType,
                patientId = patientId,
                phone = phone,
                platform = platform,
                platformVersion = platformVersion,
                referer = referer,
                sex = sex,
                updatedAt = updatedAt,
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubmitNewPatientResponse.SubmitNewPatientSuccessData> =
                this.constructorRef ?: SubmitNewPatientResponse.SubmitNewPatientSuccessData::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SubmitNewPatientResponse.Guarantor::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    // Cached so the getDeclaredConstructor lookup happens once per adapter
                    // instance. Its argument list mirrors the primary constructor plus the Int
                    // mask and DefaultConstructorMarker.
                    this.constructorRef = it
                }
            // Kotlin's defaults constructor reads mask0. For each set bit it ignores the passed
            // value (null for a missing key) and uses the declared default, while cleared bits
            // take the parsed value; the bits above 21 are set but cover no parameter.
            localConstructor.newInstance(
                address,
                birthplace,
                browser,
                browserVersion,
                createdAt,
                createdBy,
                device,
                deviceModel,
                deviceName,
                dob,
                fullName,
                guarantor,
                id,
                idCardNumber,
                idCardType,
                patientId,
                phone,
                platform,
                platformVersion,
                referer,
                sex,
                updatedAt,
                mask0,
                /*DefaultConstructorMarker*/null,
            )
        }
    }

    /**
     * Emits the 22 names in options order, each followed by its value from the matching child
     * adapter. For null properties, the writer's serializeNulls setting decides whether the name
     * is kept.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitNewPatientResponse.SubmitNewPatientSuccessData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableListOfAddressAdapter.toJson(writer, value_.address)
        writer.name("birthplace")
        nullableStringAdapter.toJson(writer, value_.birthplace)
        writer.name("browser")
        nullableStringAdapter.toJson(writer, value_.browser)
        writer.name("browser_version")
        nullableStringAdapter.toJson(writer, value_.browserVersion)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("device")
        nullableStringAdapter.toJson(writer, value_.device)
        writer.name("device_model")
        nullableStringAdapter.toJson(writer, value_.deviceModel)
        writer.name("device_name")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dob)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("guarantor")
        nullableGuarantorAdapter.toJson(writer, value_.guarantor)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("id_card_number")
        nullableStringAdapter.toJson(writer, value_.idCardNumber)
        writer.name("id_card_type")
        nullableStringAdapter.toJson(writer, value_.idCardType)
        writer.name("patient_id")
        nullableStringAdapter.toJson(writer, value_.patientId)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("platform_version")
        nullableStringAdapter.toJson(writer, value_.platformVersion)
        writer.name("referer")
        nullableStringAdapter.toJson(writer, value_.referer)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
