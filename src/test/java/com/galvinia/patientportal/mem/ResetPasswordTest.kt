package com.galvinia.patientportal.mem

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.resetPassword.ResetPasswordFragment
import com.galvinia.patientportal.features.updatePassword.UpdatePasswordFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** "Lupa password" sends a reset link (an unknown address is told why not); the link's screen sets the new password. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @After
    fun tearDown() = stopKoin()

    /** Logged out on home: the drawer's "Masuk", then the login sheet's "Lupa Password". */
    private fun openReset(): Pair<android.app.Activity, ResetPasswordFragment> {
        val activity = MemHost.launchHome()
        AppHost.drawer(activity).open()
        AppHost.runFor(300)
        activity.findViewById<android.view.View>(R.id.logout).performClick()
        MemHost.await<LoginDialog>(activity).binding.loginLupaPassword.performClick()
        return activity to MemHost.await(activity)
    }

    @Test
    fun aResetLinkIsSentAndItsScreenSetsTheNewPassword() {
        val email = "lupa@example.com"
        val (activity, reset) = openReset()
        reset.binding.etEmailAddress.setText(email)
        reset.binding.btnAction.performClick()
        val next = MemHost.await<EmailVerificationFragment>(activity)
        assertEquals(email, next.arguments?.getString("email"))
        // Back returns to the reset screen, which stays
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.runFor(2000)
        assertEquals("ResetPasswordFragment", AppHost.screen(activity))

        // the server mailed a link; tapped on the phone, it opens the update-password screen with the link's key
        val mail = AppHost.server.state.outbox.last { it["to"] == email }
        assertEquals("Atur ulang kata sandi", mail["subject"])
        AppHost.openLink(android.net.Uri.parse(mail["link"] as String))
        val update = MemHost.await<UpdatePasswordFragment>(activity)
        assertEquals(mail["key"], update.requireArguments().getString("key"))
        // differing passwords: the mismatch is named, and the link still works for the corrected retry
        update.binding.etPassword.setText("barubaru123")
        update.binding.etConfirmPassword.setText("barubaru124")
        update.binding.btnAction.performClick()
        val failed = MemHost.await<BaseFailedBottomSheetDialog>(activity)
        assertEquals(activity.getString(R.string.error_message_confirm_password_not_match_long), failed.binding.modalTextDescription.text.toString())
        failed.dismiss()
        update.binding.etConfirmPassword.setText("barubaru123")
        update.binding.btnAction.performClick()

        AppHost.runFor(5000) { AppHost.server.state.userByEmail(email)!!["password"] == "barubaru123" }
        assertEquals("barubaru123", AppHost.server.state.userByEmail(email)!!["password"])
    }

    @Test
    fun anUnknownAddressIsNotSentAnything() {
        val (activity, reset) = openReset()
        val sent = AppHost.server.state.outbox.size
        reset.binding.etEmailAddress.setText("siapa@example.com")
        reset.binding.btnAction.performClick()
        AppHost.runFor(3000) { reset.binding.btnAction.isEnabled && reset.viewModel.uiState.value.isError }

        assertTrue(reset.viewModel.uiState.value.isError)
        // the sheet names the server's reason
        val failed = MemHost.await<BaseFailedBottomSheetDialog>(activity)
        assertTrue(MemHost.texts(failed.view).toString(), MemHost.texts(failed.view).contains("Email tidak terdaftar"))
        assertEquals("ResetPasswordFragment", AppHost.screen(activity))
        assertEquals(sent, AppHost.server.state.outbox.size)
    }
}
