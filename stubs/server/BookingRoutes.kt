// Backend replacement (stubs/server): AppointmentApi and BookingApi. Hospitals, specialities,
// doctors and their schedules; booking takes the first free slot of the chosen session; the
// appointment lists are grouped by state (SOON, INPROGRESS, EXPIRED); cancelling sets "cancel".
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter

private val DAY_NAMES = mapOf(
    "senin" to "MONDAY", "selasa" to "TUESDAY", "rabu" to "WEDNESDAY", "kamis" to "THURSDAY",
    "jumat" to "FRIDAY", "sabtu" to "SATURDAY", "minggu" to "SUNDAY",
)

fun Router.bookingRoutes(s: State) {
    // ---- AppointmentApi ----
    get("appointment") { c ->
        val state = c.q("state")?.uppercase() ?: "SOON"
        val mine = s.table("appointments").filter { it.str("user_id") == c.userId && s.appointmentGroup(it) == state }
            .sortedBy { it.str("date") + it.str("time") }
            .let { if (state == "EXPIRED") it.reversed() else it }
        val pg = c.page(mine.map { s.appointmentView(it, c.userId) }, c.qInt("page"), c.qInt("limit"))
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    post("cancel") { c ->
        val a = s.appointmentOf(c.userId, c.body.str("channel_appointment_id") ?: throw ApiError(422, "channel_appointment_id wajib diisi"))
        if (a.str("status") != "CREATED" || LocalDate.parse(a.str("date")).isBefore(s.today()))
            throw ApiError(400, "Janji temu ini tidak dapat dibatalkan")
        a["status"] = "cancel"
        a["cancel_reason"] = c.body.str("cancel_reason")
        a["cancelled_at"] = nowIso()
        obj("data" to obj("channel_appointment_id" to a.str("channel_appointment_id")))
    }

    // ---- BookingApi ----
    get("appointment/detail/{appointmentId}") { c ->
        obj("data" to s.appointmentView(s.appointmentOf(c.userId, c.p("appointmentId")), c.userId), "meta" to c.meta())
    }

    get("hospitals") { c ->
        obj("data" to s.table("hospitals").map { it.pick("hospital_address", "hospital_city", "hospital_code", "hospital_fax",
            "hospital_id", "hospital_lat", "hospital_long", "hospital_name", "hospital_phone", "hospital_postal_code", "hospital_slug") },
            "meta" to c.meta())
    }

    get("specialities") { c ->
        val hospital = c.q("hospital_code")
        val rows = s.table("specialities").flatMap { sp ->
            s.table("hospitals").filter { h ->
                (hospital == null || h.str("hospital_code") == hospital) &&
                    s.table("doctors").any { d -> s.practices(d).any { it.str("hospital_code") == h.str("hospital_code") && it.str("speciality_id") == sp.str("speciality_id") } }
            }.map { h -> merge(sp.pick("speciality_id", "speciality_in", "speciality_en"), obj("hospital_code" to h.str("hospital_code"), "hospital_id" to h.str("hospital_id"))) }
        }.let { if (hospital == null) it.distinctBy { r -> r.str("speciality_id") } else it }
        val pg = c.page(rows, 1, c.qInt("limit") ?: 100)
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    get("doctors_week_schedule_all") { c ->
        val hospital = c.q("hospital_code")
        val spec = c.q("speciality_id")
        val day = c.q("day")?.lowercase()?.takeIf { it != "all" && it != "semua" }?.let { DAY_NAMES[it] ?: it.uppercase() }
        val q = c.q("q")?.lowercase()
        val found = s.table("doctors").filter { d ->
            val prs = s.practices(d).filter { p ->
                (hospital == null || p.str("hospital_code") == hospital) && (spec == null || p.str("speciality_id") == spec) &&
                    (day == null || p.objs("days").any { it.str("day") == day })
            }
            prs.isNotEmpty() && (q == null || d.str("full_name")!!.lowercase().contains(q) ||
                prs.any { s.speciality(it.str("speciality_id"))?.str("speciality_in")?.lowercase()?.contains(q) == true })
        }.sortedBy { it.str("first_name") }.let { if (c.q("orderby")?.contains("desc", true) == true) it.reversed() else it }
        val pg = c.page(found.map { s.doctorData(it) }, c.qInt("page"), c.qInt("limit"))
        obj("data" to pg.items, "meta" to obj("pagination" to pg.pagination))
    }

    get("doctors_week_schedule/{doctorSlug}") { c ->
        val d = s.doctor(c.p("doctorSlug")) ?: throw ApiError(404, "Dokter tidak ditemukan")
        obj("data" to s.doctorData(d), "meta" to c.meta())
    }

    get("search/suggestions") { c ->
        val q = c.q("q")?.lowercase().orEmpty()
        val doctors = s.table("doctors").filter { it.str("full_name")!!.lowercase().contains(q) }.map { d ->
            val v = s.doctorData(d)
            obj("code" to d.str("doctor_id"), "slug" to d.str("slug"), "full_name" to d.str("full_name"), "avatar" to d.str("avatar"),
                "locations" to v["locations"], "specialities" to v["specialities"])
        }
        val specs = s.table("specialities").filter {
            it.str("speciality_in")!!.lowercase().contains(q) || it.str("speciality_en")!!.lowercase().contains(q)
        }.map { obj("code" to it.str("speciality_id"), "name" to it.str("speciality_in")) }
        obj("data" to obj("doctors" to doctors, "specialities" to specs))
    }

    get("day_schedule") { c ->
        val d = s.doctor(c.q("doctor_id")) ?: throw ApiError(404, "Dokter tidak ditemukan")
        val date = LocalDate.parse(c.q("date") ?: throw ApiError(422, "date wajib diisi"), DateTimeFormatter.BASIC_ISO_DATE)
        val hospital = c.q("hospital_id")
        val days = s.practices(d).filter { hospital == null || s.hospital(hospital)?.str("hospital_code") == it.str("hospital_code") }
            .flatMap { pr ->
                sessionsOn(pr, date).map { ss ->
                    obj("date" to date.toString(), "hospital_code" to pr.str("hospital_code"),
                        "begin_time" to ss.str("begin_time"), "end_time" to ss.str("end_time"),
                        "range" to "${ss.str("begin_time")} - ${ss.str("end_time")}",
                        "total_slot" to slotsOf(pr, ss).size.toString(),
                        "slot_available" to s.freeSlots(d.str("doctor_id"), pr, date, ss))
                }
            }
        obj("data" to days, "meta" to c.meta())
    }

    get("doctors/week_schedule/{date}/date/{doctorId}/{specialityId}/{hospitalCode}") { c ->
        val d = s.doctor(c.p("doctorId")) ?: throw ApiError(404, "Dokter tidak ditemukan")
        val pr = s.practice(d, c.p("hospitalCode"), c.p("specialityId")) ?: throw ApiError(404, "Jadwal dokter tidak ditemukan")
        val month = YearMonth.parse(c.p("date"), DateTimeFormatter.ofPattern("yyyyMM"))
        val weeks = LinkedHashMap<String, MutableList<Obj>>()
        for (day in 1..month.lengthOfMonth()) {
            val date = month.atDay(day)
            s.weekItem(d.str("doctor_id"), pr, date)?.let { weeks.getOrPut(weekKey(date).toString()) { ArrayList() } += it }
        }
        obj("data" to obj("doctor_code" to d.str("doctor_id"), "hospital_code" to pr.str("hospital_code"),
            "speciality_code" to pr.str("speciality_id"), "month" to month.monthValue, "year" to month.year, "weeks" to weeks),
            "meta" to c.meta())
    }

    post("appointment") { c ->
        val b = c.body
        val patient = s.ownPatient(c.userId, b.str("channel_patient_id"))
        val d = s.doctor(b.str("doctor_id")) ?: throw ApiError(404, "Dokter tidak ditemukan")
        val pr = s.practice(d, b.str("hospital_code")) ?: throw ApiError(404, "Dokter tidak praktik di rumah sakit ini")
        val at = try { Instant.parse(b.str("appointment_time")).atZone(s.zone) } catch (e: Exception) { throw ApiError(422, "appointment_time tidak valid") }
        val date = at.toLocalDate()
        val time = at.toLocalTime()
        if (!date.isAfter(s.today())) throw ApiError(400, "Janji temu hanya dapat dibuat mulai besok")
        val session = sessionsOn(pr, date).firstOrNull {
            !time.isBefore(LocalTime.parse(it.str("begin_time"))) && time.isBefore(LocalTime.parse(it.str("end_time")))
        } ?: throw ApiError(400, "Dokter tidak praktik pada waktu tersebut")
        if (s.bookedOn(d.str("doctor_id"), pr.str("hospital_code"), date).any { it.str("patient_id") == patient.str("id") })
            throw ApiError(409, "Pasien sudah memiliki janji temu dengan dokter ini pada tanggal tersebut")
        val slot = s.freeSlots(d.str("doctor_id"), pr, date, session).firstOrNull { !LocalTime.parse(it).isBefore(time) }
            ?: throw ApiError(409, "Jadwal sudah penuh, silakan pilih waktu lain")
        val slots = slotsOf(pr, session)
        val end = LocalTime.parse(slot).plusMinutes((pr.int("slot_minutes") ?: 15).toLong()).toString()
        val n = s.nextId()
        val a = obj(
            "appointment_id" to "APT-$n", "channel_appointment_id" to "CH-$n", "user_id" to c.userId, "patient_id" to patient.str("id"),
            "doctor_id" to d.str("doctor_id"), "hospital_code" to pr.str("hospital_code"), "speciality_id" to pr.str("speciality_id"),
            "date" to date.toString(), "time" to slot, "end_time" to end, "slot_sequence" to slots.indexOf(slot) + 1,
            "status" to "CREATED", "payment_method" to b.str("payment_method"), "insurances" to b["insurances"], "created_at" to nowIso(),
        )
        s.table("appointments") += a
        obj("data" to obj(
            "appointment_id" to a.str("appointment_id"), "channel_appointment_id" to a.str("channel_appointment_id"),
            "slot_prefix" to pr.str("hospital_code"), "slot_sequence" to a.str("slot_sequence"),
            "time_range" to obj("start_time" to session.str("begin_time"), "end_time" to session.str("end_time")),
            "time_slot" to obj("start_time" to slot, "end_time" to end), "url_careplan_view" to s.careplanUrl(a),
        ), "meta" to c.meta())
    }
}
