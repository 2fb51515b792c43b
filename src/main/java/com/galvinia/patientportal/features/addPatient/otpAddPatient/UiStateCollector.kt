package com.galvinia.patientportal.features.addPatient.otpAddPatient

import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects UI states and shows errors to the user.
 */
class UiStateCollector(
    private val fragment: OtpAddPatientFragment,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Show the error message when the state is an error
        if (value.isError) {
            // A null errorText still shows the error, with an empty message. Non-error states are
            // ignored.
            fragment.showError(
                fragmentManager = fragment.childFragmentManager,
                errorMessage = value.errorText.orEmpty(),
            )
        }
    }
}
