package com.galvinia.patientportal.features.pdfViewer

import kotlinx.coroutines.flow.collect

/**
 * Memuat PDF dari pdfUrl di navArgs, lalu meneruskan setiap byte PDF
 * yang dipancarkan ViewModel ke fragment.
 */
suspend fun PdfViewerWithPasswordFragment.initData() {
    viewModel.fetchPdf(navArgsLazy.pdfUrl)
    // Suspends until pdfBytes completes, passing each emission to setPdfBytes in order.
    viewModel.pdfBytes.collect { bytes ->
        pdfBytes = bytes
    }
}
