/*
 * Applies each emitted UI state to the fragment's views, toggling the loading, error, empty and
 * list visibility. When the state asks for an error dialog, it also shows a connection error sheet
 * with a retry action.
 */
package com.galvinia.patientportal.features.membership

import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector(private val fragment: MembershipPackageListFragment) :
    FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        with(fragment.binding) {
            loading.isVisible = value.isLoadMore
            loadingIndicator.isVisible = value.isLoading
            // Visible when the list has an error or the device is offline. With no error and a
            // connection, it is hidden.
            noInternet.noInternet.isVisible =
                !(!value.showErrorList && fragment.isConnected)
            footer.isVisible = !value.showErrorList || fragment.isConnected
            emptyState.isVisible = value.isEmpty
            listItem.isVisible = !value.isEmpty || fragment.isConnected
        }
        if (value.showErrorDialog) {
            // The state is reset before the sheet is shown, and retrying resets it again.
            fragment.viewModel.validateAndReset()
            BaseFailedBottomSheetDialog.Factory.create(
                showClose = true,
                title = fragment.getString(R.string.error_connection),
                onRetry = { fragment.viewModel.validateAndReset() }
            ).show(fragment.childFragmentManager, "failed")
        }
    }
}
