package com.galvinia.patientportal.kunj

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The visit history tab (bottom tab 3) for budi, the main patient, lists the server's visits
 * (GET patients, GET medicalrecords?prn=10000101), once his PIN is entered: budi has one, at RS
 * Galvinia Kebayoran (seed). The patient picker shows another family member's visits: Rina's with
 * dr. Maya, none for Ani.
 */
@RunWith(RobolectricTestRunner::class)
class VisitHistoryTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The top bar's patient name opens the picker, with [selected]'s row marked; a tap on [name]'s row picks that patient. */
    private fun pick(activity: FragmentActivity, name: String, selected: String?) {
        activity.findViewById<View>(R.id.text_patient_name).performClick()
        val sheet = { AppHost.currentFragment(activity)!!.childFragmentManager.findFragmentByTag("PatientListBottomSheetDialog")?.view }
        val row = { n: String -> sheet()?.findViewById<RecyclerView>(R.id.rv_patient_list)?.let { KunjHost.findText(it, n)?.parent as View? } }
        AppHost.runFor(10000) { row(name) != null }
        selected?.let { assertTrue(row(it)!!.findViewById<View>(R.id.selected_patient).isShown) }
        row(name)!!.findViewById<View>(R.id.container).performClick()
        AppHost.runFor(1000) { sheet() == null }
    }

    @Test
    fun theVisitTabListsTheServersVisitsOfThePickedFamilyMember() {
        val activity = KunjHost.launchHome() as FragmentActivity
        KunjHost.openVisits(activity)
        val root = KunjHost.screenRoot(activity)
        val seen = { text: String -> activity.findViewById<View>(R.id.rv_riwayat_kunjungan)?.let { KunjHost.findText(it, text) } }
        AppHost.runFor(10000) { seen("RS Galvinia Kebayoran") != null }
        assertEquals("KunjunganFragment", AppHost.screen(activity))
        assertNotNull(shownTexts(root).toString(), seen("dr. Andi Wijaya, Sp.PD"))

        pick(activity, "Rina Santoso", null)
        AppHost.runFor(10000) { seen("dr. Maya Lestari, Sp.A") != null }
        assertNotNull(shownTexts(root).toString(), seen("dr. Maya Lestari, Sp.A"))
        assertNull(seen("dr. Andi Wijaya, Sp.PD"))

        pick(activity, "Ani Santoso", "Rina Santoso")
        val none = activity.findViewById<View>(R.id.text_tidak_ada_kunjungan)
        AppHost.runFor(10000) { none.isShown }
        assertEquals(shownTexts(root).toString(), View.GONE, activity.findViewById<View>(R.id.rv_riwayat_kunjungan).visibility)
    }
}
