/*
 * Reflects a UiState stream on the booking screen. The loading indicator follows isLoading. An
 * error whose text exactly matches the connection error string hides the lists, the empty state
 * and the create button, then shows the no-internet layout.
 */
package com.galvinia.patientportal.features.booking

import android.view.View
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector(private val fragment: BookingFragment) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        if (value.isError) {
            if (value.errorText.equals(fragment.getString(R.string.error_connection), false)) {
                val binding = fragment.binding
                binding.icEmptyState.visibility = View.GONE
                binding.createNewBooking.visibility = View.GONE
                binding.containerJanjiTemuExpired.visibility = View.GONE
                binding.containerJanjiTemuTerdekat.visibility = View.GONE
                // The no-internet layout is nullable in the binding, so this step is skipped when
                // it is absent.
                binding.layoutNoInternet?.noInternet?.visibility = View.VISIBLE
            } else if (value.errorText.toString().contains("failed")) {
                // touches the view model without using the result
                fragment.viewModel
            }
        }
    }
}
