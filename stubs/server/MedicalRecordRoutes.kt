// Backend replacement (stubs/server): MedicalRecordApi. Visit history of the user's patients, the
// drugs and lab results of a visit (lab PDFs are served by the server itself), unread-lab marks,
// medication reminder settings, and the medical-records PIN (check, create, update, submit,
// forgot via an OTP sent to the outbox); the visit list waits for the session's PIN.
package stubs.server

import java.time.LocalDate
import java.util.UUID

fun State.recordOf(userId: String, caseId: String): Obj {
    val r = table("medical_records").firstOrNull { it.str("case_id") == caseId } ?: throw ApiError(404, "Kunjungan tidak ditemukan")
    ownPrn(userId, r.str("prn")!!)
    return r
}

fun State.caseDateLabel(r: Obj): String { val d = LocalDate.parse(r.str("case_date")); return "${dayName(d)}, ${dateLabel(d)}" }
fun caseDateTime(r: Obj) = "${r.str("case_date")}T${r.str("case_time") ?: "08:00"}:00.000Z"

fun State.unreadLabs(userId: String): Obj {
    val prns = patientsOf(userId).map { it.str("prn") }.toSet()
    val n = table("medical_records").filter { it.str("prn") in prns }.sumOf { r -> r.objs("labs").count { it.bool("is_unread") } }
    return obj("data" to obj("is_unread" to (n > 0), "total_unread" to n))
}

/** The drug's period as UTC instants, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'": the drug list and the reminders format them (formatUtcToJakarta). */
fun State.drugView(r: Obj, d: Obj): Obj {
    val set = table("reminders").filter { it.str("case_id") == r.str("case_id") && it.int("medical_record_drug_id") == d.int("id") }.mapNotNull { it.str("reminder_date") }
    val from = set.minOrNull() ?: r.str("case_date")!!
    val to = set.maxOrNull() ?: LocalDate.parse(r.str("case_date")).plusDays(((d.int("duration_days") ?: 1) - 1).toLong()).toString()
    return merge(d.pick("id", "drug_antibiotics", "drug_category", "drug_code", "drug_condition", "drug_dosage", "drug_hours",
        "drug_instruction", "drug_name", "drug_rule", "drug_time", "important_note", "take_medicine_before_eating"), obj(
        "case_id" to r.str("case_id"), "take_medicine_from" to "${from}T00:00:00.000Z", "take_medicine_to" to "${to}T00:00:00.000Z",
        "take_medicine_from_label" to "${from}T00:00:00.000Z", "take_medicine_to_label" to "${to}T00:00:00.000Z"))
}

fun Router.medicalRecordRoutes(s: State) {
    fun labView(r: Obj, l: Obj): Obj {
        val doc = s.doctor(l.str("doctor_code"))
        val at = caseDateTime(r)
        return merge(l.pick("id", "document_id", "title", "doctor_code", "doctor_in_charge", "room", "site_code", "is_unread",
            "downloadable", "inspection_data"), obj(
            "case_id" to r.str("case_id"), "prn" to r.str("prn"), "doctor_name" to doc?.str("full_name"),
            "document_date" to at, "inspection_date" to at, "print_date" to at, "created_at" to at, "updated_at" to at,
            "download_url" to "${s.base}/files/lab/${r.str("case_id")}/${l.str("document_id")}.pdf"))
    }

    // the sessions (access tokens) that have created or entered the user's PIN: the others are refused
    // the visit list with 423 (the app's auth interceptor then asks for the PIN)
    val pinSessions = HashSet<String>()

    get("medicalrecords") { c ->
        c.user
        if (c.token !in pinSessions) throw ApiError(423, "Mohon isi PIN terlebih dahulu")
        val prn = c.q("prn")
        val prns = s.patientsOf(c.userId).map { it.str("prn") }.filter { prn == null || it == prn }.toSet()
        val rows = s.table("medical_records").filter { r ->
            r.str("prn") in prns && (c.q("case_year") == null || r.str("case_date")!!.startsWith(c.q("case_year")!!)) &&
                (c.q("case_date") == null || r.str("case_date")!!.startsWith(c.q("case_date")!!))
        }.sortedByDescending { it.str("case_date") }.map { r ->
            val h = s.hospital(r.str("hospital_code"))
            val doc = s.doctor(r.str("doctor_id"))
            val sp = s.speciality(r.str("speciality_id"))
            obj("id" to r.int("id"), "case_id" to r.str("case_id"), "prn" to r.str("prn"), "notes" to r.str("notes"),
                "case_date" to caseDateTime(r), "case_date_label" to s.caseDateLabel(r),
                "drug_count" to r.objs("drugs").size, "lab_count" to r.objs("labs").size, "radiology_count" to 0,
                "is_unread_lab" to r.objs("labs").any { it.bool("is_unread") },
                "hospital" to obj("hospital_id" to h?.int("hospital_id"), "hospital_name" to h?.str("hospital_name")),
                "extras_info" to obj("appointments" to listOf(obj("appointment_id" to r.str("appointment_id"),
                    "cluster_id" to r.str("cluster_id"), "cluster_name" to r.str("cluster_name"), "doctor_code" to doc?.str("doctor_id"),
                    "doctor_name" to doc?.str("full_name"), "speciality_code" to sp?.str("speciality_id"),
                    "speciality_name" to sp?.str("speciality_in"), "speciality_name_en" to sp?.str("speciality_en")))),
                "op_visit_lists" to listOf(obj("case_id" to r.str("case_id"), "case_type" to "OP", "doctor_code" to doc?.str("doctor_id"),
                    "doctor_name" to doc?.str("full_name"), "movement_category" to "Rawat Jalan", "movement_datetime" to caseDateTime(r),
                    "movement_sequence" to "1", "movement_type" to "OUTPATIENT", "note" to r.str("notes"),
                    "speciality_code" to sp?.str("speciality_id"), "speciality_name" to sp?.str("speciality_in"))))
        }
        val pg = c.page(rows, c.qInt("page"), c.qInt("limit"))
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    get("medicalrecord/{caseId}/drug") { c ->
        val r = s.recordOf(c.userId, c.p("caseId"))
        obj("data" to obj("case_id" to r.str("case_id"), "prn" to r.str("prn"), "case_date" to caseDateTime(r),
            "case_date_label" to s.caseDateLabel(r), "drug_count" to r.objs("drugs").size, "drugs" to r.objs("drugs").map { s.drugView(r, it) }))
    }

    get("medicalrecord/{caseId}/lab") { c ->
        val r = s.recordOf(c.userId, c.p("caseId"))
        obj("data" to obj("id" to r.int("id"), "case_id" to r.str("case_id"), "prn" to r.str("prn"), "case_date_label" to s.caseDateLabel(r),
            "lab_count" to r.objs("labs").size, "laboratories" to r.objs("labs").map { labView(r, it) }))
    }

    get("medicalrecord/{caseId}/lab/download/{documentId}") { c ->
        val r = s.recordOf(c.userId, c.p("caseId"))
        val l = r.objs("labs").firstOrNull { it.str("document_id") == c.p("documentId") } ?: throw ApiError(404, "Dokumen tidak ditemukan")
        if (!l.bool("downloadable")) throw ApiError(403, "Dokumen belum dapat diunduh")
        obj("data" to obj("download_url" to labView(r, l)["download_url"], "has_password" to false))
    }

    post("medicalrecord/lab/notif") { c ->
        val r = s.recordOf(c.userId, c.body.str("case_id") ?: throw ApiError(422, "case_id wajib diisi"))
        r.objs("labs").forEach { it["is_unread"] = false }
        obj("data" to obj("case_id" to r.str("case_id"), "is_unread" to false))
    }

    post("medicalrecord/reminder/{prnNumber}/setting") { c ->
        val prn = s.ownPrn(c.userId, c.p("prnNumber")).str("prn")!!
        val r = s.recordOf(c.userId, c.body.str("case_id") ?: throw ApiError(422, "case_id wajib diisi"))
        if (r.str("prn") != prn) throw ApiError(400, "Kunjungan bukan milik pasien ini")
        val created = ArrayList<Obj>()
        // the whole request is checked before any of it is stored; times come as the app's pager
        // writes them, "07.30", and are kept as "07:30"
        val items = c.body.objs("items").map { item ->
            val drugId = item.int("medical_record_drug_id")
            r.objs("drugs").firstOrNull { it.int("id") == drugId } ?: throw ApiError(404, "Obat $drugId tidak ditemukan")
            val hours = item.strs("reminder_drug_hours").filter { it.isNotBlank() }.map { it.replace('.', ':') }
            if (hours.isEmpty()) throw ApiError(422, "Jam pengingat wajib diisi")
            Triple(item, drugId, hours)
        }
        for ((item, drugId, hours) in items) {
            val start = item.str("reminder_start_date")?.take(10)?.let(LocalDate::parse) ?: s.today()
            val settingId = s.nextId()
            s.table("reminders").removeAll { it.str("case_id") == r.str("case_id") && it.int("medical_record_drug_id") == drugId }
            for (day in 0 until (item.int("duration") ?: 1)) for (hour in hours) {
                val rem = obj("id" to s.nextId(), "case_id" to r.str("case_id"), "prn" to prn, "medical_record_drug_id" to drugId,
                    "medical_record_drug_setting_id" to settingId, "reminder_date" to start.plusDays(day.toLong()).toString(),
                    "reminder_drug_hour" to hour, "reminder_state" to "waiting", "drug_has_taken_at" to null,
                    "take_medicine_before_eating" to item["take_medicine_before_eating"], "created_at" to nowIso(), "updated_at" to nowIso())
                s.table("reminders") += rem
                created += rem
            }
        }
        obj("data" to created)
    }

    // ---- PIN ----
    val pinTokens = HashMap<String, String>()
    val otps = HashMap<String, String>()          // user id -> OTP sent for a forgotten PIN
    val references = HashMap<String, String>()    // reference id -> user id, after the OTP matched

    fun pinData(user: Obj) = obj("id" to user.str("id")!!.filter(Char::isDigit).toIntOrNull(), "user_id" to user.str("id"),
        "user_email" to user.str("email"), "user_phone" to user.str("phone"), "pin" to "******",
        "user_action_tries" to (user.int("pin_tries") ?: 0), "user_date_tries" to user.str("pin_tried_at"),
        "created_at" to user.str("pin_created_at"), "updated_at" to nowIso())

    fun setPin(c: Call, user: Obj) {
        val pin = c.body.str("pin").orEmpty()
        if (!Regex("\\d{6}").matches(pin)) throw ApiError(422, "PIN harus 6 angka")
        if (pin != c.body.str("re_pin")) throw ApiError(422, "Konfirmasi PIN tidak sama")
        user["pin"] = pin
        user["pin_tries"] = 0
        user["pin_created_at"] = user.str("pin_created_at") ?: nowIso()
    }

    get("account/security/pin/check") { c -> obj("data" to obj("status" to (c.user.str("pin") != null))) }

    post("account/security/pin/create") { c ->
        val user = c.user
        val ref = c.body.str("reference_id")
        if (ref != null) {
            if (references.remove(ref) != user.str("id")) throw ApiError(400, "Kode referensi tidak berlaku")
        } else if (user.str("pin") != null) throw ApiError(409, "PIN sudah dibuat")
        setPin(c, user)
        pinSessions += c.token!!
        obj("data" to pinData(user), "meta" to c.meta())
    }

    post("account/security/pin/update") { c ->
        val user = c.user
        if (user.str("pin") == null) throw ApiError(400, "PIN belum dibuat")
        c.body.str("reference_id")?.let { if (references.remove(it) != user.str("id")) throw ApiError(400, "Kode referensi tidak berlaku") }
        setPin(c, user)
        obj("data" to pinData(user), "meta" to c.meta())
    }

    post("account/security/pin/submit") { c ->
        val user = c.user
        val pin = user.str("pin") ?: throw ApiError(400, "PIN belum dibuat")
        // the texts the app tells apart (PinResultObserver, PinInputStateContinuation: "batas" locks the keypad)
        val locked = "Anda telah mencapai batas percobaan PIN. Anda dapat meminta PIN kembali melalui lupa PIN"
        if ((user.int("pin_tries") ?: 0) >= 5) throw ApiError(403, locked)
        if (c.body.str("pin").isNullOrEmpty()) throw ApiError(400, "Mohon masukan PIN ini")
        if (c.body.str("pin") != pin) {
            user["pin_tries"] = (user.int("pin_tries") ?: 0) + 1
            user["pin_tried_at"] = nowIso()
            if (user.int("pin_tries")!! >= 5) throw ApiError(403, locked)
            throw ApiError(400, "Mohon masukkan PIN dengan benar, sisa percobaan ${5 - user.int("pin_tries")!!} kali")
        }
        user["pin_tries"] = 0
        val token = UUID.randomUUID().toString()
        pinTokens[token] = user.str("id")!!
        pinSessions += c.token!!
        obj("data" to obj("pin_token" to token))
    }

    get("account/security/pin/recovery") { c ->
        val user = c.user
        val token = pinTokens.entries.firstOrNull { it.value == user.str("id") }?.key ?: throw ApiError(404, "Sesi PIN tidak ditemukan")
        obj("data" to obj("pin_token" to token))
    }

    post("account/security/pin/forgot") { c ->
        val user = c.user
        val code = s.otp()
        otps[user.str("id")!!] = code
        val channel = c.body.str("send_type") ?: "whatsapp"
        s.send(user.str("phone"), channel, "OTP lupa PIN", "Kode OTP lupa PIN Anda: $code", obj("otp" to code))
        obj("data" to obj("countdown" to 60, "message" to "Kode OTP telah dikirim melalui $channel ke ${user.str("phone")}"), "meta" to c.meta())
    }

    post("account/security/otp/submit") { c ->
        val user = c.user
        if (c.body.str("otp") == null || otps[user.str("id")] != c.body.str("otp")) throw ApiError(400, "Kode OTP salah")
        otps.remove(user.str("id"))
        val ref = UUID.randomUUID().toString()
        references[ref] = user.str("id")!!
        user["pin_tries"] = 0
        obj("data" to obj("reference_id" to ref), "meta" to c.meta())
    }
}
