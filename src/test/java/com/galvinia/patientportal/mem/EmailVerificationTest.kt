package com.galvinia.patientportal.mem

import android.text.Spanned
import android.text.style.ClickableSpan
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.register.RegisterFragment
import com.galvinia.patientportal.kunj.KunjHost
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * After registering, the verification e-mail screen sends the link again once its countdown has run out;
 * the link, tapped in the mail, opens the app's verification status and verifies the account on the server.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    @After
    fun tearDown() = stopKoin()

    private fun mails(to: String) = AppHost.server.state.outbox.filter { it["to"] == to }

    @Test
    fun theLinkIsSentAgainAfterTheCountdown() {
        val email = "baru.${System.nanoTime()}@example.com"
        val activity = MemHost.launchHome()
        KunjHost.tab(activity, R.id.bookingFragment) // logged out: the login dialog, and its "Daftar"
        MemHost.await<LoginDialog>(activity).binding.loginButtonRegister.performClick()
        with(MemHost.await<RegisterFragment>(activity).binding) {
            etPhoneNumber.setText("081399990001")
            etFullName.setText("Baru Pendaftar")
            etEmailAddress.setText(email)
            etPassword.setText("rahasia123")
            etConfirmPassword.setText("rahasia123")
            cbTnc.isChecked = true
            btnRegister.performClick()
        }
        val screen = MemHost.await<EmailVerificationFragment>(activity)
        val again = screen.binding.tvSentEmailAgain
        assertTrue(again.text.toString(), again.text.contains("Tunggu 60 detik"))
        val before = mails(email).size

        // "Kirim ulang" becomes a link only when the minute is over
        AppHost.runFor(62_000) { again.text.contains("Tunggu 0 detik") }
        val link = (again.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single()
        link.onClick(again)
        AppHost.runFor(3000) { mails(email).size > before }

        // the server sent a new verification link, the screen says so and counts down again
        val sent = mails(email).last()
        assertEquals("Verifikasi email Anda", sent["subject"])
        assertEquals(before + 1, mails(email).size)
        AppHost.runFor(3000) { "Email verifikasi telah dikirim ulang" in MemHost.texts(activity.window.decorView) }
        val shown = MemHost.texts(activity.window.decorView)
        assertTrue(shown.toString(), "Email verifikasi telah dikirim ulang" in shown)
        assertTrue(again.text.toString(), !again.text.contains("Tunggu 0 detik"))

        AppHost.openLink(android.net.Uri.parse(sent["link"] as String))
        val status = MemHost.await<com.galvinia.patientportal.features.verificationStatus.VerificationStatusFragment>(activity)
        AppHost.runFor(5000) { status.binding.tvTitleStatus.text == activity.getString(R.string.verification_success_title) }
        assertEquals(activity.getString(R.string.verification_success_title), status.binding.tvTitleStatus.text.toString())
        assertEquals(true, AppHost.server.state.userByEmail(email)!!["verified"])
    }
}
