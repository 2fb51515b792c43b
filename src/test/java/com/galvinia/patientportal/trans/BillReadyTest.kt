package com.galvinia.patientportal.trans

import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J18b: a bill the hospital has not made yet: "Cek tagihan" on its row has the activity check it every
 * second for a minute (EkaActivity.startCountdown, as TransactionFragment.onCountdownStart calls it).
 */
@RunWith(RobolectricTestRunner::class)
class BillReadyTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun home(email: String): EkaActivity {
        TransHost.logIn(email)
        val activity = AppHost.launch() as EkaActivity
        AppHost.runFor(3000) { AppHost.screen(activity) == "HomeFragment" }
        return activity
    }

    @Test
    fun theCheckStopsOnceTheHospitalHasMadeTheBill() {
        val activity = home("budi@example.com")
        assertEquals("NOT_AVAILABLE", TransHost.serverGet("transactions/3003").getJSONObject("data").getString("state"))

        activity.startCountdown(3003, "CASE-5003")
        // the cashier makes the bill within seconds: the check ends early
        AppHost.runFor(20_000) { TransHost.serverGet("transactions/3003").getJSONObject("data").getString("state") == "AVAILABLE" }
        AppHost.runFor(3000)
        val left = activity.getCountdownTimers()[3003]!!.timeLeft
        AppHost.runFor(5000)
        assertEquals(left, activity.getCountdownTimers()[3003]!!.timeLeft)
        assertTrue(left > 0)
        // and the minute ends without "not available"
        AppHost.runFor(60_000)
        assertNotEquals("Tagihan CASE-5003 belum tersedia, silakan coba kembali", ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun aBillStillNotMadeAfterTheMinuteIsReportedAsNotAvailable() {
        val activity = home("sari@example.com")

        activity.startCountdown(3005, "CASE-5005")
        AppHost.runFor(61_000)

        assertEquals("Tagihan CASE-5005 belum tersedia, silakan coba kembali", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals("NOT_AVAILABLE", TransHost.serverGet("transactions/3005").getJSONObject("data").getString("state"))
        assertEquals(null, activity.getCountdownTimers()[3005])
    }
}
