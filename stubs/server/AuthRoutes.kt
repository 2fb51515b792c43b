// Backend replacement (stubs/server): AuthApi (login, register, logout, password reset, e-mail
// verification, FCM token). Login checks the password; e-mails with their links go to the outbox.
package stubs.server

fun Router.authRoutes(s: State) {
    fun message(c: Call, text: String, extra: Obj = obj()) = obj("data" to merge(obj("message" to text), extra), "meta" to c.meta())

    fun mailLink(user: Obj, action: String, subject: String) {
        val key = s.actionToken(user, action)
        val path = if (action == "VERIFY_EMAIL") "verify-email" else "reset-password"
        val link = "${s.base}/$path?key=$key"
        s.send(user.str("email"), "email", subject, "Buka tautan berikut: $link", obj("link" to link, "key" to key))
    }

    post("user/login") { c ->
        val user = s.userByEmail(c.body.str("username")) ?: s.table("users").firstOrNull { it.str("phone") == c.body.str("username") }
        when {
            user == null || user.str("password") != c.body.str("password") -> obj("data" to obj("response_status" to 401))
            !user.bool("verified") -> obj("data" to obj("response_status" to 403))
            else -> {
                user["device_id"] = c.body.str("device_id")
                obj("data" to s.issueTokens(user))
            }
        }
    }

    post("user/register") { c ->
        val b = c.body
        val email = b.str("email")?.trim().orEmpty()
        val password = b.str("password").orEmpty()
        if (!Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email)) throw ApiError(422, "Format email tidak valid")
        if (b.str("full_name").isNullOrBlank()) throw ApiError(422, "Nama lengkap wajib diisi")
        if (password.length < 8) throw ApiError(422, "Kata sandi minimal 8 karakter")
        if (password != b.str("password_confirmation")) throw ApiError(422, "Konfirmasi kata sandi tidak sama")
        if (s.userByEmail(email) != null) throw ApiError(409, "Email sudah terdaftar")
        val user = obj(
            "id" to "u${s.nextId()}", "email" to email, "password" to password, "full_name" to b.str("full_name"),
            "phone" to b.str("phone"), "verified" to false, "pin" to null, "client_id" to b.str("client_id"),
        )
        s.table("users") += user
        mailLink(user, "VERIFY_EMAIL", "Verifikasi email Anda")
        message(c, "Registrasi berhasil, silakan cek email $email untuk verifikasi")
    }

    post("user/logout") { c ->
        s.revoke(c.token, c.body.str("refresh_token"))
        message(c, "Berhasil keluar")
    }

    post("user/forgotpassword") { c ->
        val user = s.userByEmail(c.body.str("email")) ?: throw ApiError(404, "Email tidak terdaftar")
        mailLink(user, "UPDATE_PASSWORD", "Atur ulang kata sandi")
        message(c, "Tautan untuk mengatur ulang kata sandi telah dikirim ke ${user.str("email")}")
    }

    post("profile/me") { c ->
        val user = c.user
        user["fcm"] = c.body.pick("device_id", "install_app", "platform", "platform_version", "type")
        true
    }

    // The link's one-use token is spent only once the new password passes, so a corrected retry on the same link
    // works; a mismatch says "confirmed", which the app's screen reads as the confirmation not matching.
    post("user/update-password") { c ->
        val user = s.consumeActionToken(c.token, "UPDATE_PASSWORD", spend = false) ?: s.userForAccessToken(c.token)
            ?: throw ApiError(401, "Tautan sudah tidak berlaku")
        val password = c.body.str("password").orEmpty()
        if (password.length < 8) throw ApiError(422, "Kata sandi minimal 8 karakter")
        if (password != c.body.str("password_confirmation")) throw ApiError(422, "Password not confirmed: konfirmasi kata sandi tidak sama")
        s.consumeActionToken(c.token, "UPDATE_PASSWORD")
        user["password"] = password
        message(c, "Kata sandi berhasil diubah")
    }

    post("user/verify-email") { c ->
        val user = s.consumeActionToken(c.token, "VERIFY_EMAIL") ?: throw ApiError(401, "Tautan verifikasi sudah tidak berlaku")
        user["verified"] = true
        message(c, "Email berhasil diverifikasi", merge(s.issueTokens(user), obj("status" to true)))
    }

    post("user/resend-verify") { c ->
        val user = s.userByEmail(c.body.str("email")) ?: throw ApiError(404, "Email tidak terdaftar")
        if (user.bool("verified")) throw ApiError(400, "Email sudah terverifikasi")
        mailLink(user, "VERIFY_EMAIL", "Verifikasi email Anda")
        message(c, "Email verifikasi telah dikirim ulang")
    }
}
