// Backend replacement (stubs/server): ContentApi (init data with the drawer's services and the
// force-update versions, home page, static configuration, care plans) and CheckInApi (today's
// appointments, self check-in with a distance check and a queue number, unread lab count).
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun State.metresBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double) = metres(lat1, lon1, lat2, lon2)

private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * r * asin(sqrt(a))
}

fun State.staticData(type: String): Obj? = db.obj("content")?.obj("static")?.obj(type)

fun State.canSelfCheckIn(a: Obj) = a.str("status") == "CREATED" && a.str("date") == today().toString() &&
    a.str("hospital_code") in (staticData("apps.checkin")?.strs("is_can_self_checkin") ?: emptyList())

fun State.withinReach(a: Obj, lat: Double?, lng: Double?): Boolean {
    val h = hospital(a.str("hospital_code")) ?: return false
    if (lat == null || lng == null || (lat == 0.0 && lng == 0.0)) return false
    return metres(lat, lng, h.dbl("hospital_lat")!!, h.dbl("hospital_long")!!) <= (h.dbl("checkin_radius_m") ?: 500.0)
}

fun Router.contentRoutes(s: State) {
    get("public/home") { s.db.obj("content")!!.obj("home") }
    get("public/apps") { obj("data" to s.db.obj("content")!!.obj("apps")) }
    get("public/static/{type}") { c ->
        obj("data" to (s.staticData(c.p("type")) ?: throw ApiError(404, "Data ${c.p("type")} tidak ditemukan")), "meta" to c.meta())
    }

    get("careplan/{appointmentId}") { c ->
        val a = s.appointmentOf(c.userId, c.p("appointmentId"))
        val doc = s.doctor(a.str("doctor_id"))
        val sp = s.speciality(a.str("speciality_id"))
        val h = s.hospital(a.str("hospital_code"))
        val p = s.patientById(a.str("patient_id"))
        val record = s.table("medical_records").firstOrNull { it.str("appointment_id") == a.str("appointment_id") }
        val before = s.bookedOn(a.str("doctor_id"), a.str("hospital_code"), LocalDate.parse(a.str("date")))
            .count { it.str("time")!! < a.str("time")!! }
        val names = p?.str("name").orEmpty().split(" ", limit = 2)
        val session = s.sessionOf(a)
        obj("data" to obj(
            "appointment_id" to a.str("appointment_id"), "booking_code" to a.str("channel_appointment_id"),
            "case_id" to record?.str("case_id"), "prn" to p?.str("prn"), "card_number" to p?.str("nik"),
            "amount" to 0, "currency" to "IDR", "ar_outstanding" to false, "insurance" to (a["insurances"] ?: emptyList<Any>()),
            "canselfcheckin" to s.canSelfCheckIn(a), "checkin_at" to a["checkin_at"], "self_register_flag" to true,
            "cluster" to listOfNotNull(record?.let { obj("cluster_id" to it.str("cluster_id"), "cluster_name" to it.str("cluster_name")) }),
            "doctor" to obj("avatar" to doc?.str("avatar"), "doctor_code" to doc?.str("doctor_id"), "doctor_name" to doc?.str("full_name"),
                "doctor_speciality" to sp?.str("speciality_in"), "doctor_speciality_en" to sp?.str("speciality_en"), "doctor_speciality_id" to sp?.str("speciality_id")),
            "hospital" to obj("address" to h?.str("hospital_address"), "location" to h?.str("hospital_name")),
            "patient" to obj("dob" to p?.str("date_of_birth"), "full_name" to p?.str("name"), "first_name" to names.getOrNull(0),
                "last_name" to names.getOrNull(1), "nik" to p?.str("nik"), "prn" to p?.str("prn"), "sex" to p?.str("gender")),
            "patient_before_you" to before, "payment_method" to a.str("payment_method"),
            "is_late" to (a.str("status") == "CREATED" && LocalDateTime.of(LocalDate.parse(a.str("date")), LocalTime.parse(a.str("end_time"))).isBefore(LocalDateTime.now(s.zone))),
            "is_multi_visit" to false, "multi_visit_data" to emptyList<Any>(), "post_treatments" to emptyList<Any>(),
            "qrcode" to a.str("appointment_id"), "flag_qr" to (if (a.str("status") == "CHECKIN") "CHECKIN" else "BOOKING"),
            "queue_type" to "8", "queue_number" to a["queue_number"],
            "scheduled_at" to a.str("date"), "scheduled_start" to a.str("time"), "scheduled_end" to a.str("end_time"),
            "slot_prefix" to a.str("hospital_code"), "slot_sequence" to a.str("slot_sequence"),
            "total_slot" to session?.let { ss -> s.doctor(a.str("doctor_id"))?.let { d -> s.practice(d, a.str("hospital_code"))?.let { slotsOf(it, ss).size.toString() } } },
            "state" to s.appointmentGroup(a), "status" to s.appointmentStatus(a),
            "process_stat" to (if (a.str("status") == "CHECKIN") "WAITING" else "BOOKED"),
            "description_stat" to (if (a.str("status") == "CHECKIN") "Menunggu panggilan" else "Sudah terdaftar"),
            "visit_purpose" to "Konsultasi",
        ), "meta" to c.meta())
    }

    // ---- CheckInApi ----
    get("account/appointment/today") { c ->
        val lat = c.q("lat")?.toDoubleOrNull()
        val lng = c.q("long")?.toDoubleOrNull()
        val today = s.table("appointments").filter { it.str("user_id") == c.userId && it.str("date") == s.today().toString() && it.str("status") in ACTIVE }
            .sortedBy { it.str("time") }
            .map { a ->
                val h = s.hospital(a.str("hospital_code"))
                val p = s.patientById(a.str("patient_id"))
                obj("appointment_id" to a.str("appointment_id"), "appointment_hash" to a.str("channel_appointment_id"),
                    "appointment_create" to a.str("created_at"), "appointment_date" to a.str("date"),
                    "schedule_start" to "${a.str("time")}:00", "schedule_end" to "${a.str("end_time")}:00",
                    "doctor_name" to s.doctor(a.str("doctor_id"))?.str("full_name"), "hospital" to h?.str("hospital_name"),
                    "hospital_code" to h?.str("hospital_code"), "hospital_id" to h?.int("hospital_id"),
                    "patient_id" to p?.str("id"), "patient_name" to p?.str("name"), "status" to a.str("status"),
                    "can_self_checkin" to s.canSelfCheckIn(a), "allow_distance" to s.withinReach(a, lat, lng),
                    "channel" to "SELF", "channel_id" to 1, "platform" to "android", "url_careplan_view" to s.careplanUrl(a))
            }
        obj("data" to today, "meta" to obj("current_page" to 1, "first_page" to 1, "last_page" to 1, "per_page" to today.size.coerceAtLeast(1), "total" to today.size))
    }

    post("account/appointment/checkin") { c ->
        val a = s.appointmentOf(c.userId, c.body.str("qrcode"))
        if (a.str("status") != "CHECKIN") {
            if (!s.canSelfCheckIn(a)) throw ApiError(400, "Janji temu ini tidak dapat check-in mandiri hari ini")
            if (!s.withinReach(a, c.body.dbl("lat"), c.body.dbl("long"))) throw ApiError(400, "Anda berada di luar area rumah sakit")
            val n = s.table("appointments").count { it.str("hospital_code") == a.str("hospital_code") && it.str("date") == a.str("date") && it["queue_number"] != null } + 1
            a["status"] = "CHECKIN"
            a["checkin_at"] = nowIso()
            a["queue_number"] = "${a.str("hospital_code")}-%03d".format(n)
        }
        val doc = s.doctor(a.str("doctor_id"))
        val sp = s.speciality(a.str("speciality_id"))
        val p = s.patientById(a.str("patient_id"))
        obj("code" to "success", "status" to "success", "data" to obj(
            "appointment_id" to a.str("appointment_id"), "checkin_at" to a.str("checkin_at"), "qrcode" to a.str("appointment_id"),
            "queue_number" to a.str("queue_number"), "source" to "MOBILEAPPS", "cluster_id" to c.body.str("cluster_id"),
            "doctor" to obj("doctorCode" to doc?.str("doctor_id"), "doctorName" to doc?.str("full_name"), "doctorSpeciality" to sp?.str("speciality_in"),
                "doctorSpecialityEn" to sp?.str("speciality_en"), "doctorSpecialityId" to sp?.str("speciality_id")),
            "patient" to obj("dob" to p?.str("date_of_birth"), "full_name" to p?.str("name"), "nik" to p?.str("nik"), "prn" to p?.str("prn"), "sex" to p?.str("gender")),
        ))
    }

    get("medicalrecord/lab/notif") { c -> s.unreadLabs(c.userId) }
}
