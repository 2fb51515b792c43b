// Backend replacement (stubs/server): the in-memory state. Loaded from seed.json ({today}, {today+N},
// {today-N} become dates relative to the day the server starts, {base} its own URL), then changed by
// the requests. Also issues and checks tokens (unsigned-looking HS256 JWTs carrying the claims the
// app reads: name, email, phone; eml and rqac on e-mail links) and keeps an outbox of the e-mails
// and OTP messages a real backend would send (GET _stub/outbox shows it).
package stubs.server

import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class State(val db: Obj, val base: String) {
    /** The device and the server share this machine, so local dates and times use its zone. */
    val zone: ZoneId = ZoneId.systemDefault()
    fun today(): LocalDate = LocalDate.now(zone)

    fun table(name: String): MutableList<Obj> = db.objs(name)

    private var seq = 5000
    fun nextId(): Int = ++seq

    // ---- tokens ----
    private val accessTokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()
    /** The access token issued with each refresh token: one login session. */
    private val sessions = HashMap<String, String>()
    private val actionTokens = HashMap<String, Pair<String, String>>()
    val outbox = ArrayList<Obj>()
    /** Files sent in multipart uploads (identity cards, receipts), served back under files/upload/. */
    val uploads = HashMap<String, ByteArray>()

    fun issueTokens(user: Obj): Obj {
        val now = Instant.now().epochSecond
        val claims = obj(
            "sub" to user.str("id"), "email" to user.str("email"), "name" to user.str("full_name"),
            "phone" to user.str("phone"), "email_verified" to user.bool("verified"),
            "iat" to now, "jti" to UUID.randomUUID().toString(),
        )
        val access = jwt(merge(claims, obj("typ" to "Bearer", "exp" to now + 24 * 3600)))
        val refresh = jwt(merge(claims, obj("typ" to "Refresh", "exp" to now + 30 * 24 * 3600)))
        accessTokens[access] = user.str("id")!!
        refreshTokens[refresh] = user.str("id")!!
        sessions[refresh] = access
        return obj("access_token" to access, "refresh_token" to refresh)
    }

    fun userForAccessToken(token: String?): Obj? = token?.let { accessTokens[it] }?.let { userById(it) }

    /** Logging out with a refresh token ends its session: the access token issued with it stops working too. */
    fun revoke(accessToken: String?, refreshToken: String?) {
        accessToken?.let { accessTokens.remove(it) }
        refreshToken?.let { refreshTokens.remove(it); sessions.remove(it)?.let { a -> accessTokens.remove(a) } }
    }

    /** A one-use token for an e-mail link (VERIFY_EMAIL or UPDATE_PASSWORD). */
    fun actionToken(user: Obj, action: String): String {
        val now = Instant.now().epochSecond
        val t = jwt(obj("sub" to user.str("id"), "eml" to user.str("email"), "rqac" to listOf(action),
            "iat" to now, "exp" to now + 24 * 3600, "jti" to UUID.randomUUID().toString()))
        actionTokens[t] = user.str("id")!! to action
        return t
    }

    /** The user of a one-use [action] token, spending it unless [spend] is false. */
    fun consumeActionToken(token: String?, action: String, spend: Boolean = true): Obj? {
        val (uid, act) = token?.let { actionTokens[it] } ?: return null
        if (act != action) return null
        if (spend) actionTokens.remove(token)
        return userById(uid)
    }

    private fun jwt(claims: Map<String, Any?>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(Json.write(claims).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("stub-server-secret".toByteArray(), "HmacSHA256")) }
        return "$head.$body." + enc.encodeToString(mac.doFinal("$head.$body".toByteArray()))
    }

    /** Records a message a real backend would send by e-mail, SMS or WhatsApp. */
    fun send(to: String?, channel: String, subject: String, text: String, extra: Obj = obj()) {
        outbox += merge(obj("to" to to, "channel" to channel, "subject" to subject, "text" to text, "sent_at" to nowIso()), extra)
    }

    fun otp(): String = (100000 + (Math.random() * 900000).toInt()).toString()

    // ---- lookups ----
    fun userById(id: String?): Obj? = table("users").firstOrNull { it.str("id") == id }
    fun userByEmail(email: String?): Obj? = table("users").firstOrNull { it.str("email").equals(email?.trim(), true) }

    /** Patients the user may act for: the user's own and the family members linked to the account. */
    fun patientsOf(userId: String): List<Obj> = table("patients").filter { userId in it.strs("owners") }
    fun patientById(id: String?): Obj? = table("patients").firstOrNull { it.str("id") == id }
    fun patientByPrn(prn: String?): Obj? = table("patients").firstOrNull { it.str("prn") == prn }
    fun ownPatient(userId: String, id: String?): Obj =
        patientsOf(userId).firstOrNull { it.str("id") == id || it.str("prn") == id } ?: throw ApiError(404, "Pasien tidak ditemukan")
    fun ownPrn(userId: String, prn: String): Obj =
        patientsOf(userId).firstOrNull { it.str("prn") == prn } ?: throw ApiError(404, "Pasien dengan PRN $prn tidak ditemukan")

    fun hospital(codeOrId: String?): Obj? = table("hospitals").firstOrNull {
        codeOrId != null && (it.str("hospital_code") == codeOrId || it.str("hospital_id") == codeOrId || it.str("hospital_slug") == codeOrId)
    }
    fun doctor(idOrSlug: String?): Obj? = table("doctors").firstOrNull {
        idOrSlug != null && (it.str("doctor_id") == idOrSlug || it.str("slug") == idOrSlug)
    }
    fun speciality(id: String?): Obj? = table("specialities").firstOrNull { it.str("speciality_id") == id }

    fun patientData(p: Obj, userId: String): Obj {
        val last = table("medical_records").filter { it.str("prn") == p.str("prn") }.maxByOrNull { it.str("case_date") ?: "" }
        return obj(
            "id" to p.str("id"), "name" to p.str("name"), "gender" to p.str("gender"),
            "date_of_birth" to p.str("date_of_birth"), "phone_number" to p.str("phone_number"),
            "prn" to p.str("prn"), "is_main" to (p.str("main_owner") == userId),
            "last_visit" to last?.let { obj("date" to it.str("case_date"), "location" to hospital(it.str("hospital_code"))?.str("hospital_name")) },
        )
    }

    // ---- dates ----
    fun dayName(d: LocalDate): String = d.dayOfWeek.getDisplayName(TextStyle.FULL, ID)
    fun dateLabel(d: LocalDate): String = d.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", ID))

    companion object {
        val ID: Locale = Locale.forLanguageTag("id-ID")

        fun load(base: String): State {
            val text = State::class.java.getResourceAsStream("/stubs/server/seed.json")?.use { String(it.readBytes()) }
                ?: File("stubs/server/seed.json").readText()
            val today = LocalDate.now()
            val expanded = Regex("""\{today(?:([+-])(\d+))?\}""").replace(text) { m ->
                val n = m.groupValues[2].toLongOrNull() ?: 0
                (if (m.groupValues[1] == "-") today.minusDays(n) else today.plusDays(n)).toString()
            }.replace("{base}", base)
            @Suppress("UNCHECKED_CAST")
            return State(Json.parse(expanded) as Obj, base)
        }
    }
}

fun merge(a: Map<String, Any?>, b: Map<String, Any?>): Obj = LinkedHashMap(a).apply { putAll(b) }
