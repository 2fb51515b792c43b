/*
 * Loads an appointment's care plan for HomeViewModel, sending results to its channel or errors to
 * its UI state.
 */
package com.galvinia.patientportal.features.home

import app.model.Result
import app.model.UiState

internal suspend fun HomeViewModel.carePlanFetchCoroutine(
    isNetworkAvailable: Boolean,
    appointmentHashId: String
) {
    // When offline, the repository is skipped: true goes to selfCheckInChannel and nothing reaches
    // carePlanChannel.
    if (isNetworkAvailable.not()) {
        selfCheckInChannel.send(true)
    } else {
        homeRepository.getCarePlan(appointmentHashId).collect { response ->
            when (response) {
                is Result.Success -> {
                    carePlanChannel.send(response.data)
                }

                is Result.Failure -> {
                    mutableUiState.value = UiState.error(errorText = response.message)
                }

                else -> {}
            }
        }
    }
}
