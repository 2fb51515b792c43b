// Backend replacement (stubs/server): shared logic for doctors' schedules and appointments. A
// doctor's practice (hospital + speciality) has weekly sessions ("days") cut into slots of
// slot_minutes; booked appointments take slots, leave dates close a day. Also the views of an
// appointment that several interfaces return.
package stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.TextStyle
import java.time.temporal.WeekFields

val ACTIVE = setOf("CREATED", "CHECKIN")

fun State.practices(doc: Obj): List<Obj> = doc.objs("practices")
fun State.practice(doc: Obj, hospital: String?, speciality: String? = null): Obj? = practices(doc).firstOrNull {
    (hospital == null || it.str("hospital_code") == hospital || this.hospital(hospital)?.str("hospital_code") == it.str("hospital_code")) &&
        (speciality.isNullOrBlank() || it.str("speciality_id") == speciality)
}

fun isLeave(pr: Obj, date: LocalDate) = date.toString() in pr.strs("leave")

/** The sessions of a practice on a date (empty when the doctor is on leave or does not practise). */
fun sessionsOn(pr: Obj, date: LocalDate): List<Obj> =
    if (isLeave(pr, date)) emptyList() else pr.objs("days").filter { it.str("day") == date.dayOfWeek.name }

fun State.bookedOn(doctorId: String?, hospitalCode: String?, date: LocalDate): List<Obj> = table("appointments").filter {
    it.str("doctor_id") == doctorId && it.str("hospital_code") == hospitalCode && it.str("date") == date.toString() && it.str("status") in ACTIVE
}

fun slotsOf(pr: Obj, session: Obj): List<String> {
    val step = (pr.int("slot_minutes") ?: 15).toLong()
    val end = LocalTime.parse(session.str("end_time"))
    return generateSequence(LocalTime.parse(session.str("begin_time"))) { it.plusMinutes(step) }
        .takeWhile { it.isBefore(end) }.map { it.toString() }.toList()
}

/** Free slot start times of a session: not booked and, today, not yet past. */
fun State.freeSlots(doctorId: String?, pr: Obj, date: LocalDate, session: Obj): List<String> {
    val taken = bookedOn(doctorId, pr.str("hospital_code"), date).mapNotNull { it.str("time") }.toSet()
    val now = LocalDateTime.now(zone)
    return slotsOf(pr, session).filter { it !in taken && LocalDateTime.of(date, LocalTime.parse(it)).isAfter(now) }
}

/** The days of the week (in Indonesian, Monday first) the practices hold sessions on. */
fun practiceDays(prs: List<Obj>): List<String> = prs.flatMap { p -> p.objs("days").map { DayOfWeek.valueOf(it.str("day")!!) } }
    .distinct().sorted().map { it.getDisplayName(TextStyle.FULL, State.ID) }

/** The week key the app looks schedules up by: Sunday-based week of year, a Sunday under the week before. */
fun weekKey(d: LocalDate): Int = d.get(WeekFields.of(DayOfWeek.SUNDAY, 1).weekOfWeekBasedYear()).let { if (d.dayOfWeek == DayOfWeek.SUNDAY) it - 1 else it }

/** One day of a practice in the shape of WeekScheduleItem / ScheduleDetail.Week. */
fun State.weekItem(doctorId: String?, pr: Obj, date: LocalDate): Obj? {
    val sessions = pr.objs("days").filter { it.str("day") == date.dayOfWeek.name }
    if (sessions.isEmpty()) return null
    return obj(
        "date" to "%02d".format(date.dayOfMonth), "day" to dayName(date), "month" to date.monthValue, "year" to date.year,
        "week" to weekKey(date), "leave" to isLeave(pr, date), "type" to "REGULAR",
        "begin_time" to sessions.first().str("begin_time"), "end_time" to sessions.last().str("end_time"),
        "c_appt" to bookedOn(doctorId, pr.str("hospital_code"), date).size,
        "range_time" to sessions.map { it.pick("begin_time", "end_time") },
    )
}

/** DoctorListBookingResponse.DoctorData: the doctor with the week from today of each practice. */
fun State.doctorData(doc: Obj): Obj {
    val prs = practices(doc)
    val days = (0L until 7L).map { today().plusDays(it) }
    return merge(doc.pick("avatar", "can_make_appointment", "doctor_id", "doctor_str", "educational_background",
        "first_name", "full_name", "last_name", "slug", "title"), obj(
        "profile_url" to "$base/pages/dokter/${doc.str("slug")}",
        "day" to practiceDays(prs),
        "locations" to prs.mapNotNull { hospital(it.str("hospital_code"))?.str("hospital_name") }.distinct(),
        "specialities" to prs.mapNotNull { speciality(it.str("speciality_id"))?.str("speciality_in") }.distinct(),
        "week_schedules" to prs.map { p ->
            val h = hospital(p.str("hospital_code"))
            obj("hospital_code" to h?.str("hospital_code"), "hospital_id" to h?.str("hospital_id"), "hospital_name" to h?.str("hospital_name"),
                "speciality_id" to p.str("speciality_id"), "speciality_name" to speciality(p.str("speciality_id"))?.str("speciality_in"),
                "week_schedule" to days.mapNotNull { weekItem(doc.str("doctor_id"), p, it) })
        },
    ))
}

// ---- appointments ----

fun State.appointmentOf(userId: String, id: String?): Obj =
    table("appointments").firstOrNull { it.str("user_id") == userId && (it.str("appointment_id") == id || it.str("channel_appointment_id") == id) }
        ?: throw ApiError(404, "Janji temu tidak ditemukan")

/** SOON (booked, today or later), INPROGRESS (checked in today) or EXPIRED (history). */
fun State.appointmentGroup(a: Obj): String {
    val date = LocalDate.parse(a.str("date"))
    return when {
        a.str("status") == "CREATED" && !date.isBefore(today()) -> "SOON"
        a.str("status") == "CHECKIN" && date == today() -> "INPROGRESS"
        else -> "EXPIRED"
    }
}

/** The status shown in history: a past checked-in visit is done, a past unattended booking stays CREATED. */
fun State.appointmentStatus(a: Obj): String? =
    if (a.str("status") == "CHECKIN" && LocalDate.parse(a.str("date")).isBefore(today())) "done" else a.str("status")

/** The session the appointment's time falls in. */
fun State.sessionOf(a: Obj): Obj? {
    val pr = doctor(a.str("doctor_id"))?.let { practice(it, a.str("hospital_code"), a.str("speciality_id")) } ?: return null
    val t = LocalTime.parse(a.str("time"))
    return pr.objs("days").firstOrNull {
        it.str("day") == LocalDate.parse(a.str("date")).dayOfWeek.name &&
            !t.isBefore(LocalTime.parse(it.str("begin_time"))) && t.isBefore(LocalTime.parse(it.str("end_time")))
    }
}

fun State.careplanUrl(a: Obj) = "$base/pages/careplan/${a.str("appointment_id")}"

/** JanjiTemuListResponse.JanjiTemuData and, with the doctor's speciality, ResponseDetailAppointment.DetailAppointment. */
/**
 * PatientListResponse.PatientData as the app reads it (GET patients, the appointment lists and details): the birth date
 * as a UTC instant, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", which the screens parse for the age and the booking's patient_dob.
 */
fun State.patientView(p: Obj, userId: String): Obj = patientData(p, userId).also { d ->
    d.str("date_of_birth")?.takeIf { it.length == 10 }?.let { d["date_of_birth"] = "${it}T00:00:00.000Z" }
}

fun State.appointmentView(a: Obj, userId: String): Obj {
    val doc = doctor(a.str("doctor_id"))
    val h = hospital(a.str("hospital_code"))
    val p = patientById(a.str("patient_id"))
    val pd = p?.let { patientView(it, userId) }
    val date = LocalDate.parse(a.str("date"))
    val session = sessionOf(a)
    return obj(
        "name" to p?.str("name"), "date_of_birth" to pd?.str("date_of_birth"), "phone_number" to p?.str("phone_number"),
        "prn" to p?.str("prn"), "patient_id" to p?.str("id"), "is_main" to pd?.get("is_main"), "patient" to pd,
        "status" to appointmentStatus(a),
        "doctor" to merge(doc?.pick("avatar", "doctor_id", "doctor_str", "full_name", "slug") ?: obj(), obj(
            "day" to doc?.let { practiceDays(practices(it)) },
            "speciality_id" to a.str("speciality_id"), "speciality_name" to speciality(a.str("speciality_id"))?.str("speciality_in"))),
        "hospital" to h?.pick("hospital_code", "hospital_id", "hospital_name"),
        "visit" to obj(
            "appointment_id" to a.str("appointment_id"), "date" to date.toString(), "day" to dayName(date),
            "doctor" to doc?.str("full_name"), "location" to h?.str("hospital_name"), "payment_method" to a.str("payment_method"),
            "url_careplan_view" to careplanUrl(a), "visit_start" to a.str("time"), "visit_end" to a.str("end_time"),
            "visit_range_start" to (session?.str("begin_time") ?: a.str("time")), "visit_range_end" to (session?.str("end_time") ?: a.str("end_time")),
        ),
    )
}
