package com.galvinia.patientportal.kunj

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The drugs prescribed at a visit: the visit tab (after the records PIN), the visit's "Obat" button. */
@RunWith(RobolectricTestRunner::class)
class DrugDetailTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theDrugsOfAVisitAreListedAsTheServerHoldsThem() {
        val activity = KunjHost.launchHome()
        KunjHost.openVisits(activity)
        val drugButton = { activity.findViewById<View>(R.id.rv_riwayat_kunjungan)?.findViewById<View>(R.id.btn_obat) }
        AppHost.runFor(10000) { drugButton()?.isShown == true }
        drugButton()!!.performClick() // budi's one visit (CASE-5001) has two drugs
        AppHost.runFor(3000) { AppHost.screen(activity) == "DrugDetailFragment" }
        val list = activity.findViewById<RecyclerView>(R.id.rv_drug_list)
        AppHost.runFor(5000) { KunjHost.findText(list, "Amlodipine 5 mg") != null }
        assertEquals("DrugDetailFragment", AppHost.screen(activity))
        // both drugs of the visit, with their rules: the first row, then the second as the list scrolls
        assertEquals(2, list.adapter?.itemCount)
        assertTrue(shownTexts(list).toString(), KunjHost.findText(list, "1x sehari") != null)
        list.scrollToPosition(1)
        AppHost.runFor(200)
        assertTrue(shownTexts(list).toString(), KunjHost.findText(list, "Amoxicillin 500 mg") != null)
        assertTrue(shownTexts(list).toString(), KunjHost.findText(list, "3x sehari") != null)
    }
}
