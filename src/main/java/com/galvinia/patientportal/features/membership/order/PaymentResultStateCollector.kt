/*
 * Applies each UiState from the payment result screen's flow to that fragment. Loading toggles the
 * refresh spinner and skeleton, isError shows a failure sheet with the error text, and
 * showErrorDialog resets the view model and offers a retry sheet for connection errors. The checks
 * are independent, so one state can show both sheets.
 */
package com.galvinia.patientportal.features.membership.order

import app.model.UiState
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultStateCollector(private val fragment: PaymentResultMembershipFragment) :
    FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        if (value.isLoading) {
            fragment.binding.refreshLayout.isRefreshing = true
            fragment.skeleton.showSkeleton()
        } else {
            fragment.binding.refreshLayout.isRefreshing = false
            fragment.skeleton.showOriginal()
        }
        if (value.isError) {
            BaseFailedBottomSheetDialog.create(
                description = value.errorText ?: ""
            ).show(fragment.requireActivity().supportFragmentManager, "failed_dialog")
        }
        if (value.showErrorDialog) {
            // Runs once before the dialog is shown and again on each retry tap.
            fragment.viewModel.validateAndReset()
            BaseFailedBottomSheetDialog.create(
                true,
                description = fragment.getString(R.string.error_connection),
                onRetry = {
                    fragment.viewModel.validateAndReset()
                }
            ).show(fragment.childFragmentManager, "failed")
        }
    }
}
