package com.galvinia.patientportal.mem

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.os.bundleOf
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J4: the verification e-mail screen sends the link again once its countdown has run out. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    @After
    fun tearDown() = stopKoin()

    private fun mails(to: String) = AppHost.server.state.outbox.filter { it["to"] == to }

    @Test
    fun theLinkIsSentAgainAfterTheCountdown() {
        val email = "baru@example.com" // registered, not verified yet
        val activity = MemHost.launchHome()
        MemHost.navigate(activity, R.id.action_global_emailVerificationFragment, bundleOf("email" to email))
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
    }
}
