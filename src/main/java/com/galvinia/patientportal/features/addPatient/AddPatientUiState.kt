package com.galvinia.patientportal.features.addPatient

/**
 * Screen states of the add-patient flow: a loader shown or hidden, a failure or a plain message
 * for a snackbar (both carry [message]), and the end of a registration that returns to the
 * patient list.
 */
sealed class AddPatientUiState(open val message: String = "") {
    data class IsLoading(val isLoading: Boolean) : AddPatientUiState()
    data class OnFailed(override val message: String) : AddPatientUiState(message)
    data class OnShowSnackBar(override val message: String) : AddPatientUiState(message)
    object NavigateToSuccessToListPatient : AddPatientUiState()
}
