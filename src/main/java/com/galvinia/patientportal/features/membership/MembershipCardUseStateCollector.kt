/*
 * Turns each card-use UiState into view changes on the detail fragment, then calls consumeState on
 * the view model once the flags have been applied.
 */
package com.galvinia.patientportal.features.membership

import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

/**
 * Collects [UiState] and routes each piece of state to the matching UI effect — failed bottom sheet
 * (or network error tile), swipe button reset.
 */
internal class MembershipCardUseStateCollector(
    private val fragment: MembershipCardDetailFragment,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        val state = value
        with(fragment.binding) {
            // An error puts the card back in its unused state, with the swipe visible and slid
            // home and the success view hidden. It then offers a retry through
            // CardDetailRetryAction.
            if (state.isError) {
                swipe.isVisible = true
                successView.isVisible = false
                swipe.animateToOriginalPosition()
                BaseFailedBottomSheetDialog
                    .create(
                        description = state.errorText,
                        onRetry = CardDetailRetryAction(fragment),
                    ).show(fragment.childFragmentManager, "failed")
            }
            // This dialog needs both flags. Its retry is NoOpAction, and its message comes from
            // the connection error string rather than from the state.
            if (state.isNoNetwork && state.showErrorDialog) {
                BaseFailedBottomSheetDialog
                    .create(
                        true,
                        description = fragment.getString(R.string.error_connection),
                        onRetry = NoOpAction,
                    ).show(fragment.childFragmentManager, "failed")
            }
            // Assigned on every emission, so the tile hides again as soon as either flag is false.
            noInternet.noInternet.isVisible = state.isNoNetwork && state.showErrorList

            fragment.viewModel.consumeState()
        }
    }
}
