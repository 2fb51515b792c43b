/*
 * Mirrors each emitted UiState onto PdfViewerFragment's views, toggling the progress bar with the
 * loading flag.
 */
package com.galvinia.patientportal.features.pdfViewer

import android.view.View
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

class PdfViewerFragmentUiStateCollector(private val fragment: PdfViewerFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.apply {
            progressBar.visibility = if(value.isLoading) View.VISIBLE else View.GONE
            // An error state must carry errorText, or the non-null assertion throws.
            if(value.isError) fragment.showSnackbar(value.errorText!!, false)
        }

    }
}
