// Backend replacement (stubs/server): PatientApi. The account's patients; linking an existing
// hospital patient (search by NIK, confirm the birth date, OTP to the patient's phone via the
// outbox, assign); registering a new patient (gets a new PRN); unlinking; the enum and address
// lists; identity-card uploads (kept and served back; this stand-in reads no text from them).
package stubs.server

import java.util.UUID

fun Router.patientRoutes(s: State) {
    class Search(val userId: String, val prns: List<String>)
    class Link(val userId: String, val prn: String, var otp: String? = null, var verified: Boolean = false)
    val searches = HashMap<String, Search>()
    val links = HashMap<String, Link>()          // patient token -> link in progress

    fun mask(t: String?) = t?.split(" ")?.joinToString(" ") { w -> if (w.length <= 2) w else w.take(2) + "*".repeat(w.length - 2) }
    fun maskPhone(t: String?) = t?.let { if (it.length < 8) it else it.take(4) + "*".repeat(it.length - 8) + it.takeLast(4) }
    fun phoneId(p: Obj) = "ph-${p.str("id")}"

    // withToken: the birth date is confirmed (full data); token: the patient can go on to the OTP. A NIK search with a
    // single match hands the token at once (the app goes from it straight to the confirmation and the OTP).
    fun found(c: Call, id: String, patients: List<Obj>, withToken: Boolean, token: Boolean = withToken) = obj("data" to obj(
        "id" to id, "total_patients" to patients.size,
        "data_patients" to patients.map { p ->
            obj("prn" to p.str("prn"), "full_name" to (if (withToken) p.str("name") else mask(p.str("name"))), "sex" to p.str("gender"),
                "dob" to (if (withToken) p.str("date_of_birth") else null), "nik" to p.str("nik"),
                "phones" to listOf(obj("id" to phoneId(p), "phone" to maskPhone(p.str("phone_number")))),
                "token" to if (token) UUID.randomUUID().toString().also { links[it] = Link(c.userId, p.str("prn")!!) } else null)
        }), "meta" to c.meta())

    fun link(c: Call): Pair<Link, Obj> {
        val l = links[c.body.str("token")] ?: throw ApiError(400, "Sesi pencarian pasien tidak berlaku")
        if (l.userId != c.userId) throw ApiError(403, "Sesi pencarian milik akun lain")
        val p = s.patientByPrn(l.prn)!!
        c.body.str("phone_id")?.let { if (it != phoneId(p)) throw ApiError(400, "Nomor telepon tidak dikenal") }
        return l to p
    }

    get("patients") { c -> obj("data" to s.patientsOf(c.userId).map { s.patientView(it, c.userId) }, "meta" to c.meta()) }

    post("patient/search") { c ->
        val nik = c.body.str("card_number")?.trim()?.takeIf { it.isNotEmpty() }
        val name = c.body.str("full_name")?.trim()?.takeIf { it.isNotEmpty() }
        val dob = c.body.str("dob")?.take(10)
        // by NIK, or (the "by patient data" form) by full name and birth date
        val hits = when {
            nik != null -> s.table("patients").filter { it.str("nik") == nik }
            name != null && dob != null -> s.table("patients").filter { it.str("name").equals(name, true) && it.str("date_of_birth") == dob }
            else -> throw ApiError(422, "Nomor identitas atau nama dan tanggal lahir wajib diisi")
        }
        if (hits.isEmpty()) throw ApiError(404, if (nik != null) "Data pasien dengan NIK $nik tidak ditemukan" else "Data pasien $name tidak ditemukan")
        if (hits.all { c.userId in it.strs("owners") }) throw ApiError(409, "Pasien sudah terdaftar di akun Anda")
        val id = UUID.randomUUID().toString()
        searches[id] = Search(c.userId, hits.map { it.str("prn")!! })
        found(c, id, hits, nik == null, token = nik == null || hits.size == 1)
    }

    post("patient/search/nik") { c ->
        val search = searches[c.body.str("id")]?.takeIf { it.userId == c.userId } ?: throw ApiError(400, "Sesi pencarian pasien tidak berlaku")
        val hits = search.prns.mapNotNull { s.patientByPrn(it) }.filter { it.str("date_of_birth") == c.body.str("dob")?.take(10) }
        if (hits.isEmpty()) throw ApiError(404, "Tanggal lahir tidak sesuai dengan data pasien")
        found(c, c.body.str("id")!!, hits, true)
    }

    post("patient/security/token") { c ->
        val (l, p) = link(c)
        l.otp = s.otp()
        l.verified = false
        s.send(p.str("phone_number"), "sms", "OTP tambah pasien", "Kode OTP untuk menautkan pasien ${p.str("name")}: ${l.otp}", obj("otp" to l.otp))
        // timestamp: when a new code may be asked for (the app counts down to it), in UTC as the app parses it
        val resendAt = java.time.Instant.now().plusSeconds(120).atOffset(java.time.ZoneOffset.UTC)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        obj("data" to obj("created_at" to nowIso(), "timestamp" to resendAt, "expire_in" to 120, "response" to obj("code" to 200, "status" to true)), "meta" to c.meta())
    }

    post("patient/security/verify") { c ->
        val (l, p) = link(c)
        if (l.otp == null || c.body.str("pass") != l.otp) throw ApiError(400, "Kode OTP salah")
        l.verified = true
        obj("data" to obj("id" to c.body.str("id"), "user_id" to c.userId, "email_or_tel" to p.str("phone_number"), "otp_adapter" to "sms",
            "otp_pass" to l.otp, "otp_timestamp" to nowIso(), "otp_tries" to 1, "otp_type" to "patient", "created_at" to nowIso(), "updated_at" to nowIso()),
            "meta" to c.meta())
    }

    post("patient/assign") { c ->
        val (l, p) = link(c)
        if (!l.verified) throw ApiError(400, "OTP belum diverifikasi")
        links.remove(c.body.str("token"))
        val owners = p.strs("owners").toMutableList()
        if (c.userId !in owners) owners += c.userId
        p["owners"] = owners
        val names = p.str("name").orEmpty().split(" ", limit = 2)
        obj("data" to obj("id" to p.str("id"), "prn" to p.str("prn"), "full_name" to p.str("name"), "first_name" to names.getOrNull(0),
            "last_name" to names.getOrNull(1), "dob" to p.str("date_of_birth"), "sex" to p.str("gender"), "phone" to p.str("phone_number"),
            "card_number" to p.str("nik"), "card_type" to "NIK", "is_provision" to false, "membership_xp" to 0,
            "created_at" to nowIso(), "created_by" to c.userId, "updated_at" to nowIso()), "meta" to c.meta())
    }

    delete("patient/{patientId}") { c ->
        val p = s.ownPatient(c.userId, c.p("patientId"))
        if (p.str("main_owner") == c.userId) throw ApiError(400, "Pasien utama tidak dapat dihapus")
        p["owners"] = p.strs("owners") - c.userId
        obj("data" to obj("message" to "Pasien ${p.str("name")} dihapus dari akun"), "meta" to c.meta())
    }

    post("patient/register") { c ->
        val b = c.body
        if (b.str("full_name").isNullOrBlank() || b.str("dob").isNullOrBlank() || b.str("sex").isNullOrBlank())
            throw ApiError(422, "Nama, tanggal lahir dan jenis kelamin wajib diisi")
        val nik = b.str("id_card_number")
        if (!nik.isNullOrBlank() && s.table("patients").any { it.str("nik") == nik })
            throw ApiError(409, "NIK sudah terdaftar, gunakan tambah pasien yang sudah ada")
        val id = s.nextId().toString()
        val p = obj("id" to id, "name" to b.str("full_name"), "gender" to b.str("sex"), "date_of_birth" to b.str("dob")!!.take(10),
            "birthplace" to b.str("birthplace"), "phone_number" to b.str("phone"), "prn" to "1000$id", "nik" to nik,
            "owners" to listOf(c.userId), "main_owner" to (if (s.patientsOf(c.userId).none { it.str("main_owner") == c.userId }) c.userId else null),
            "form" to b)
        s.table("patients") += p
        val g = b.obj("guarantor")
        obj("data" to obj("id" to id, "patient_id" to p.str("prn"), "full_name" to p.str("name"), "dob" to p.str("date_of_birth"),
            "sex" to p.str("gender"), "birthplace" to p.str("birthplace"), "phone" to p.str("phone_number"),
            "id_card_number" to nik, "id_card_type" to b.str("id_card_type"), "created_at" to nowIso(), "created_by" to c.userId,
            "updated_at" to nowIso(), "platform" to "android",
            "address" to b.objs("address").map { merge(it.pick("address_line", "address_type", "village_code"), obj("main" to true, "zip_code" to it.int("zip_code"))) },
            "guarantor" to g?.let { merge(it.pick("address_line", "full_name", "id_card_number", "id_card_type", "phone", "relation", "village_code"),
                obj("dob" to it.str("dob")?.takeIf { d -> d.isNotBlank() }?.let { d -> luxonDate(java.time.LocalDate.parse(d.take(10))) })) }))
    }

    get("patient/enums") { c -> obj("data" to s.db["patient_enums"]) }

    for (kind in listOf("provinces", "cities", "sub_districts", "villages")) {
        get("address/$kind") { c ->
            val (key, value) = (c.q("filters") ?: "").split(':', limit = 2).let { (it.getOrNull(0) ?: "") to (it.getOrNull(1) ?: "") }
            val rows = s.db.obj("addresses")!!.objs(kind).filter { key == "country_id" || key.isEmpty() || it.str(key) == value }
            obj("data" to rows.map { merge(it, obj("ucode" to it.str("code"), "description" to it.str("name"))) })
        }
    }

    for ((path, type) in listOf("ocr/ktp" to "KTP", "ocr/sim" to "SIM", "ocr/passpor" to "PASSPORT")) {
        post(path) { c ->
            c.user
            val file = c.filePart() ?: throw ApiError(422, "Berkas identitas wajib diunggah")
            val key = UUID.randomUUID().toString()
            s.uploads[key] = file
            obj("data" to obj("ocr_key" to key, "download_url" to "${s.base}/files/upload/$key", "text" to "",
                "ocr" to obj("ocr_map" to obj(), "parse_nik" to obj("valid" to false))), "meta" to merge(c.meta(), obj("type" to type)))
        }
    }
}

/** A date as a serialized Luxon DateTime at midnight UTC, the shape the app reads a guarantor's dob in. */
private fun luxonDate(d: java.time.LocalDate): Obj = obj(
    "c" to obj("year" to d.year, "month" to d.monthValue, "day" to d.dayOfMonth, "hour" to 0, "minute" to 0, "second" to 0, "millisecond" to 0),
    "is_luxon_date_time" to true, "o" to 0, "ts" to d.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(),
    "zone" to obj("zone_name" to "UTC", "valid" to true))
