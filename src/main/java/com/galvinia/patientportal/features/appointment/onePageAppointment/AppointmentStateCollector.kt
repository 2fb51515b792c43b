/*
 * Applies each emitted UiState to the views of OnePageAppointmentFragment. It toggles the progress
 * overlay and reinstalls a back-key listener bound to that state. On error it shows either the
 * full no-internet layout or a failure bottom sheet.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import android.view.View
import app.model.UiState
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

class AppointmentStateCollector<T>(
    private val fragment: OnePageAppointmentFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as UiState
        fragment.binding.progressLayout.visibility = if(state.isLoading) View.VISIBLE else View.GONE
        fragment.binding.apply {
            // The root must be focusable and focused for its key listener to receive back presses.
            // The listener is replaced on every emission so it sees the latest state.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener(StateBackKeyListener(state))
        }
        if (state.isError) {
            // A connection error is recognised only by an exact text match with the
            // error_connection string.
            if (state.errorText == fragment.getString(R.string.error_connection)) {
                fragment.binding.apply {
                    layoutNoInternet.noInternet.visibility = View.VISIBLE
                    profileContainer.visibility = View.GONE
                    footer.visibility = View.GONE
                    mainContent.visibility = View.GONE
                    layoutNoInternet.tryAgain
                        .setOnClickListener(AppointmentNavClickListener(fragment, 2))
                }
            } else {
                BaseFailedBottomSheetDialog.create(
                    description = state.errorText
                ).also {
                    it.show(fragment.childFragmentManager, "failed_dialog")
                }
            }
        }
    }
}
