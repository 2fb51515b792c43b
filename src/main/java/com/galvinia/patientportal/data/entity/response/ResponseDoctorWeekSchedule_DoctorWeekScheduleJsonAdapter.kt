/*
 * Reads and writes ResponseDoctorWeekSchedule.DoctorWeekSchedule as a JSON object of fifteen
 * snake_case members, each paired with a Kotlin property. Five delegate adapters cover the member
 * types (strings, boxed booleans, string lists, untyped values and the week-schedule list), so
 * several properties share one adapter. fromJson accepts the members in any order, stores each in
 * a local and clears that member's bit in a mask. Afterwards the mask decides between the primary
 * constructor and a cached reflective call to the default-arguments constructor. toJson writes all
 * fifteen members back under the same names.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDoctorWeekSchedule_DoctorWeekScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseDoctorWeekSchedule.DoctorWeekSchedule>() {

    /**
     * A name's position in this list is both the index selectName returns and the bit number
     * cleared in the mask. Adding, removing or reordering a name means changing the when branches,
     * the mask constants and the constructor parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar", "can_make_appointment", "day", "doctor_id", "doctor_str",
        "educational_background", "first_name", "full_name", "last_name",
        "locations", "profile_url", "slug", "specialities", "title", "week_schedules"
    )

    /**
     * This one String adapter serves avatar, doctor_id, doctor_str, first_name, full_name,
     * last_name, slug and title.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")
    /**
     * javaObjectType requests the boxed java.lang.Boolean type, which matches the nullable
     * Boolean? property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canMakeAppointment")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "day")
    /**
     * Reads any JSON value into Moshi's generic forms (maps, lists, strings, numbers, booleans or
     * null). It is used for educational_background and profile_url.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "educationalBackground")
    private val listOfWeekScheduleAdapter: JsonAdapter<List<DoctorListBookingResponse.WeekSchedule>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DoctorListBookingResponse.WeekSchedule::class.java
            ),
            emptySet(),
            "weekSchedules"
        )

    @Volatile
    private var constructorRef: Constructor<ResponseDoctorWeekSchedule.DoctorWeekSchedule>? = null

    override fun fromJson(reader: JsonReader): ResponseDoctorWeekSchedule.DoctorWeekSchedule? {
        // Bits 0 to 14 follow the option order. All start set, and each is cleared when its member
        // is read, including when that member's value is null.
        var mask = -1
        var avatar: String? = null
        var canMakeAppointment: Boolean? = null
        var day: List<String>? = null
        var doctorId: String? = null
        var doctorStr: String? = null
        var educationalBackground: Any? = null
        var firstName: String? = null
        var fullName: String? = null
        var lastName: String? = null
        var locations: List<String>? = null
        var profileUrl: Any? = null
        var slug: String? = null
        var specialities: List<String>? = null
        var title: String? = null
        var weekSchedules: List<DoctorListBookingResponse.WeekSchedule>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its whole value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    canMakeAppointment = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    day = listOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    doctorId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    doctorStr = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    educationalBackground = anyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    locations = listOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    profileUrl = anyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    specialities = listOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    weekSchedules = listOfWeekScheduleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFF8000 is -1 with the low fifteen bits cleared, meaning every member was present.
        // For example, a body holding only avatar and title leaves mask at 0xFFFFDFFE and goes to
        // the reflective branch.
        return if (mask == 0xFFFF8000.toInt()) {
            ResponseDoctorWeekSchedule.DoctorWeekSchedule(
                avatar, canMakeAppointment, day, doctorId, doctorStr, educationalBackground, firstName,
                fullName, lastName, locations, profileUrl, slug, specialities, title, weekSchedules
            )
        } else {
            // The parameter types must match the default-arguments constructor exactly: the
            // fifteen property types as erased Java classes, then the primitive int mask, then the
            // DefaultConstructorMarker.
            val localCtor =
                constructorRef
                    ?: ResponseDoctorWeekSchedule.DoctorWeekSchedule::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Any::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Any::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            // Each bit still set in mask makes the constructor use that property's declared
            // default, which is null for all fifteen. The final null fills the marker parameter.
            localCtor.newInstance(
                avatar, canMakeAppointment, day, doctorId, doctorStr, educationalBackground, firstName,
                fullName, lastName, locations, profileUrl, slug, specialities, title, weekSchedules,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseDoctorWeekSchedule.DoctorWeekSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included. Whether null members appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar"); stringAdapter.toJson(writer, value_.avatar)
        writer.name("can_make_appointment"); booleanAdapter.toJson(writer, value_.canMakeAppointment)
        writer.name("day"); listOfStringAdapter.toJson(writer, value_.day)
        writer.name("doctor_id"); stringAdapter.toJson(writer, value_.doctorId)
        writer.name("doctor_str"); stringAdapter.toJson(writer, value_.doctorStr)
        writer.name("educational_background"); anyAdapter.toJson(writer, value_.educationalBackground)
        writer.name("first_name"); stringAdapter.toJson(writer, value_.firstName)
        writer.name("full_name"); stringAdapter.toJson(writer, value_.fullName)
        writer.name("last_name"); stringAdapter.toJson(writer, value_.lastName)
        writer.name("locations"); listOfStringAdapter.toJson(writer, value_.locations)
        writer.name("profile_url"); anyAdapter.toJson(writer, value_.profileUrl)
        writer.name("slug"); stringAdapter.toJson(writer, value_.slug)
        writer.name("specialities"); listOfStringAdapter.toJson(writer, value_.specialities)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("week_schedules"); listOfWeekScheduleAdapter.toJson(writer, value_.weekSchedules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseDoctorWeekSchedule.DoctorWeekSchedule)"
}
