/*
 * Maps each Result from the city flow to UiState flags and, on success, to the view model's city
 * value.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.data.entity.response.AlamatResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CityCollector(
    private val viewModel: AlamatAddPatientViewModel
) : FlowCollector<Result<AlamatResponse>> {
    override suspend fun emit(value: Result<AlamatResponse>) {
        when (value) {
            is Result.Success -> {
                // Success is flagged before city is stored, so an observer watching only the state
                // may still read the old value.
                viewModel.updateUiState(UiState(isSuccess = true, isLoading = false, isError = false))
                viewModel._city.value = value.data
            }
            is Result.Failure -> {
                viewModel.updateUiState(UiState(isError = true, errorText = value.message, isLoading = false, isSuccess = false))
            }
        }
    }
}
