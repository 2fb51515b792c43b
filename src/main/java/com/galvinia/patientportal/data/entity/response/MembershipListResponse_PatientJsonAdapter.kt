/*
 * Reads and writes one patient of a membership as MembershipListResponse.Patient through Moshi, in
 * the same pattern as the membership-data adapter. Keys are matched against a ten-entry name
 * table, each value goes to an Int, String or Boolean delegate, and a presence mask records which
 * keys were seen. Complete objects use the primary constructor; partial ones go through a cached
 * reflective constructor that fills the missing properties with the class's defaults. The JSON key
 * membership_patient_id maps to the id property.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MembershipListResponse_PatientJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipListResponse.Patient?>() {
    /**
     * Order fixes both the when index in fromJson and the mask bit for each key. membership_id at
     * index 7 is a different property from membership_patient_id at index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf(
            "membership_patient_id",
            "name",
            "gender",
            "prn",
            "is_main",
            "phone_number",
            "date_of_birth",
            "membership_id",
            "patient_id",
            "card_image"
        )
    )

    /**
     * Set on the first partial object and reused afterwards; volatile so other threads see it once
     * it is written.
     */
    @Volatile
    private var cachedConstructor: Constructor<MembershipListResponse.Patient>? = null

    /**
     * Boxed Int shared by id and membershipId; patientId, unlike them, is read as a String.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMain")

    public override fun toString(): String {
        // 52 is only the initial capacity; the text built is
        // GeneratedJsonAdapter(MembershipListResponse.Patient).
        return buildString(52) {
            this.append("GeneratedJsonAdapter(")
            this.append("MembershipListResponse")
            this.append(".")
            this.append("Patient")
            this.append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MembershipListResponse.Patient {
        var reader = reader
        reader.beginObject()
        // All bits set at the start. Each literal below is the inverse of one bit, for example -2
        // is ~1 and -513 is ~512, so it clears bit n for key n.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var gender: String? = null
        var prn: String? = null
        var isMain: Boolean? = null
        var phoneNumber: String? = null
        var dateOfBirth: String? = null
        var membershipId: Int? = null
        var patientId: String? = null
        var cardImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown key: skip its name and its full value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with JSON null still clears its bit, so the property gets null
                    // rather than its default.
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    gender = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    prn = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    isMain = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    dateOfBirth = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    membershipId = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    patientId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    cardImage = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the ten low bits cleared, meaning every key appeared.
        return if (mask0 == -1024) MembershipListResponse.Patient(
            id,
            name,
            gender,
            prn,
            isMain,
            phoneNumber,
            dateOfBirth,
            membershipId,
            patientId,
            cardImage
        )
        else {
            // Some properties were absent: use the synthetic defaults constructor with the presence mask
            var constructorRef: Constructor<MembershipListResponse.Patient>? = this.cachedConstructor
            if (constructorRef == null) {
                // Ten property types, then the int mask and Moshi's marker class, matching the
                // extra parameters of the Kotlin defaults constructor.
                val constructor = MembershipListResponse.Patient::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = constructor
                constructorRef = constructor
            }
            // Example: with phone_number and card_image absent, bits 5 and 9 stay set, so mask0 is
            // -1024 or 32 or 512 = -480. The class then supplies defaults for those two
            // properties. The final null fills the marker slot, and the created instance is the
            // value of the if-expression.
            constructorRef!!.newInstance(
                id,
                name,
                gender,
                prn,
                isMain,
                phoneNumber,
                dateOfBirth,
                membershipId,
                patientId,
                cardImage,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; wrap with nullSafe() to write null. All ten keys are written in table
     * order under the same names fromJson matches.
     */
    override fun toJson(writer: JsonWriter, value_: MembershipListResponse.Patient?){
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("membership_patient_id")
            integerAdapter.toJson(writer, value_.id)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("gender")
            stringAdapter.toJson(writer, value_.gender)
            writer.name("prn")
            stringAdapter.toJson(writer, value_.prn)
            writer.name("is_main")
            booleanAdapter.toJson(writer, value_.isMain)
            writer.name("phone_number")
            stringAdapter.toJson(writer, value_.phoneNumber)
            writer.name("date_of_birth")
            stringAdapter.toJson(writer, value_.dateOfBirth)
            writer.name("membership_id")
            integerAdapter.toJson(writer, value_.membershipId)
            writer.name("patient_id")
            stringAdapter.toJson(writer, value_.patientId)
            writer.name("card_image")
            stringAdapter.toJson(writer, value_.cardImage)
            writer.endObject()
        }
    }
}
