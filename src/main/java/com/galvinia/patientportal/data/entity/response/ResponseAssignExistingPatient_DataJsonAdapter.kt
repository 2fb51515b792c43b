/*
 * Converts the patient record inside an assign-existing-patient response between JSON objects and
 * ResponseAssignExistingPatient.Data, mapping snake_case keys to Kotlin properties. fromJson walks
 * the object once. It routes each recognised key through one of four shared Moshi adapters and
 * clears that key's bit in a 26-bit presence mask. The mask then decides between calling the
 * Kotlin constructor directly and calling the defaults constructor through reflection, whose
 * lookup is cached in constructorRef. toJson writes the properties back under the same keys in a
 * fixed order, with null-valued entries kept or dropped according to the writer's serializeNulls
 * setting.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseAssignExistingPatient_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAssignExistingPatient.Data>() {
    /**
     * Key table for selectName. A key's position here is both its branch number in fromJson and
     * the bit it clears (position n clears 1 shl n), so inserting or reordering a name means
     * renumbering the branches and masks to match. The twenty-six names occupy bits 0 to 25.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "browser",
            "browser_version",
            "card_number",
            "card_type",
            "card_upload",
            "created_at",
            "created_by",
            "device",
            "device_model",
            "device_name",
            "dob",
            "first_name",
            "full_name",
            "id",
            "is_provision",
            "last_name",
            "last_visit_date",
            "last_visit_location",
            "membership_xp",
            "phone",
            "platform",
            "platform_version",
            "prn",
            "sex",
            "updated_at",
            "updated_by",
        )

    /**
     * One nullable String adapter reads and writes all twenty String properties, even though the
     * lookup is labelled with browser alone.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "browser",
        )
    /**
     * Untyped properties: card_upload, last_visit_date, last_visit_location and updated_by can
     * hold any JSON shape, which Moshi's object adapter turns into maps, lists, strings, Doubles,
     * Booleans or null.
     */
    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "cardUpload",
        )
    /**
     * Boxed Boolean type, so a JSON null for is_provision is stored as null instead of failing the
     * read.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isProvision",
        )
    /**
     * Boxed Integer type, so membership_xp may be null, while a non-integral number such as 1.5
     * makes the read throw.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "membershipXp",
        )

    @Volatile
    private var constructorRef: Constructor<ResponseAssignExistingPatient.Data>? = null

    /**
     * Every local starts null, so absent keys reach the constructor as null, but only the bits
     * still set in mask0 tell the defaults constructor to replace those arguments with the
     * property defaults. A key read with an explicit JSON null still clears its bit, so that
     * property ends up null rather than defaulted.
     */
    override fun fromJson(reader: JsonReader): ResponseAssignExistingPatient.Data? {
        var browser: String? = null
        var browserVersion: String? = null
        var cardNumber: String? = null
        var cardType: String? = null
        var cardUpload: Any? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var device: String? = null
        var deviceModel: String? = null
        var deviceName: String? = null
        var dob: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var id: String? = null
        var isProvision: Boolean? = null
        var lastName: String? = null
        var lastVisitDate: Any? = null
        var lastVisitLocation: Any? = null
        var membershipXp: Int? = null
        var phone: String? = null
        var platform: String? = null
        var platformVersion: String? = null
        var prn: String? = null
        var sex: String? = null
        var updatedAt: String? = null
        var updatedBy: Any? = null
        // All 32 bits set means every property is still unseen; each recognised key clears only
        // its own bit.
        var mask0 = -1
        reader.beginObject()
        // A key repeated in the same object is read again and the later value overwrites the
        // earlier one; its bit is already clear, so the mask is unaffected.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key outside the table, so the name and its
                    // whole value, nested objects included, are discarded; a reader configured
                    // with failOnUnknown throws in skipValue instead.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    browser = stringAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so and-ing it clears only
                    // browser's presence bit; each later branch does the same with the next power
                    // of two.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    browserVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    cardType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    cardUpload = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    createdBy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    device = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    deviceModel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    deviceName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    dob = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    // The Boolean is read before the bit is cleared, so a non-boolean value throws
                    // and aborts the whole read with the mask unchanged.
                    isProvision = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    lastVisitDate = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    lastVisitLocation = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    membershipXp = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    platform = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    platformVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    prn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    sex = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    // Bit 25 is the highest one used; bits 26 to 31 are never cleared and stay set
                    // in every outcome.
                    updatedBy = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
            }
        }
        // Consumes the closing brace; a truncated or malformed object throws here or earlier
        // instead of returning partial data.
        reader.endObject()
        // 0xFC000000 has bits 26 to 31 set and 0 to 25 clear, which is reached only when all 26
        // keys appeared. Example: an object lacking only phone (index 19) leaves 0x80000 set,
        // giving 0xFC080000, so the reflective path runs and the constructor substitutes phone's
        // default.
        return if (mask0 == 0xFC000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ResponseAssignExistingPatient.Data(
                browser = browser,
                browserVersion = browserVersion,
                cardNumber = cardNumber,
                cardType = cardType,
                cardUpload = cardUpload,
                createdAt = createdAt,
                createdBy = createdBy,
                device = device,
                deviceModel = deviceModel,
                deviceName = deviceName,
                dob = dob,
                firstName = firstName,
                fullName = fullName,
                id = id,
                isProvision = isProvision,
                lastName = lastName,
                lastVisitDate = lastVisitDate,
                lastVisitLocation = lastVisitLocation,
                membershipXp = membershipXp,
                phone = phone,
                platform = platform,
                platformVersion = platformVersion,
                prn = prn,
                sex = sex,
                updatedAt = updatedAt,
                updatedBy = updatedBy,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor =
                this.constructorRef ?:
                    ResponseAssignExistingPatient.Data::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.Any::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.Boolean::class.javaObjectType,
                        kotlin.String::class.java,
                        kotlin.Any::class.java,
                        kotlin.Any::class.java,
                        kotlin.Int::class.javaObjectType,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.Any::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Caches the lookup so getDeclaredConstructor is not repeated for every
                        // later partial object. The signature searched is the 26 property types,
                        // then an int mask and Moshi's constructor marker, and a mismatch with
                        // Data's parameters makes the lookup throw NoSuchMethodException.
                        this.constructorRef = it
                    }
            // Passes the values read plus mask0 as the Kotlin defaults bitmask, where each set bit
            // tells the constructor to ignore the argument in that slot and use the property
            // default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                browser,
                browserVersion,
                cardNumber,
                cardType,
                cardUpload,
                createdAt,
                createdBy,
                device,
                deviceModel,
                deviceName,
                dob,
                firstName,
                fullName,
                id,
                isProvision,
                lastName,
                lastVisitDate,
                lastVisitLocation,
                membershipXp,
                phone,
                platform,
                platformVersion,
                prn,
                sex,
                updatedAt,
                updatedBy,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes Data as one JSON object using the same 26 keys in table order, with each property
     * going through the same adapter that read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ResponseAssignExistingPatient.Data?,
    ) {
        // A null Data is refused rather than written as JSON null, which leaves that decision to a
        // nullSafe wrapper chosen by the caller.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("browser")
        stringAdapter.toJson(writer, value.browser)
        writer.name("browser_version")
        stringAdapter.toJson(writer, value.browserVersion)
        writer.name("card_number")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("card_type")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("card_upload")
        anyAdapter.toJson(writer, value.cardUpload)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("created_by")
        stringAdapter.toJson(writer, value.createdBy)
        writer.name("device")
        stringAdapter.toJson(writer, value.device)
        writer.name("device_model")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("device_name")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("dob")
        stringAdapter.toJson(writer, value.dob)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_provision")
        booleanAdapter.toJson(writer, value.isProvision)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("last_visit_date")
        anyAdapter.toJson(writer, value.lastVisitDate)
        writer.name("last_visit_location")
        anyAdapter.toJson(writer, value.lastVisitLocation)
        writer.name("membership_xp")
        intAdapter.toJson(writer, value.membershipXp)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("platform_version")
        stringAdapter.toJson(writer, value.platformVersion)
        writer.name("prn")
        stringAdapter.toJson(writer, value.prn)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("updated_by")
        anyAdapter.toJson(writer, value.updatedBy)
        writer.endObject()
    }

    /**
     * Capacity 56 is the exact length: 21 characters of prefix, 34 of the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("ResponseAssignExistingPatient.Data").append(')') }
}
