// Backend replacement (stubs/server): TransactionApi (hospital bills; paths as app/remote/api/TransactionApi
// names them). A bill's file is made by the hospital's cashier: it becomes ready a while after it is first
// asked for ("Cek tagihan", bill_ready_after_s, 3 s unless the seed says otherwise) or is ready from the
// start (bill_ready_at). A ready bill can be paid until it expires (3 days): the patient chooses a payment
// method and submits; a virtual account (type "va") gets a VA number that the bank settles
// ({base}/pay/{invoice}/confirm), other methods a link to the stand-in payment page {base}/pay/{invoice}.
// The list states are the app's (TransactionAdapter2): NOT_AVAILABLE (bill not ready), AVAILABLE (ready,
// not submitted), UNPAID (submitted, waiting for the money), EXPIRED (payment time or bill expired), PAID.
// Medicines can be delivered within 20 km of the hospital (cost by distance); for a paid bill the delivery
// request needs the photo of the receipt uploaded first.
package stubs.server

import java.time.Instant
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

private const val BILL_READY_AFTER_S = 3L
private const val BILL_VALID_DAYS = 3L
private const val DELIVERY_MAX_M = 20_000.0
internal val APP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val APP_UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

fun Router.transactionRoutes(s: State) {
    fun bill(c: Call, id: String): Obj = s.table("transactions").firstOrNull { it.str("id") == id && it.str("user_id") == c.userId }
        ?: throw ApiError(404, "Tagihan tidak ditemukan")
    fun billReadyAt(t: Obj): Instant? = t.str("bill_ready_at")?.let(Instant::parse)
        ?: t.str("billing_requested_at")?.let { Instant.parse(it).plusSeconds(t.int("bill_ready_after_s")?.toLong() ?: BILL_READY_AFTER_S) }
    fun billReady(t: Obj) = billReadyAt(t)?.let { !it.isAfter(Instant.now()) } ?: false
    fun billExpiresAt(t: Obj): Instant? = billReadyAt(t)?.plus(Duration.ofDays(BILL_VALID_DAYS))
    fun dueAt(t: Obj): LocalDateTime? = t.str("due")?.let(LocalDateTime::parse)
    /** The app's state of a bill (TransactionAdapter2) and its status. */
    fun state(t: Obj): Pair<String, String> = when {
        t.str("status") == "paid" -> "PAID" to "paid"
        !billReady(t) -> "NOT_AVAILABLE" to "waiting_bill"
        billExpiresAt(t)!!.isBefore(Instant.now()) -> "EXPIRED" to "billing_expired"
        dueAt(t) == null -> "AVAILABLE" to "waiting_payment"
        dueAt(t)!!.isBefore(LocalDateTime.now(s.zone)) -> "EXPIRED" to "payment_expired"
        else -> "UNPAID" to "waiting_payment"
    }
    fun label(st: String) = when (st) {
        "PAID" -> "Lunas"; "NOT_AVAILABLE" -> "Tagihan Belum Tersedia"; "EXPIRED" -> "Kedaluwarsa"; else -> "Menunggu Pembayaran"
    }
    fun fileStatus(t: Obj) = when { billReady(t) -> "exist"; t.str("billing_requested_at") != null -> "processing"; else -> "not_exist" }
    fun method(t: Obj) = s.table("payment_methods").firstOrNull { it.str("code") == t.str("payment_method_code") }
    /** Virtual accounts are "va" to the app (the list shows "Cara bayar" for them). */
    fun methodType(m: Obj?) = m?.str("type")?.let { if (it == "virtual_account") "va" else it }
    fun total(t: Obj) = t.int("grand_total")!! + (t.obj("shipment")?.takeIf { it.bool("use_delivery") }?.int("shipping_cost") ?: 0)
    fun appTime(iso: String?) = iso?.let { OffsetDateTime.parse(it).atZoneSameInstant(s.zone).format(APP_TIME) }
    fun dueText(t: Obj) = dueAt(t)?.format(APP_TIME)

    fun common(t: Obj): Obj {
        val (st, status) = state(t)
        val doc = s.doctor(t.str("doctor_id"))
        val sp = s.speciality(t.str("speciality_id"))
        val m = method(t)
        val created = "${t.str("transaction_date")} 10:00:00"
        return obj("id" to t.str("id"), "transaction_no" to t.str("transaction_no"), "invoice_no" to t.str("invoice_no"),
            "prn" to t.str("prn"), "patient_name" to s.patientByPrn(t.str("prn"))?.str("name"), "case_id" to t.str("case_id"),
            "cluster_id" to t.str("cluster_id"), "cluster_name" to t.str("cluster_name"), "doctor_code" to doc?.str("doctor_id"),
            "doctor_name" to doc?.str("full_name"), "speciality_code" to sp?.str("speciality_id"), "speciality_name" to sp?.str("speciality_in"),
            "grand_total" to total(t), "has_drugs" to t.bool("has_drugs"), "can_use_delivery" to t.bool("can_use_delivery"),
            "use_delivery" to (t.obj("shipment")?.bool("use_delivery") ?: false), "picked_up" to t.bool("picked_up"),
            "status" to status, "state" to st, "label" to label(st), "label_code" to st, "payment_method" to methodType(m),
            "transaction_date" to t.str("transaction_date"), "transaction_created_date" to created,
            "transaction_updated_date" to (appTime(t.str("paid_at")) ?: appTime(t.str("updated_at")) ?: created),
            "_m" to m, "_date" to t.str("transaction_date"))
    }

    get("transactions") { c ->
        val paid = c.q("is_paid")?.toBoolean() ?: false
        val rows = s.table("transactions").filter { it.str("user_id") == c.userId && (it.str("status") == "paid") == paid }
            .sortedByDescending { it.str("transaction_date") }.map { t ->
                val v = common(t)
                val m = v.remove("_m") as Obj?
                val date = v.remove("_date")
                merge(v, obj("drug_status" to (if (t.bool("has_drugs")) (if (t.bool("picked_up")) "Obat sudah diambil" else if (t.obj("shipment")?.bool("use_delivery") == true) "Obat dikirim" else "Obat siap diambil") else null),
                    "prescription" to t.str("case_id"), "invoice_billing_file_status" to fileStatus(t),
                    "billing_expired_time" to billExpiresAt(t)?.atOffset(ZoneOffset.UTC)?.format(APP_UTC),
                    "invoice_date" to date, "invoice_created_date" to v["transaction_created_date"], "invoice_due_date" to dueText(t),
                    "invoice_updated_date" to v["transaction_updated_date"], "invoice_paid" to (t.str("status") == "paid"), "invoice_paid_date" to appTime(t.str("paid_at")),
                    "payment_account_no" to t.str("payment_account_no"), "payment_method_code" to m?.str("code"), "payment_method_name" to m?.str("name"),
                    "payment_method_type" to methodType(m), "payment_method_type_name" to m?.str("type_name")))
            }
        val pg = c.page(rows, c.qInt("page"), 10)
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    get("transactions/{transactionId}") { c ->
        val t = bill(c, c.p("transactionId"))
        val v = common(t)
        val m = v.remove("_m") as Obj?
        val date = v.remove("_date")
        val h = s.hospital(t.str("hospital_code"))
        val p = s.patientByPrn(t.str("prn"))
        val sh = t.obj("shipment")
        obj("data" to merge(v, obj(
            "hospital_code" to h?.int("hospital_id"), "hospital_name" to h?.str("hospital_name"), "patient_dob" to p?.str("date_of_birth"),
            "transaction_to" to h?.str("hospital_name"), "billing_key" to t.str("billing_key"), "billing_filename" to "${t.str("billing_key")}.pdf",
            "billing_file_status" to fileStatus(t),
            "services" to t.objs("items").joinToString(", ") { "${it.str("name")} (Rp${it.int("price")})" },
            "histories" to listOfNotNull(obj("status" to "waiting_payment", "comment" to "Tagihan dibuat"),
                t.str("submitted_at")?.let { obj("status" to "submitted", "comment" to "Menunggu pembayaran melalui ${m?.str("name")}") },
                t.str("paid_at")?.let { obj("status" to "paid", "comment" to "Pembayaran diterima") }),
            // no payment until a method is chosen (the screen then offers "Pilih metode pembayaran")
            "payment" to m?.let { obj("invoice_id" to t.str("id"), "invoice_no" to t.str("invoice_no"), "invoice_date" to date,
                "invoice_created_date" to (appTime(t.str("submitted_at")) ?: v["transaction_created_date"]),
                "invoice_due_date" to dueText(t), "invoice_paid" to (t.str("status") == "paid"), "invoice_paid_date" to appTime(t.str("paid_at")),
                "invoice_updated_date" to v["transaction_updated_date"], "payment_account_no" to t.str("payment_account_no"),
                "payment_method_code" to m.str("code"), "payment_method_name" to m.str("name"), "logo" to m.str("logo"),
                "bank" to m.str("name"), "type" to methodType(m), "service" to m.str("type_name")) },
            // "-" is the app's "no address yet" (and "no delivery")
            "shipment" to obj("use_delivery" to (sh?.bool("use_delivery") ?: false), "address" to (sh?.str("address") ?: "-"),
                "map_address" to sh?.str("map_address"), "latitude" to sh?.str("latitude"), "longitude" to sh?.str("longitude"), "notes" to sh?.str("notes"),
                "geom" to sh?.str("latitude")?.let { "POINT(${sh.str("longitude")} $it)" },
                "receiver_name" to p?.str("name"), "receiver_phone" to p?.str("phone_number"), "shipping_cost" to (sh?.int("shipping_cost") ?: 0),
                "shipping_rate" to 2000, "courier_code" to sh?.takeIf { it.bool("use_delivery") }?.let { "GOSEND" },
                "courier_name" to sh?.takeIf { it.bool("use_delivery") }?.let { "GoSend" },
                "status" to sh?.str("status"), "last_update" to appTime(sh?.str("updated_at")), "tracking_number" to null, "tracking_url" to null,
                "allow_delivery" to obj("allow" to t.bool("can_use_delivery"), "allow_distance_in_meter" to DELIVERY_MAX_M.toInt())),
        )), "meta" to c.meta())
    }

    get("transactions/payment-methods") { c ->
        obj("data" to s.table("payment_methods").filter { it.bool("active") }.sortedBy { it.int("sort_order") }.map { merge(it, obj("type" to methodType(it))) })
    }

    put("transactions/{transactionId}/payment-method") { c ->
        val t = bill(c, c.p("transactionId"))
        val (st, _) = state(t)
        if (st == "PAID") throw ApiError(400, "Tagihan sudah lunas")
        if (st == "NOT_AVAILABLE") throw ApiError(400, "Tagihan belum tersedia")
        val m = s.table("payment_methods").firstOrNull { it.str("code") == c.body.str("payment_method_code") && it.bool("active") }
            ?: throw ApiError(422, "Metode pembayaran tidak tersedia")
        if (total(t) < m.int("minimum_amount")!! || total(t) > m.int("maximum_amount")!!) throw ApiError(400, "Total tagihan di luar batas ${m.str("name")}")
        if (t.str("payment_method_code") != m.str("code")) {
            // another method: the VA number or link of the earlier one is void, the bill is submitted again
            t["payment_method_code"] = m.str("code")
            for (k in listOf("payment_account_no", "payment_link", "due", "submitted_at")) t.remove(k)
        }
        t["updated_at"] = nowIso()
        obj("data" to obj("payment_method_code" to m.str("code")))
    }

    post("transactions/{transactionId}/submit") { c ->
        val t = bill(c, c.p("transactionId"))
        val (st, status) = state(t)
        if (st == "PAID") throw ApiError(400, "Tagihan sudah lunas")
        if (st == "NOT_AVAILABLE") throw ApiError(400, "Tagihan belum tersedia")
        if (status == "billing_expired") throw ApiError(400, "Tagihan sudah kedaluwarsa")
        val m = method(t) ?: throw ApiError(400, "Pilih metode pembayaran terlebih dahulu")
        if (st != "UNPAID") {
            t["payment_account_no"] = if (methodType(m) == "va") "8808" + (100000000 + s.nextId()) else null
            t["due"] = LocalDateTime.now(s.zone).plusDays(1).withNano(0).toString()
            t["submitted_at"] = nowIso()
            t["payment_link"] = if (methodType(m) == "va") null else "${s.base}/pay/${t.str("invoice_no")}"
        }
        obj("data" to obj("payment_account_no" to t.str("payment_account_no"), "payment_code" to m.str("code"),
            "payment_due_date" to dueText(t), "payment_link" to t.str("payment_link"), "payment_type" to methodType(m)))
    }

    // the last segment is the bill's id: the app reads it back from meta.url (EkaActivity)
    get("transactions/billing/{transactionId}") { c ->
        val t = bill(c, c.p("transactionId"))
        if (t.str("billing_requested_at") == null && t.str("bill_ready_at") == null) t["billing_requested_at"] = Instant.now().toString()
        val ready = billReady(t)
        obj("data" to obj("id" to t.str("id"), "invoice_no" to t.str("invoice_no"), "billing_key" to (if (ready) t.str("billing_key") else null),
            "billing_file_status" to fileStatus(t), "retry" to !ready,
            "file_name" to "${t.str("billing_key")}.pdf", "download_url" to (if (ready) "${s.base}/files/bill/${t.str("billing_key")}.pdf" else null)),
            "meta" to c.meta())
    }

    put("transactions/{transactionId}/shipment") { c ->
        val t = bill(c, c.p("transactionId"))
        val b = c.body
        if (b.bool("use_delivery")) {
            if (!t.bool("has_drugs") || !t.bool("can_use_delivery")) throw ApiError(400, "Obat untuk tagihan ini tidak dapat dikirim")
            if (t.str("status") == "paid" && t.str("receipt_url") == null) throw ApiError(400, "Unggah foto kwitansi terlebih dahulu")
            val lat = b.dbl("latitude") ?: throw ApiError(422, "Lokasi pengiriman wajib diisi")
            val lng = b.dbl("longitude") ?: throw ApiError(422, "Lokasi pengiriman wajib diisi")
            val h = s.hospital(t.str("hospital_code"))!!
            val d = s.metresBetween(lat, lng, h.dbl("hospital_lat")!!, h.dbl("hospital_long")!!)
            if (d > DELIVERY_MAX_M) throw ApiError(400, "Alamat di luar jangkauan pengiriman (maks. 20 km)")
            if (b.str("address").isNullOrBlank() || b.str("address") == "-") throw ApiError(422, "Alamat wajib diisi")
            t["shipment"] = merge(b.pick("address", "latitude", "longitude", "map_address", "notes", "use_delivery"),
                obj("shipping_cost" to 10000 + 2000 * (d / 1000).toInt(), "status" to "requested", "updated_at" to nowIso()))
        } else t["shipment"] = obj("use_delivery" to false, "address" to "-", "status" to "pickup", "updated_at" to nowIso())
        obj("data" to t["shipment"])
    }

    get("transactions/payment-guides") { c ->
        val code = c.q("payment_method_code")
        val st = c.q("status")
        obj("data" to s.table("payment_guides").filter { (code == null || it.str("payment_method_code") == code) && (st == null || it.str("status") == st) }
            .map { merge(it, obj("created_at" to nowIso(), "updated_at" to nowIso(), "created_by" to "admin", "updated_by" to "admin")) })
    }

    get("transactions/billing-performance/{billingKey}") { c ->
        val t = s.table("transactions").firstOrNull { it.str("billing_key") == c.p("billingKey") && it.str("user_id") == c.userId }
            ?: throw ApiError(404, "Tagihan tidak ditemukan")
        if (!billReady(t)) throw ApiError(404, "Berkas tagihan belum tersedia")
        obj("data" to obj("download_url" to "${s.base}/files/bill/${t.str("billing_key")}.pdf"), "meta" to c.meta())
    }

    post("transactions/{transactionId}/receipt") { c ->
        val t = bill(c, c.p("transactionId"))
        val file = c.filePart()?.takeIf { it.isNotEmpty() } ?: throw ApiError(422, "Foto kwitansi wajib diunggah")
        val key = UUID.randomUUID().toString()
        s.uploads[key] = file
        t["receipt_url"] = "${s.base}/files/upload/$key"
        t.obj("shipment")?.set("status", "receipt_uploaded")
        obj("data" to obj("receipt_url" to t.str("receipt_url")))
    }
}
