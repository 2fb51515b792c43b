/*
 * Applies each emitted UiState to the fragment's views. The loading indicator's visibility follows
 * isLoading, and an error shows a short Snackbar with errorText.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector(private val fragment: ContentFilterFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.isVisible = value.isLoading
        // A null errorText becomes empty text. A Snackbar is shown on every emission with isError
        // set, so repeated error states each show one.
        if (value.isError) Snackbar.make(fragment.binding.root, value.errorText.orEmpty(), Snackbar.LENGTH_SHORT).show()
    }
}
