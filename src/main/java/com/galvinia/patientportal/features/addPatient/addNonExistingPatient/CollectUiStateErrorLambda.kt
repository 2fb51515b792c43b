package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import app.model.UiState

/**
 * Updates the loading indicator and shows the error of the UI state
 *
 * @param uiState
 */
internal fun AddNonExistingPatientFragment.collectUiStateErrorLambda(uiState: UiState) {
    // GONE removes the indicator's space, unlike INVISIBLE.
    binding.appBar.loadingIndicator.visibility =
        if (uiState.isLoading) View.VISIBLE else View.GONE

    if (uiState.isError) {
        // A null error text is shown as empty.
        showError(childFragmentManager, uiState.errorText.orEmpty())
    }

}
