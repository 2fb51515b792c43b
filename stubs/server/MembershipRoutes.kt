// Backend replacement (stubs/server): MembershipApi. Membership packages, buying one in the app or on
// the site's membership page (ExtraRoutes: an invoice that the stand-in payment page {base}/pay/{invoice_no}
// settles, which creates the membership),
// the user's memberships, assigning family patients, and using a membership at a hospital (once a
// day per patient). Hospital codes are the hospitals' numeric ids here, as the app's types want.
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

fun State.membershipHospitals(pkg: Obj): List<Obj> = pkg.strs("hospitals").mapNotNull { hospital(it) }
    .map { obj("hospital_code" to it.int("hospital_id"), "hospital_name" to it.str("hospital_name")) }

fun State.packageByCode(code: String?): Obj? = table("membership_packages").firstOrNull { it.str("code") == code || it.str("slug") == code }

/** A day as the app reads the membership list's and payment summary's dates (periods, birth dates): UTC midnight of that day, "2026-01-31T00:00:00.000Z". */
fun isoDay(day: Any?): String = "${day}T00:00:00.000Z"

fun State.periodEnd(pkg: Obj, start: LocalDate): LocalDate =
    if (pkg.str("period_unit") == "year") start.plusYears(pkg.int("period")!!.toLong()) else start.plusMonths(pkg.int("period")!!.toLong())

/** Settles an invoice (a membership order or a hospital bill) as the payment gateway would. */
fun State.settle(invoiceNo: String): Obj? {
    table("membership_orders").firstOrNull { it.str("invoice_no") == invoiceNo }?.let { o ->
        if (o.str("status") == "waiting_payment" && LocalDateTime.parse(o.str("due")).isAfter(LocalDateTime.now(zone))) {
            o["status"] = "paid"
            o["paid_at"] = nowIso()
            val pkg = packageByCode(o.str("package_code"))!!
            val user = userById(o.str("user_id"))!!
            table("memberships") += obj("membership_id" to nextId(), "user_id" to user.str("id"), "package_code" to pkg.str("code"),
                "membership_email" to user.str("email"), "period_start" to today().toString(), "period_end" to periodEnd(pkg, today()).toString(),
                "card_image" to pkg.str("image"), "invoice_no" to invoiceNo, "patients" to ArrayList<Obj>())
        }
        return o
    }
    return table("transactions").firstOrNull { it.str("invoice_no") == invoiceNo }?.also { t ->
        if (t.str("status") == "waiting_payment" && t.str("payment_method_code") != null) {
            t["status"] = "paid"
            t["paid_at"] = nowIso()
        }
    }
}

/** [user]'s order of a package, waiting for payment by the chosen method (the app's "Bayar" or the web shop). */
fun State.membershipOrder(user: Obj, packageCode: String?, methodCode: String?, grandTotal: Int?): Obj {
    val p = packageByCode(packageCode) ?: throw ApiError(404, "Paket tidak ditemukan")
    val method = table("payment_methods").firstOrNull { it.str("code") == methodCode && it.bool("active") }
        ?: throw ApiError(422, "Metode pembayaran tidak tersedia")
    val total = p.int("price")!!
    if (grandTotal != null && grandTotal != total) throw ApiError(400, "Total pembayaran tidak sesuai")
    if (total < method.int("minimum_amount")!! || total > method.int("maximum_amount")!!) throw ApiError(400, "Total di luar batas metode pembayaran")
    val invoice = "INV-M-${nextId()}"
    val o = obj("invoice_no" to invoice, "transaction_no" to "TRX-M-${nextId()}", "user_id" to user.str("id"), "package_code" to p.str("code"),
        "grand_total" to total, "payment_method_code" to method.str("code"), "status" to "waiting_payment", "created_at" to nowIso(),
        "due" to LocalDateTime.now(zone).plusDays(1).withNano(0).toString(),
        "payment_account_no" to "8808" + user.str("phone").orEmpty().filter(Char::isDigit).takeLast(10), "payment_link" to "$base/pay/$invoice")
    table("membership_orders") += o
    return o
}

fun Router.membershipRoutes(s: State) {
    fun pkgView(p: Obj) = merge(p.pick("all_hospitals", "code", "end_date", "id", "image", "name", "period", "period_unit", "price",
        "slug", "start_date", "total_patient", "type", "category_code", "category_name", "status", "tnc", "how_to_use", "benefit"),
        obj("hospitals" to s.membershipHospitals(p), "created_at" to p.str("start_date"), "updated_at" to p.str("start_date"),
            "created_by" to "admin", "updated_by" to "admin"))

    fun membershipOf(c: Call, id: Int?): Obj = s.table("memberships").firstOrNull { it.int("membership_id") == id && it.str("user_id") == c.userId }
        ?: throw ApiError(404, "Keanggotaan tidak ditemukan")
    fun memberOf(c: Call, id: Int?): Pair<Obj, Obj> = s.table("memberships").filter { it.str("user_id") == c.userId }
        .firstNotNullOfOrNull { m -> m.objs("patients").firstOrNull { it.int("membership_patient_id") == id }?.let { m to it } }
        ?: throw ApiError(404, "Anggota keanggotaan tidak ditemukan")
    fun active(m: Obj) = !s.today().isBefore(LocalDate.parse(m.str("period_start"))) && !s.today().isAfter(LocalDate.parse(m.str("period_end")))
    /** An invoice's times as the app's payment results read them (as the bills' are): local "yyyy-MM-dd HH:mm:ss". */
    fun appTime(iso: String?) = iso?.let { OffsetDateTime.parse(it).atZoneSameInstant(s.zone).format(APP_TIME) }
    fun orderStatus(o: Obj) = if (o.str("status") == "waiting_payment" && LocalDateTime.parse(o.str("due")).isBefore(LocalDateTime.now(s.zone))) "expired" else o.str("status")!!

    get("commerce/v1/memberships/package") { c ->
        val pg = c.page(s.table("membership_packages").filter { it.str("status") == "active" }.map { pkgView(it) }, c.qInt("page"), 10)
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    get("commerce/v1/memberships/package/{package_slug}") { c ->
        obj("data" to pkgView(s.packageByCode(c.p("package_slug")) ?: throw ApiError(404, "Paket tidak ditemukan")))
    }

    get("commerce/v1/memberships/payment/{packageSlug}") { c ->
        c.user
        val p = s.packageByCode(c.p("packageSlug")) ?: throw ApiError(404, "Paket tidak ditemukan")
        obj("data" to merge(p.pick("id", "code", "name", "slug", "category_code", "category_name", "status", "start_date", "end_date",
            "period", "period_unit", "price", "total_patient"), obj("grand_total" to p.int("price"),
            "period_start" to isoDay(s.today()), "period_end" to isoDay(s.periodEnd(p, s.today())))), "meta" to c.meta())
    }

    get("commerce/v1/payment-list") { c ->
        val pg = c.page(s.table("payment_methods").sortedBy { it.int("sort_order") }, 1, c.qInt("limit") ?: 100)
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    post("commerce/v1/memberships/payment") { c ->
        val o = s.membershipOrder(c.user, c.body.str("package_code"), c.body.str("payment_method_code"), c.body.int("grand_total"))
        obj("data" to obj("invoice_no" to o.str("invoice_no"), "payment_code" to o.str("payment_method_code"), "payment_link" to o.str("payment_link"),
            "payment_account_no" to o.str("payment_account_no"), "payment_due_date" to o.str("due")), "meta" to c.meta())
    }

    get("commerce/v1/transaction/{invoiceNo}") { c ->
        val user = c.user
        val o = s.table("membership_orders").firstOrNull { it.str("invoice_no") == c.p("invoiceNo") && it.str("user_id") == user.str("id") }
            ?: throw ApiError(404, "Transaksi tidak ditemukan")
        val p = s.packageByCode(o.str("package_code"))!!
        val m = s.table("payment_methods").first { it.str("code") == o.str("payment_method_code") }
        val status = orderStatus(o)
        val label = mapOf("waiting_payment" to "Menunggu Pembayaran", "paid" to "Lunas", "expired" to "Kedaluwarsa")[status]
        obj("data" to obj("id" to o.str("invoice_no"), "invoice_no" to o.str("invoice_no"), "transaction_no" to o.str("transaction_no"),
            "transaction_to" to "membership", "transaction_date" to o.str("created_at"), "status" to status, "state" to status,
            "label" to label, "label_code" to status.uppercase(), "grand_total" to o.int("grand_total"), "total_patients" to p.int("total_patient"),
            "name" to user.str("full_name"), "package_name" to p.str("name"), "package_slug" to p.str("slug"), "type" to "membership",
            "items" to listOf(obj("id" to p.str("id"), "package_code" to p.str("code"), "package_name" to p.str("name"), "package_slug" to p.str("slug"),
                "period" to p.int("period"), "period_unit" to p.str("period_unit"), "total_patient" to p.int("total_patient"), "price" to p.int("price"))),
            "payment" to obj("payment_method" to m.str("type"), "payment_method_code" to m.str("code"), "payment_method_name" to m.str("name"),
                "payment_account_no" to o.str("payment_account_no"), "logo" to m.str("logo"), "type" to m.str("type"), "bank" to m.str("name"),
                "invoice_no" to o.str("invoice_no"), "invoice_date" to appTime(o.str("created_at")), "invoice_created_date" to appTime(o.str("created_at")),
                "invoice_due_date" to LocalDateTime.parse(o.str("due")).format(APP_TIME), "invoice_paid" to (status == "paid"), "invoice_paid_date" to appTime(o.str("paid_at")),
                "server_time" to nowIso(), "payment_link" to o.str("payment_link")),
            "histories" to listOfNotNull(obj("status" to "waiting_payment", "comment" to "Menunggu pembayaran"),
                if (status == "paid") obj("status" to "paid", "comment" to "Pembayaran diterima") else null),
            "transaction_created_date" to o.str("created_at"), "transaction_updated_date" to (o.str("paid_at") ?: o.str("created_at"))),
            "meta" to c.meta())
    }

    get("commerce/v1/memberships") { c ->
        val user = c.user
        obj("data" to s.table("memberships").filter { it.str("user_id") == user.str("id") }.map { m ->
            val p = s.packageByCode(m.str("package_code"))!!
            val members = m.objs("patients")
            obj("package_name" to p.str("name"), "package_slug" to p.str("slug"), "hospitals" to s.membershipHospitals(p), "image" to p.str("image"),
                "card_image" to m.str("card_image"), "membership_id" to m.int("membership_id"), "membership_email" to m.str("membership_email"),
                "is_active" to active(m), "period_start" to isoDay(m.str("period_start")), "period_end" to isoDay(m.str("period_end")),
                "total_patient" to p.int("total_patient"), "assigned_patient" to members.size, "available_patient" to p.int("total_patient")!! - members.size,
                "list_patient" to members.mapNotNull { mp ->
                    s.patientById(mp.str("patient_id"))?.let { pt ->
                        obj("membership_patient_id" to mp.int("membership_patient_id"), "membership_id" to m.int("membership_id"),
                            "patient_id" to pt.str("id"), "name" to pt.str("name"), "gender" to pt.str("gender"), "prn" to pt.str("prn"),
                            "is_main" to (pt.str("main_owner") == user.str("id")), "phone_number" to pt.str("phone_number"),
                            "date_of_birth" to isoDay(pt.str("date_of_birth")), "card_image" to m.str("card_image"))
                    }
                })
        })
    }

    get("commerce/v1/memberships/patient/{membership_id}") { c ->
        val m = membershipOf(c, c.p("membership_id").toIntOrNull())
        val taken = m.objs("patients").map { it.str("patient_id") }.toSet()
        obj("data" to s.patientsOf(c.userId).filter { it.str("id") !in taken }.map { s.patientView(it, c.userId) }, "meta" to c.meta())
    }

    post("commerce/v1/memberships") { c ->
        val m = membershipOf(c, c.body.int("membership_id"))
        val p = s.packageByCode(m.str("package_code"))!!
        val ids = (c.body["patient_id"] as? List<*>)?.map { it.toString() } ?: throw ApiError(422, "patient_id wajib diisi")
        ids.forEach { s.ownPatient(c.userId, it) }
        val members = m.objs("patients")
        val fresh = ids.filter { id -> members.none { it.str("patient_id") == id } }
        if (members.size + fresh.size > p.int("total_patient")!!) throw ApiError(400, "Kuota anggota paket sudah penuh")
        fresh.forEach { members += obj("membership_patient_id" to s.nextId(), "patient_id" to it, "last_used" to null) }
        obj("data" to obj("message" to "${fresh.size} pasien ditambahkan ke keanggotaan"), "meta" to c.meta())
    }

    post("commerce/v1/memberships/check-use") { c ->
        val (m, mp) = memberOf(c, c.body.int("membership_patient_id"))
        val usable = active(m) && mp.str("last_used") != s.today().toString()
        // is_usage: the card is used up for today (or not active), as the card screen reads it (CheckUseStateCollector)
        obj("data" to obj("is_usage" to !usable, "next_used" to (if (usable) s.today() else s.today().plusDays(1)).toString(),
            "message" to when { !active(m) -> "Keanggotaan tidak aktif"; usable -> "Keanggotaan dapat digunakan"; else -> "Keanggotaan sudah digunakan hari ini" }),
            "meta" to c.meta())
    }

    post("commerce/v1/memberships/use") { c ->
        val (m, mp) = memberOf(c, c.body.int("membership_patient_id"))
        val p = s.packageByCode(m.str("package_code"))!!
        if (!active(m)) throw ApiError(400, "Keanggotaan tidak aktif")
        if (s.membershipHospitals(p).none { it["hospital_code"] == c.body.int("hospital_code") }) throw ApiError(400, "Keanggotaan tidak berlaku di rumah sakit ini")
        if (mp.str("last_used") == s.today().toString()) throw ApiError(409, "Keanggotaan sudah digunakan hari ini")
        mp["last_used"] = s.today().toString()
        mp.objs("usages") += obj("hospital_code" to c.body.int("hospital_code"), "used_at" to nowIso())
        obj("data" to obj("message" to "Keanggotaan berhasil digunakan", "now" to nowIso(), "next_used" to s.today().plusDays(1).toString()), "meta" to c.meta())
    }
}
