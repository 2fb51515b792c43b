package com.galvinia.patientportal.mem

import android.app.Activity
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.profile.ProfileFragment
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import session.SessionStore

/**
 * EkaActivity's reactions to the session keys (as the auth interceptor writes them, on a 401 or
 * a record refused for want of the PIN), for budi on his profile: SHOULD_FORCE_PIN checks the PIN at
 * the server (GET account/security/pin/check) and keeps its answer; SHOULD_FORCE_LOGOUT ends the
 * session with "Session Ended" and the login dialog; SHOULD_FORCE_HOME ends it and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class SessionReactionsTest {
    @After
    fun tearDown() = stopKoin()

    private val store get() = SessionStore(AppHost.app())

    private fun force(key: String, until: () -> Boolean) {
        store.preferences.edit().putBoolean(key, true).apply()
        AppHost.runFor(5000, until)
    }

    private fun openProfile(activity: Activity) {
        MemHost.find<HomeFragment>(activity)!!.binding.topBar.iconDropdown.performClick()
        MemHost.await<ProfileFragment>(activity)
    }

    @Test
    fun theSessionKeysCheckThePinEndTheSessionAndGoHome() {
        MemHost.signIn("budi@example.com")
        val activity = MemHost.launchHome()
        openProfile(activity)

        force(SessionStore.SHOULD_FORCE_PIN) { store.preferences.contains("pin_required") }
        assertTrue(store.preferences.getBoolean("pin_required", false)) // budi has a PIN
        MemHost.await<BottomSheetPIN>(activity).binding.navbarBackButton.performClick() // asked for it; closed

        force(SessionStore.SHOULD_FORCE_LOGOUT) { MemHost.find<LoginDialog>(activity) != null }
        assertEquals("Session Ended", ShadowToast.getTextOfLatestToast())
        assertFalse(store.isLoggedIn())
        val login = MemHost.await<LoginDialog>(activity)
        login.binding.loginInputEmail.setText("budi@example.com")
        login.binding.loginInputPassword.setText("rahasia123")
        login.binding.loginButtonMasuk.performClick()
        AppHost.runFor(5000) { store.isLoggedIn() && MemHost.find<LoginDialog>(activity) == null }

        AppHost.runFor(2000) { AppHost.screen(activity) == "HomeFragment" }
        openProfile(activity)
        force(SessionStore.SHOULD_FORCE_HOME) { AppHost.screen(activity) == "HomeFragment" }
        assertEquals("HomeFragment", AppHost.screen(activity))
        assertFalse(store.isLoggedIn())
    }
}
