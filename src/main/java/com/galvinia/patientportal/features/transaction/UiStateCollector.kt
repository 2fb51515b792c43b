/*
 * Applies each UI state to the fragment. The bottom loading indicator follows isLoadMore, and an
 * error-dialog state resets the view model and shows a failed bottom sheet whose retry calls
 * validateAndReset again.
 */
package com.galvinia.patientportal.features.transaction

import androidx.core.view.isVisible
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector<T>(
    private val transactionFragment: TransactionFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val uiState = value as UiState
        transactionFragment.binding.loadingIndicator.isVisible = uiState.isLoadMore
        if (uiState.showErrorDialog) {
            // The reset runs before the dialog is shown, on every error-dialog emission.
            transactionFragment.viewModel.validateAndReset()
            BaseFailedBottomSheetDialog.Factory.create(
                showClose = true,
                buttonText = transactionFragment.getString(com.galvinia.patientportal.R.string.error_connection),
                onRetry = RetryCallback(transactionFragment),
            ).show(transactionFragment.childFragmentManager, "failed")
        }
    }
}
