/*
 * Mirrors the terms screen's loading and error flags onto its skeleton layout and a failed dialog.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

/**
 * Collects [UiState] and toggles the skeleton + the failed-bottom-sheet dialog based on the
 * loading and error flags.
 */
internal class MembershipDetailTncStateCollector(
    private val fragment: MembershipDetailTncFragment,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        val state = value
        if (state.isLoading) {
            fragment.skeletonLayout.showSkeleton()
        } else {
            fragment.skeletonLayout.showOriginal()
        }
        // Restores the original layout again so an error is never left behind a skeleton, even
        // when isLoading is also true. A null errorText gives an empty description, and the dialog
        // goes on the activity's fragment manager.
        if (state.isError) {
            fragment.skeletonLayout.showOriginal()
            BaseFailedBottomSheetDialog
                .create(description = state.errorText ?: "")
                .show(fragment.requireActivity().supportFragmentManager, "failed_dialog")
        }
    }
}
