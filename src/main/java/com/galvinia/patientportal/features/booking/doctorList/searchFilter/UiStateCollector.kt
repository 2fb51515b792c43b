/*
 * Maps UI state onto the screen: success hides the no-internet layout, and an error shows either
 * that layout or a snackbar; a loading state alone changes nothing.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import android.view.View
import app.model.UiState
import com.google.android.material.snackbar.Snackbar
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector

private class UiStateCollector(val fragment: DoctorSearchFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        val it = value
        with(fragment) {
                if (it.isSuccess) {
                    binding.layoutNoInternet.noInternet.visibility = View.GONE
                }
                if (it.isError) {
                    // Errors are told apart by comparing the message text with the
                    // connection-error string resource, and a null message shows an empty
                    // snackbar.
                    if (it.errorText == getString(R.string.error_connection)) {
                        showNoInternet()
                    } else {
                        Snackbar.make(binding.root, it.errorText.orEmpty(), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
    }
}
