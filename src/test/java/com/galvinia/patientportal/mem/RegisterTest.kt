/*
 * Covers registration from the login dialog. openRegister reaches the form through the drawer and
 * the login dialog's register button. fill enters a fixed name, phone number and matching
 * passwords, checks the terms box and submits; only the e-mail differs between calls. One test
 * signs up a fresh address and checks both the verification screen and the server's stored account
 * and mail. The other reuses an existing address and checks that the failure sheet appears and the
 * users table is unchanged.
 */
package com.galvinia.patientportal.mem

import android.app.Activity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.register.RegisterFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Create an account from the login dialog's "Daftar". */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @After
    fun tearDown() = stopKoin()

    private fun openRegister(activity: Activity): RegisterFragment {
        // The drawer is opened and the looper run for 300 ms so its entry can be tapped; that
        // entry leads to the login dialog, whose register button opens the form.
        AppHost.drawer(activity).open()
        AppHost.runFor(300)
        activity.findViewById<android.view.View>(R.id.logout).performClick()
        MemHost.await<LoginDialog>(activity).binding.loginButtonRegister.performClick()
        return MemHost.await(activity)
    }

    private fun fill(screen: RegisterFragment, email: String) = with(screen.binding) {
        etPhoneNumber.setText("081399990000")
        etFullName.setText("Wati Pendaftar")
        etEmailAddress.setText(email)
        etPassword.setText("rahasia123")
        etConfirmPassword.setText("rahasia123")
        cbTnc.isChecked = true
        btnRegister.performClick()
    }

    @Test
    fun aNewAccountIsCreatedAndTheVerificationScreenFollows() {
        // The nanoTime suffix keeps the address out of the server's users table, which lasts for
        // the whole JVM because AppHost creates the server only once.
        val email = "wati.${System.nanoTime()}@example.com"
        val activity = MemHost.launchHome()
        fill(openRegister(activity), email)

        val next = MemHost.await<EmailVerificationFragment>(activity)
        assertEquals("EmailVerificationFragment", AppHost.screen(activity))
        assertEquals(email, next.arguments?.getString("email"))
        // the server holds the new, unverified account (phone with the country code) and sent its link
        val user = AppHost.server.state.userByEmail(email)!!
        assertEquals("Wati Pendaftar", user["full_name"])
        // The form's 081399990000 is stored as 6281399990000, with the leading 0 replaced by 62.
        assertEquals("6281399990000", user["phone"])
        assertEquals(false, user["verified"])
        assertEquals("Verifikasi email Anda", AppHost.server.state.outbox.last { it["to"] == email }["subject"])
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        val activity = MemHost.launchHome()
        val screen = openRegister(activity)
        // This is counted before submitting, so the later equality shows the refusal added no row.
        val users = AppHost.server.state.table("users").size
        fill(screen, "sari@example.com")

        val failed = MemHost.await<BaseFailedBottomSheetDialog>(activity)
        assertEquals("Email sudah terdaftar", failed.binding.modalTextDescription.text.toString())
        assertEquals("RegisterFragment", AppHost.screen(activity))
        assertEquals(users, AppHost.server.state.table("users").size)
        assertFalse(MemHost.find<EmailVerificationFragment>(activity) != null)
    }
}
