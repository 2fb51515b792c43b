/*
 * Applies each emitted UiState to the appointment screen: toggles the progress overlay, replaces
 * the root view's back-key listener with one bound to this state, and shows a failure bottom sheet
 * on error.
 */
package com.galvinia.patientportal.features.appointment

import android.view.View
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector<T>(
    private val fragment: AppointmentFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val uiState: UiState = value as UiState
        val progressLayout: View = fragment.binding.progressLayout
        progressLayout.visibility = if (uiState.isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The root view must be focusable and focused to receive key events, so the listener set
        // next can see the back key.
        fragment.binding.getRoot().setFocusableInTouchMode(true)
        fragment.binding.getRoot().requestFocus()
        fragment.binding.getRoot().setOnKeyListener(AppointmentBackKeyListener(uiState))
        if (uiState.isError) {
            // Null error text is shown as an empty description.
            BaseFailedBottomSheetDialog.Factory.create(
                description = uiState.errorText ?: ""
            ).show(
                fragment.requireActivity().getSupportFragmentManager(),
                "failed_dialog"
            )
        }
    }
}
