package com.galvinia.patientportal.kunj

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.R
import com.galvinia.patientportal.features.kunjungan.LabViewModel
import com.galvinia.patientportal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J15: a visit's lab document opened as a PDF. The lab list screen is not in the build yet; its
 * view model asks the server for the document (GET medicalrecord/{caseId}/lab/download/{id}) as
 * the list does on a tap, and the PDF screen opens on the URL it gets (action_global_pdfViewerFragment).
 */
@RunWith(RobolectricTestRunner::class)
class LabPdfTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aLabDocumentOpensAsAPdf() {
        val activity = KunjHost.launchHome() as FragmentActivity
        val labs = GlobalContext.get().get<LabViewModel>()
        labs.getLabDocument("CASE-5001", "LAB-8001")
        AppHost.runFor(15000) { labs.documentLiveData.value != null }
        val url = labs.documentLiveData.value?.downloadUrl
        assertNotNull(url)
        assertEquals(false, labs.documentLiveData.value?.hasPassword)

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        nav.navigate(R.id.action_global_pdfViewerFragment, Bundle().apply { putString("url", url.toString()) })
        val pdf = { activity.findViewById<android.view.View>(R.id.pdfView) }
        // the server's lab PDF has one page (no native renderer here: the viewer shows the page count)
        AppHost.runFor(20000) { pdf()?.let { KunjHost.findText(it, "PDF: 1 page") } != null }
        assertEquals("PdfViewerFragment", AppHost.screen(activity))
        val vm = (AppHost.currentFragment(activity) as com.galvinia.patientportal.features.pdfViewer.PdfViewerFragment).viewModel
        assertNotNull("$url ${vm.uiState.value} ${vm.pdfBytes.value?.size} " + shownTexts(pdf()!!).toString(), KunjHost.findText(pdf()!!, "PDF: 1 page"))
    }
}
