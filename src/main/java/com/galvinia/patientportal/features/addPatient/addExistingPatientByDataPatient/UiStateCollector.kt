package com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient

import android.view.View

import app.model.UiState

/**
 * This class is responsible for collecting and handling UI state changes for the existing patient by data patient fragment.
 */
internal class UiStateCollector(
    private val fragment: AddExistingPatientByDataPatientFragment
) {

    /**
     * This method is called when the UI state changes.
     * It updates the loading indicator based on isLoading and shows an error message if isError is true.
     */
    suspend operator fun invoke(it: UiState) {
        // GONE hides the indicator whenever isLoading is false.
        fragment.binding.appBar.loadingIndicator.visibility =
            if (it.isLoading) View.VISIBLE else View.GONE
        if (it.isError) {
            // A null errorText is shown as an empty message, and every state with isError set
            // shows the error again.
            fragment.showError(fragment.childFragmentManager, it.errorText ?: "")
        }
    }
}
