package com.galvinia.patientportal.features.addPatient.selectPatientByDOB

import androidx.core.view.isVisible
import app.model.UiState

/** Shows the loading indicator and any error carried by each collected [UiState]. */
internal class CollectUiStateCollector(private val fragment: SelectPatientByDOBFragment) {
    suspend operator fun invoke(uiState: UiState) {
        // Visibility follows isLoading on every state, so any later non-loading state hides the
        // indicator again.
        fragment.binding.appBar.loadingIndicator.isVisible = uiState.isLoading
        if (uiState.isError) {
            // A null errorText still shows the error, just without a message.
            fragment.showError(fragment.childFragmentManager, uiState.errorText ?: "")
        }
    }
}
