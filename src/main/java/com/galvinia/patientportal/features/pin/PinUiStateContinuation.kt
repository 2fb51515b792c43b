/*
 * Handles error UiStates for the PIN sheet and ignores all others. An error whose text contains
 * the sheet's R.string.error_connection string opens the no-connection dialog instead of the
 * inline error.
 */
package com.galvinia.patientportal.features.pin

import android.view.View

import com.galvinia.patientportal.R

import app.model.UiState

// Shows the no-connection dialog for connection errors, otherwise the error text.
class PinUiStateContinuation(private val pinSheet: BottomSheetPIN) : suspend (UiState) -> Unit {
    override suspend fun invoke(uiState: UiState) {
        if (uiState.isError) {
            if (uiState.errorText?.contains(pinSheet.getString(R.string.error_connection)) == true) {
                pinSheet.showNoInternetDialogIfAbsent(pinSheet.childFragmentManager)
                // Returning here leaves descriptionError untouched, so connection errors never
                // show inline.
                return
            }
            val binding = pinSheet.binding
            binding.descriptionError.visibility = View.VISIBLE
            binding.descriptionError.text = uiState.errorText
        }
    }
}
