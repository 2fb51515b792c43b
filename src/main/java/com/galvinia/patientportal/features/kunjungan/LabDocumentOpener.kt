/*
 * Opens a received document's download URL through LabResultFragment's openPdfInBrowser, skipping
 * it when the document or its URL is null.
 */
package com.galvinia.patientportal.features.kunjungan

import com.galvinia.patientportal.model.DocumentDataModel

class LabDocumentOpener(private val fragment: LabResultFragment) : (DocumentDataModel?) -> Unit {
    override fun invoke(p1: DocumentDataModel?) {
        p1?.downloadUrl?.let { fragment.openPdfInBrowser(fragment.requireContext(), it) }
    }
}
