package com.galvinia.patientportal.kunj

import androidx.fragment.app.FragmentActivity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J13: the visit history tab (bottom tab 3) for budi, the main patient, lists the server's visits
 * (GET patients, GET medicalrecords?prn=10000101), once his PIN is entered: budi has one, at RS
 * Galvinia Kebayoran (seed).
 */
@RunWith(RobolectricTestRunner::class)
class VisitHistoryTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theVisitTabListsTheServersVisits() {
        val activity = KunjHost.launchHome() as FragmentActivity
        KunjHost.openVisits(activity)
        val list = { activity.findViewById<android.view.View>(R.id.rv_riwayat_kunjungan) }
        val seen = { list()?.let { KunjHost.findText(it, "RS Galvinia Kebayoran") } }
        AppHost.runFor(10000) { seen() != null }
        assertEquals("KunjunganFragment", AppHost.screen(activity))
        assertNotNull(shownTexts(KunjHost.screenRoot(activity)).toString(), seen())
    }
}
