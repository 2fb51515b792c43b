/*
 * Turns each UiState emitted to it into changes on the order screen. It toggles the progress
 * overlay, shows a failure sheet when isError is set, and shows a connection-error sheet with
 * retry when showErrorDialog is set.
 */
package com.galvinia.patientportal.features.membership.order

import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector(
    private val fragment: MembershipSummaryOrderFragment
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        with(fragment) {
            binding.progressLayout.visibility = if (value.isLoading) View.VISIBLE else View.GONE

            // Both flags can be set at once, which shows two sheets. A null errorText gives an
            // empty description.
            if (value.isError) {
                val bottomSheet = BaseFailedBottomSheetDialog.Factory.create(
                    description = value.errorText ?: ""
                )
                bottomSheet.show(requireActivity().supportFragmentManager, "failed_dialog")
            }

            if (value.showErrorDialog) {
                // The viewmodel is reset before the dialog appears, and retry resets it again
                // through onRetryAction.
                viewModel.validateAndReset()
                val failedDialog = BaseFailedBottomSheetDialog.Factory.create(
                    description = getString(R.string.error_connection),
                    onRetry = onRetryAction()
                )
                failedDialog.show(childFragmentManager, "failed")
            }
        }
    }
}
