/*
 * Each test launches home logged out and opens the login dialog from the drawer's entry, which
 * reads "Masuk" in that state, then fills and submits its two fields. A successful login is
 * checked by mapping the stored access token back to a server user and reading the home greeting.
 * The failure cases check the field errors, the failed-result sheet and that SessionStore stays
 * logged out.
 */
package com.galvinia.patientportal.mem

import android.app.Activity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.SessionStore

/** Log in with e-mail and password from the drawer's "Masuk". */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Stops Koin after each test so the next launch can start it afresh.
     */
    @After
    fun tearDown() = stopKoin()

    private fun openLogin(activity: Activity): LoginDialog {
        AppHost.drawer(activity).open()
        // Lets the drawer finish opening so its entries are laid out before the click.
        AppHost.runFor(300)
        activity.findViewById<android.view.View>(R.id.logout).performClick() // "Masuk" while logged out
        // The fragment type is inferred from the return type; await runs the app for up to 5000 ms
        // and throws if no LoginDialog with a view appears.
        return MemHost.await(activity)
    }

    private fun submit(dialog: LoginDialog, email: String, password: String) {
        dialog.binding.loginInputEmail.setText(email)
        dialog.binding.loginInputPassword.setText(password)
        // Only clicks; callers must run the app (runFor or await) before any result can be seen.
        dialog.binding.loginButtonMasuk.performClick()
    }

    @Test
    fun emailAndPasswordLogInAndHomeGreetsTheUser() {
        val activity = MemHost.launchHome()
        assertEquals("HomeFragment", AppHost.screen(activity))
        val store = SessionStore(AppHost.app())
        assertFalse(store.isLoggedIn())

        val sheet = openLogin(activity)
        AppHost.savePng(activity, "login-sheet", sheet.requireDialog().window!!.decorView)
        submit(sheet, "budi@example.com", "rahasia123")
        // Waits for both conditions together, because the token can be stored before the dialog is
        // dismissed.
        AppHost.runFor(5000) { store.isLoggedIn() && MemHost.find<LoginDialog>(activity) == null }

        // the session holds the tokens the server issued for budi, the dialog is gone, home greets him
        assertEquals("budi@example.com", AppHost.server.state.userForAccessToken(store.getAccessToken())?.get("email"))
        assertNull(MemHost.find<LoginDialog>(activity))
        AppHost.runFor(2000) { AppHost.screen(activity) == "HomeFragment" }
        assertEquals("HomeFragment", AppHost.screen(activity))
        // Checked with startsWith because the greeting may go on after the name.
        val title = activity.findViewById<android.widget.TextView>(R.id.title_login).text.toString()
        assertTrue(title, title.startsWith("Selamat Datang, Budi"))
        // the drawer's entry now logs out
        AppHost.drawer(activity).open()
        AppHost.runFor(300)
        // Once logged in, the same drawer entry shows the "keluar" string instead of "Masuk".
        assertEquals(activity.getString(R.string.keluar), activity.findViewById<android.widget.TextView>(R.id.logout).text.toString())
    }

    @Test
    fun anEmptyPasswordIsFlaggedAndTheValidEmailIsNot() {
        val activity = MemHost.launchHome()
        val dialog = openLogin(activity)
        submit(dialog, "budi@example.com", "")
        // A null error on the email field shows that the valid address is not flagged; only the
        // password field gets the error.
        assertNull(dialog.binding.tfUsernameInput.error)
        assertEquals(activity.getString(R.string.mohon_isi_kolom_dengan_benar), dialog.binding.tfPasswordInput.error.toString())
        assertFalse(SessionStore(AppHost.app()).isLoggedIn())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        val activity = MemHost.launchHome()
        val dialog = openLogin(activity)
        submit(dialog, "budi@example.com", "salah-sekali")
        // Waits up to 5000 ms for the failed sheet and throws if it never shows.
        val failed = MemHost.await<BaseFailedBottomSheetDialog>(activity)

        assertEquals("Error Email / Password", failed.binding.modalTextDescription.text.toString())
        assertFalse(SessionStore(AppHost.app()).isLoggedIn())
        // isAdded is still true, so the wrong password leaves the dialog in place rather than
        // closing it.
        assertTrue(dialog.isAdded) // the login dialog stays for another try
    }
}
