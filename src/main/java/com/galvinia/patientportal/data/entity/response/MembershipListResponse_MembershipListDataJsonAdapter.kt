/*
 * Converts the JSON object for a membership entry to MembershipListResponse.MembershipListData and
 * back with Moshi. Reading walks the object's keys once and matches each against a fixed name
 * table. Each matched value goes to a per-type delegate adapter, and one bit of a presence mask is
 * cleared for each matched key. When all fifteen keys were seen, the primary constructor is called
 * directly; otherwise a reflective constructor, looked up once and cached, receives the mask so
 * the class can supply its own defaults for the missing properties. Writing emits all fifteen
 * properties in the same key order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MembershipListResponse_MembershipListDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MembershipListResponse.MembershipListData>() {
    /**
     * The positions in this table are the when branches in fromJson and the bit numbers of the
     * mask, so reordering names means renumbering both. Index 0 is the single-space key: fromJson
     * stores it in packageCode, and toJson writes it back under the same name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(" ",
        *arrayOf("package_name", "package_slug", "hospitals", "image", "card_image", "membership_id", "membership_email", "is_active", "period_start", "period_end", "total_patient", "available_patient", "assigned_patient", "list_patient"
        )
    )

    @Volatile
    private var cachedConstructor: Constructor<MembershipListResponse.MembershipListData>? = null

    /**
     * One delegate serves all eight string-valued keys, declared nullable so it reads into
     * String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "packageCode")

    private val hospitalsAdapter: JsonAdapter<List<MembershipListResponse.Hospital?>?> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, MembershipListResponse.Hospital::class.java),
        emptySet(),
        "hospitals"
    )

    /**
     * Boxed Int type so values land in Int?; shared by membershipId and the three patient counts.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "membershipId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val patientsAdapter: JsonAdapter<List<MembershipListResponse.Patient?>?> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, MembershipListResponse.Patient::class.java),
        emptySet(),
        "listPatient"
    )


    override  fun fromJson(reader: JsonReader): MembershipListResponse.MembershipListData {
        var reader: JsonReader = reader
        reader.beginObject()
        // Starts with all bits set. Bit n is cleared when key n of options is read, even if its
        // value is JSON null, so a bit still set at the end means that key was absent.
        var mask0: Int = -1
        var packageCode: String? = null
        var packageName: String? = null
        var packageSlug: String? = null
        var hospitals: List<MembershipListResponse.Hospital?>? = null
        var image: String? = null
        var cardImage: String? = null
        var membershipId: Int? = null
        var membershipEmail: String? = null
        var isActive: Boolean? = null
        var periodStart: String? = null
        var periodEnd: String? = null
        var totalPatient: Int? = null
        var availablePatient: Int? = null
        var assignedPatient: Int? = null
        var listPatient: List<MembershipListResponse.Patient?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    // selectName returned -1 without consuming the unmatched name, so both the
                    // name and its whole value must be skipped to keep the reader aligned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    packageCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    packageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 ->  {
                    packageSlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 ->  {
                    hospitals = hospitalsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 ->  {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 ->  {
                    cardImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 ->  {
                    membershipId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 ->  {
                    membershipEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 ->  {
                    isActive = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 ->  {
                    periodStart = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 ->  {
                    periodEnd = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 ->  {
                    totalPatient = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 ->  {
                    availablePatient = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 ->  {
                    assignedPatient = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 ->  {
                    listPatient = patientsAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with bits 0 to 14 cleared, meaning all fifteen keys appeared. Every
        // argument is then explicit and no reflection is needed.
        if (mask0 == -32768) {
            return MembershipListResponse.MembershipListData(
                packageCode, // 0
                packageName, // 1
                packageSlug, // 2
                hospitals, // 3
                image, // 4
                cardImage, // 5
                membershipId, // 6
                membershipEmail, // 7
                isActive, // 8
                periodStart, // 9
                periodEnd, // 10
                totalPatient, // 11
                availablePatient, // 12
                assignedPatient, // 13
                listPatient // 14
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the presence mask
            var localConstructor: java.lang.reflect.Constructor<MembershipListResponse.MembershipListData>? =
                this.cachedConstructor
            if (localConstructor == null) {
                // The parameter list is the fifteen property types, then a primitive int for the
                // mask and Moshi's marker class, matching the extra parameters of Kotlin's
                // defaults constructor. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = MembershipListResponse.MembershipListData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it
                }
            }
            // Worked example: if only image was missing, bit 4 stays set, so mask0 is -32768 or 16
            // = -32752. The constructor then uses the declared default for image and takes the
            // other fourteen values as read. The trailing null fills the marker parameter.
            val data = localConstructor!!.newInstance(
                *arrayOf(
                    packageCode,
                    packageName,
                    packageSlug,
                    hospitals,
                    image,
                    cardImage,
                    membershipId,
                    membershipEmail,
                    isActive,
                    periodStart,
                    periodEnd,
                    totalPatient,
                    availablePatient,
                    assignedPatient,
                    listPatient,
                    mask0,
                    null
                )
            ) as MembershipListResponse.MembershipListData

            return data
        }

    }

    /**
     * A null value throws instead of writing JSON null; callers that need null support wrap the
     * adapter with nullSafe(). Keys are written in options order, so fromJson reading this output
     * back clears every mask bit.
     */
    override fun toJson(writer: JsonWriter, value_: MembershipListResponse.MembershipListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            val value = value_
            writer.beginObject()

            // Same single-space key as index 0 of options, so packageCode survives a round trip.
            writer.name(" ")
            this.stringAdapter.toJson(writer, value.packageCode)

            writer.name("package_name")
            this.stringAdapter.toJson(writer, value.packageName)

            writer.name("package_slug")
            this.stringAdapter.toJson(writer, value.packageSlug)

            writer.name("hospitals")
            this.hospitalsAdapter.toJson(writer, value.hospitals)

            writer.name("image")
            this.stringAdapter.toJson(writer, value.image)

            writer.name("card_image")
            this.stringAdapter.toJson(writer, value.cardImage)

            writer.name("membership_id")
            this.integerAdapter.toJson(writer, value.membershipId)

            writer.name("membership_email")
            this.stringAdapter.toJson(writer, value.membershipEmail)

            writer.name("is_active")
            this.booleanAdapter.toJson(writer, value.isActive)

            writer.name("period_start")
            this.stringAdapter.toJson(writer, value.periodStart)

            writer.name("period_end")
            this.stringAdapter.toJson(writer, value.periodEnd)

            writer.name("total_patient")
            this.integerAdapter.toJson(writer, value.totalPatient)

            writer.name("available_patient")
            this.integerAdapter.toJson(writer, value.availablePatient)

            writer.name("assigned_patient")
            this.integerAdapter.toJson(writer, value.assignedPatient)

            writer.name("list_patient")
            this.patientsAdapter.toJson(writer, value.listPatient)

            writer.endObject()
        }
    }

    override fun toString(): String {
        // The 63 is only the builder's starting capacity; the result is
        // GeneratedJsonAdapter(MembershipListResponse.MembershipListData).
        return buildString(63) {
            append("GeneratedJsonAdapter(")
            append("MembershipListResponse")
            append(".")
            append("MembershipListData")
            append(')')
        }
    }
}
