/*
 * Maps each emitted UiState onto the profile fragment's loading indicator, content visibility and
 * messages. Each flag is checked on its own, so a state with several flags set applies every
 * matching branch.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.view.View
import app.model.UiState
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: DoctorProfileFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.visibility =
            if (value.isLoading) View.VISIBLE else View.GONE
        if (value.isSuccess) {
            fragment.setContentVisible(true)
        }
        if (value.isError) {
            // A connection error gets its own view instead of a snackbar
            if (value.errorText == fragment.getString(R.string.error_connection)) {
                fragment.setContentVisible(false)
            } else {
                // A null errorText is shown as an empty message.
                fragment.showMessage(value.errorText.orEmpty())
            }
        }
    }
}
