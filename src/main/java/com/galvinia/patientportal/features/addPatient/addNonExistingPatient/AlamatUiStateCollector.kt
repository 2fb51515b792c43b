/*
 * Maps one UiState onto the Alamat dialog: the progress bar shows only while loading, and an error
 * state shows its text, or an empty one.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import app.model.UiState

internal class AlamatUiStateCollector(private val fragment: AlamatDialogFragment) {
    fun collect(state: UiState,) {
        fragment.binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        if (state.isError) {
            fragment.showError(state.errorText.orEmpty())
        }
    }
}
