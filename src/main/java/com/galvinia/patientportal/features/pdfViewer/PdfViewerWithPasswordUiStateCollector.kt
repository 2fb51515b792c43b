/*
 * Mirrors each emitted UiState onto the password viewer's views, showing the loading icon while
 * loading.
 */
package com.galvinia.patientportal.features.pdfViewer

import android.view.View
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

class PdfViewerWithPasswordUiStateCollector(private val fragment: PdfViewerWithPasswordFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.apply {
            iconLoading.visibility = if (value.isLoading) View.VISIBLE else View.GONE
            // The next button and the description both follow isSuccess, so they always appear and
            // hide together.
            buttonSelanjutnya.visibility = if (value.isSuccess) View.VISIBLE else View.GONE
            textDescription.visibility = if (value.isSuccess) View.VISIBLE else View.GONE
        }

    }
}
