/*
 * Maps each emitted UiState to skeleton and snackbar calls on the fragment.
 */
package com.galvinia.patientportal.features.transaction.paymentDetail

import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Menampilkan efek skeleton dan error berdasarkan [UiState].
 */
internal class UiStateCollector(private val fragment: PaymentDetailFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // The checks are independent, so a state with several flags set runs each matching action
        // in this order.
        if (value.isLoading)
            fragment.skeleton.showSkeleton()
        if (value.isSuccess)
            fragment.skeleton.showOriginal()
        if (value.isError)
            // A null errorText becomes the text "null".
            fragment.showSnackbar(value.errorText.toString(), false)
    }
}
