// Backend replacement (stubs/server): what the app reaches outside its Retrofit interfaces. Images
// (a plain PNG of one colour per name), lab and bill PDFs, uploaded files, simple web pages for
// the WebView links (drawer services, articles, care plans, e-mail links), the stand-in payment
// page that settles an invoice, and GET _stub/outbox: the e-mails and OTPs "sent" so far.
package stubs.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater

/** A 64x64 PNG of one colour. */
fun png(rgb: Int): ByteArray {
    val size = 64
    val raw = ByteArrayOutputStream()
    repeat(size) { raw.write(0); repeat(size) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
    val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
    val z = ByteArrayOutputStream()
    val buf = ByteArray(4096)
    while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
    val out = ByteArrayOutputStream()
    val data = DataOutputStream(out)
    data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    fun chunk(type: String, body: ByteArray) {
        data.writeInt(body.size)
        val tb = type.toByteArray() + body
        data.write(tb)
        data.writeInt(CRC32().apply { update(tb) }.value.toInt())
    }
    val ihdr = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
    chunk("IHDR", ihdr.toByteArray())
    chunk("IDAT", z.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** A one-page PDF showing the given lines. */
fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - i * 18} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val sb = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
    sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}

private fun html(title: String, body: String) =
    Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray(),
        "text/html; charset=utf-8")

fun Router.extraRoutes(s: State) {
    get("files/img/{name}") { c -> Reply(200, png(c.p("name").hashCode() and 0xFFFFFF or 0x404040), "image/png") }

    get("files/lab/{caseId}/{file}") { c ->
        val r = s.table("medical_records").firstOrNull { it.str("case_id") == c.p("caseId") } ?: throw ApiError(404, "Kunjungan tidak ditemukan")
        val l = r.objs("labs").firstOrNull { "${it.str("document_id")}.pdf" == c.p("file") } ?: throw ApiError(404, "Dokumen tidak ditemukan")
        val lines = listOf("Hasil Laboratorium: ${l.str("title")}", "PRN ${r.str("prn")} - ${s.caseDateLabel(r)}", "") +
            l.objs("inspection_data").flatMap { g -> listOf(g.str("title")!!) + g.objs("items").map { "  ${it.str("title")}: ${it.str("result")} ${it.str("unit")} (normal ${it.str("normal_value")}) ${it.str("abnormal")}" } }
        Reply(200, pdf(lines), "application/pdf")
    }

    get("files/bill/{file}") { c ->
        val t = s.table("transactions").firstOrNull { "${it.str("billing_key")}.pdf" == c.p("file") } ?: throw ApiError(404, "Tagihan tidak ditemukan")
        Reply(200, pdf(listOf("Tagihan ${t.str("invoice_no")}", "PRN ${t.str("prn")}", "") +
            t.objs("items").map { "${it.str("name")}: Rp${it.int("price")}" } + listOf("", "Total: Rp${t.int("grand_total")}")), "application/pdf")
    }

    get("files/upload/{key}") { c -> Reply(200, s.uploads[c.p("key")] ?: throw ApiError(404, "Berkas tidak ditemukan"), "application/octet-stream") }

    get("pay/{invoice}") { c ->
        html("Pembayaran ${c.p("invoice")}", "<p>Halaman pembayaran (pengganti gerbang pembayaran).</p><p><a id=\"pay\" href=\"${s.base}/pay/${c.p("invoice")}/confirm\">Bayar sekarang</a></p>")
    }
    get("pay/{invoice}/confirm") { c ->
        val o = s.settle(c.p("invoice")) ?: throw ApiError(404, "Tagihan tidak ditemukan")
        // a membership order goes back to the shop's thank-you page, or its failed-payment page when it was not paid
        val back = if (o.str("package_code") == null) "" else
            "<p><a id=\"back\" href=\"${s.base}/${if (o.str("status") == "paid") "thank-you" else "failed-payment"}/${c.p("invoice")}\">Kembali</a></p>"
        html(if (o.str("status") == "paid") "Pembayaran berhasil" else "Pembayaran gagal", "<p>Invoice ${c.p("invoice")}: ${o.str("status")}</p>$back")
    }

    // The site's membership page, which the home's membership section opens in the web view: the packages on
    // sale, the payment methods of one; choosing one orders the package for the visitor the web view's session
    // (x-token) names and goes on to the payment gateway.
    get("web/membership") { _ ->
        html("Membership", s.table("membership_packages").filter { it.str("status") == "active" }.joinToString("") {
            "<p><a id=\"${it.str("code")}\" href=\"${s.base}/web/membership/${it.str("code")}\">${it.str("name")}</a></p>" })
    }
    get("web/membership/{code}") { c ->
        val p = s.packageByCode(c.p("code")) ?: throw ApiError(404, "Paket tidak ditemukan")
        html(p.str("name")!!, s.table("payment_methods").filter { it.bool("active") }.joinToString("") {
            "<p><a id=\"${it.str("code")}\" href=\"${s.base}/web/membership/${p.str("code")}/${it.str("code")}\">${it.str("name")}</a></p>" })
    }
    get("web/membership/{code}/{method}") { c ->
        val o = s.membershipOrder(c.user, c.p("code"), c.p("method"), null)
        html("Pesanan ${o.str("invoice_no")}", "<p><a id=\"gateway\" href=\"${o.str("payment_link")}\">Bayar</a></p>")
    }

    for (pattern in listOf("pages/{a}", "pages/{a}/{b}", "pages/{a}/{b}/{c}", "verify-email", "reset-password", "thank-you/{a}", "failed-payment/{a}")) {
        get(pattern) { c -> html(c.path.substringAfterLast('/').replace('-', ' ').replaceFirstChar { it.uppercase() }, "<p>${c.path}</p>") }
    }

    get("_stub/outbox") { c -> obj("data" to s.outbox.filter { m -> c.q("to") == null || m.str("to") == c.q("to") }) }
}
