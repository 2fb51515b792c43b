// Backend replacement (stubs/server): TransactionApi (hospital bills; paths as the data helper
// wrote the interface). Lists paid/unpaid bills, chooses a payment method, submits the bill for
// payment (a virtual account number and a link to the stand-in payment page {base}/pay/{invoice}),
// the bill file that becomes ready a few seconds after it is first asked for, medicine delivery
// with a distance check and cost, and the upload of a receipt.
package stubs.server

import java.time.Instant
import java.time.LocalDateTime
import java.util.UUID

private const val BILL_READY_AFTER_MS = 3000L
private const val DELIVERY_MAX_M = 20_000.0

fun Router.transactionRoutes(s: State) {
    fun bill(c: Call, id: String): Obj = s.table("transactions").firstOrNull { it.str("id") == id && it.str("user_id") == c.userId }
        ?: throw ApiError(404, "Tagihan tidak ditemukan")
    fun status(t: Obj): String = if (t.str("status") == "waiting_payment" && t.str("due") != null &&
        LocalDateTime.parse(t.str("due")).isBefore(LocalDateTime.now(s.zone))) "billing_expired" else t.str("status")!!
    fun label(st: String) = when (st) { "paid" -> "Lunas" to "PAID"; "billing_expired" -> "Kedaluwarsa" to "EXPIRED"; else -> "Menunggu Pembayaran" to "WAITING_PAYMENT" }
    fun method(t: Obj) = s.table("payment_methods").firstOrNull { it.str("code") == t.str("payment_method_code") }
    fun billReady(t: Obj) = t.str("billing_requested_at")?.let { Instant.parse(it).plusMillis(BILL_READY_AFTER_MS).isBefore(Instant.now()) } ?: false
    fun total(t: Obj) = t.int("grand_total")!! + (t.obj("shipment")?.takeIf { it.bool("use_delivery") }?.int("shipping_cost") ?: 0)

    fun common(t: Obj): Obj {
        val st = status(t)
        val (lbl, code) = label(st)
        val doc = s.doctor(t.str("doctor_id"))
        val sp = s.speciality(t.str("speciality_id"))
        val m = method(t)
        val date = "${t.str("transaction_date")}T10:00:00+07:00"
        return obj("id" to t.str("id"), "transaction_no" to t.str("transaction_no"), "invoice_no" to t.str("invoice_no"),
            "prn" to t.str("prn"), "patient_name" to s.patientByPrn(t.str("prn"))?.str("name"), "case_id" to t.str("case_id"),
            "cluster_id" to t.str("cluster_id"), "cluster_name" to t.str("cluster_name"), "doctor_code" to doc?.str("doctor_id"),
            "doctor_name" to doc?.str("full_name"), "speciality_code" to sp?.str("speciality_id"), "speciality_name" to sp?.str("speciality_in"),
            "grand_total" to total(t), "has_drugs" to t.bool("has_drugs"), "can_use_delivery" to t.bool("can_use_delivery"),
            "use_delivery" to (t.obj("shipment")?.bool("use_delivery") ?: false), "picked_up" to t.bool("picked_up"),
            "status" to st, "state" to st, "label" to lbl, "label_code" to code, "payment_method" to m?.str("type"),
            "transaction_date" to date, "transaction_created_date" to date, "transaction_updated_date" to (t.str("paid_at") ?: t.str("updated_at") ?: date),
            "_m" to m, "_date" to date)
    }

    get("transactions") { c ->
        val paid = c.q("is_paid")?.toBoolean() ?: false
        val rows = s.table("transactions").filter { it.str("user_id") == c.userId && (status(it) == "paid") == paid }
            .sortedByDescending { it.str("transaction_date") }.map { t ->
                val v = common(t)
                val m = v.remove("_m") as Obj?
                val date = v.remove("_date")
                merge(v, obj("drug_status" to (if (t.bool("has_drugs")) (if (t.bool("picked_up")) "picked_up" else "ready") else null),
                    "prescription" to t.str("case_id"), "invoice_billing_file_status" to (if (billReady(t)) "ready" else "processing"),
                    "billing_expired_time" to t.str("due"), "invoice_date" to date, "invoice_created_date" to date, "invoice_due_date" to t.str("due"),
                    "invoice_updated_date" to v["transaction_updated_date"], "invoice_paid" to (status(t) == "paid"), "invoice_paid_date" to t.str("paid_at"),
                    "payment_account_no" to t.str("payment_account_no"), "payment_method_code" to m?.str("code"), "payment_method_name" to m?.str("name"),
                    "payment_method_type" to m?.str("type"), "payment_method_type_name" to m?.str("type_name")))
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
            "transaction_to" to "hospital", "billing_key" to t.str("billing_key"), "billing_filename" to "${t.str("billing_key")}.pdf",
            "billing_file_status" to (if (billReady(t)) "ready" else "processing"),
            "services" to t.objs("items").joinToString(", ") { "${it.str("name")} (Rp${it.int("price")})" },
            "histories" to listOfNotNull(obj("status" to "waiting_payment", "comment" to "Tagihan dibuat"),
                t.str("submitted_at")?.let { obj("status" to "submitted", "comment" to "Menunggu pembayaran melalui ${m?.str("name")}") },
                t.str("paid_at")?.let { obj("status" to "paid", "comment" to "Pembayaran diterima") }),
            "payment" to obj("invoice_id" to t.str("id"), "invoice_no" to t.str("invoice_no"), "invoice_date" to date, "invoice_created_date" to date,
                "invoice_due_date" to t.str("due"), "invoice_paid" to (status(t) == "paid"), "invoice_paid_date" to t.str("paid_at"),
                "invoice_updated_date" to v["transaction_updated_date"], "payment_account_no" to t.str("payment_account_no"),
                "payment_method_code" to m?.str("code"), "payment_method_name" to m?.str("name"), "logo" to m?.str("logo"),
                "bank" to m?.str("name"), "type" to m?.str("type"), "service" to m?.str("type_name")),
            "shipment" to obj("use_delivery" to (sh?.bool("use_delivery") ?: false), "address" to sh?.str("address"), "map_address" to sh?.str("map_address"),
                "latitude" to sh?.str("latitude"), "longitude" to sh?.str("longitude"), "notes" to sh?.str("notes"),
                "geom" to sh?.let { "POINT(${it.str("longitude")} ${it.str("latitude")})" },
                "receiver_name" to p?.str("name"), "receiver_phone" to p?.str("phone_number"), "shipping_cost" to sh?.int("shipping_cost"),
                "shipping_rate" to 2000, "courier_code" to sh?.let { "GOSEND" }, "courier_name" to sh?.let { "GoSend" },
                "status" to sh?.str("status"), "last_update" to sh?.str("updated_at"), "tracking_number" to null, "tracking_url" to null,
                "allow_delivery" to obj("allow" to t.bool("can_use_delivery"), "allow_distance_in_meter" to DELIVERY_MAX_M.toInt())),
        )), "meta" to c.meta())
    }

    get("transactions/payment-methods") { c -> obj("data" to s.table("payment_methods").sortedBy { it.int("sort_order") }) }

    put("transactions/{transactionId}/payment-method") { c ->
        val t = bill(c, c.p("transactionId"))
        if (status(t) == "paid") throw ApiError(400, "Tagihan sudah lunas")
        val m = s.table("payment_methods").firstOrNull { it.str("code") == c.body.str("payment_method_code") && it.bool("active") }
            ?: throw ApiError(422, "Metode pembayaran tidak tersedia")
        if (total(t) < m.int("minimum_amount")!! || total(t) > m.int("maximum_amount")!!) throw ApiError(400, "Total tagihan di luar batas ${m.str("name")}")
        t["payment_method_code"] = m.str("code")
        t["updated_at"] = nowIso()
        obj("data" to obj("payment_method_code" to m.str("code")))
    }

    post("transactions/{transactionId}/submit") { c ->
        val t = bill(c, c.p("transactionId"))
        if (status(t) == "paid") throw ApiError(400, "Tagihan sudah lunas")
        val m = method(t) ?: throw ApiError(400, "Pilih metode pembayaran terlebih dahulu")
        t["payment_account_no"] = "8808" + (100000000 + s.nextId())
        t["due"] = LocalDateTime.now(s.zone).plusDays(1).withNano(0).toString()
        t["submitted_at"] = nowIso()
        t["payment_link"] = "${s.base}/pay/${t.str("invoice_no")}"
        obj("data" to obj("payment_account_no" to t.str("payment_account_no"), "payment_code" to m.str("code"),
            "payment_due_date" to t.str("due"), "payment_link" to t.str("payment_link"), "payment_type" to m.str("type")))
    }

    get("transactions/{transactionId}/billing") { c ->
        val t = bill(c, c.p("transactionId"))
        if (t.str("billing_requested_at") == null) t["billing_requested_at"] = Instant.now().toString()
        val ready = billReady(t)
        obj("data" to obj("id" to t.str("id"), "invoice_no" to t.str("invoice_no"), "billing_key" to t.str("billing_key"),
            "billing_file_status" to (if (ready) "ready" else "processing"), "retry" to !ready,
            "file_name" to "${t.str("billing_key")}.pdf", "download_url" to (if (ready) "${s.base}/files/bill/${t.str("billing_key")}.pdf" else null)),
            "meta" to c.meta())
    }

    put("transactions/{transactionId}/shipment") { c ->
        val t = bill(c, c.p("transactionId"))
        val b = c.body
        if (b.bool("use_delivery")) {
            if (!t.bool("can_use_delivery")) throw ApiError(400, "Obat untuk tagihan ini tidak dapat dikirim")
            val lat = b.dbl("latitude") ?: throw ApiError(422, "Lokasi pengiriman wajib diisi")
            val lng = b.dbl("longitude") ?: throw ApiError(422, "Lokasi pengiriman wajib diisi")
            val h = s.hospital(t.str("hospital_code"))!!
            val d = s.metresBetween(lat, lng, h.dbl("hospital_lat")!!, h.dbl("hospital_long")!!)
            if (d > DELIVERY_MAX_M) throw ApiError(400, "Alamat di luar jangkauan pengiriman (maks. 20 km)")
            if (b.str("address").isNullOrBlank()) throw ApiError(422, "Alamat wajib diisi")
            t["shipment"] = merge(b.pick("address", "latitude", "longitude", "map_address", "notes", "use_delivery"),
                obj("shipping_cost" to 10000 + 2000 * (d / 1000).toInt(), "status" to "requested", "updated_at" to nowIso()))
        } else t["shipment"] = obj("use_delivery" to false, "status" to "pickup", "updated_at" to nowIso())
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
        val file = c.filePart() ?: throw ApiError(422, "Foto kwitansi wajib diunggah")
        val key = UUID.randomUUID().toString()
        s.uploads[key] = file
        t["receipt_url"] = "${s.base}/files/upload/$key"
        t.obj("shipment")?.set("status", "receipt_uploaded")
        obj("data" to obj("receipt_url" to t.str("receipt_url")))
    }
}
