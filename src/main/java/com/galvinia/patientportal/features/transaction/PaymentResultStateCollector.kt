/*
 * Maps each UiState onto PaymentResultFragment: loading shows the skeleton, otherwise the real
 * layout returns, and errors raise a snackbar.
 */
package com.galvinia.patientportal.features.transaction

import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultStateCollector(
    private val fragment: PaymentResultFragment,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value.isLoading) {
            fragment.showSkeleton()
        } else {
            // When skeletonLayout is null, nothing is restored.
            fragment.skeletonLayout?.showOriginal()
        }

        // This is checked apart from isLoading, so a loading error shows both the skeleton and the
        // snackbar.
        if (value.isError) {
            fragment.showSnackbar(value.errorText.toString(), false)
        }
    }
}
