package com.galvinia.patientportal.kunj

import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A visit's lab document opened as a PDF: the visit tab (after the records PIN), the visit's
 * "Laboratorium" button (two labs: the lab list), the first lab's "Hasil" (GET
 * medicalrecord/{caseId}/lab/download/{id}), and the PDF screen on the URL the server gives.
 */
@RunWith(RobolectricTestRunner::class)
class LabPdfTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aLabDocumentOpensAsAPdf() {
        val activity = KunjHost.launchHome()
        KunjHost.openVisits(activity)
        val labButton = { activity.findViewById<View>(R.id.rv_riwayat_kunjungan)?.findViewById<View>(R.id.btn_lab) }
        AppHost.runFor(10000) { labButton()?.isShown == true }
        AppHost.savePng(activity, "visits")
        labButton()!!.performClick()
        val result = { activity.findViewById<View>(R.id.rv_labs)?.findViewById<View>(R.id.card_button_hasil) }
        AppHost.runFor(10000) { result()?.isShown == true }
        assertEquals("LabListFragment", AppHost.screen(activity))
        AppHost.savePng(activity, "lab-list")
        result()!!.performClick()

        val pdf = { activity.findViewById<View>(R.id.pdfView) }
        // the server's lab PDF has one page: drawn by the platform's renderer where it runs, else counted
        fun images(v: View): Int = if (v is android.widget.ImageView) 1 else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { images(g.getChildAt(it)) } } ?: 0
        val onePage = { pdf()?.let { KunjHost.findText(it, "PDF: 1 page") != null || images(it) == 1 } == true }
        AppHost.runFor(20000) { onePage() }
        assertEquals("PdfViewerFragment", AppHost.screen(activity))
        assertTrue(shownTexts(KunjHost.screenRoot(activity)).toString(), onePage())
    }
}
