/*
 * Mirrors each emitted UI state on the detail screen: the loading indicator shows only while
 * loading, and an error state shows its text in a snackbar.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.View
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: ReminderDetailFragment) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.visibility =
            if (value.isLoading) View.VISIBLE else View.GONE

        // Loading and error are checked separately, so a state with both set shows the indicator
        // and the snackbar.
        if (value.isError) {
            fragment.showSnackbar(value.errorText.toString(), false)
        }
    }
}
