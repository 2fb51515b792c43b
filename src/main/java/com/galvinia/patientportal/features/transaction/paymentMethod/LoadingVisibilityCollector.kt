/*
 * Mirrors each UiState's isLoading flag onto the fragment's loading indicator, using GONE so the
 * hidden indicator takes no layout space.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import android.view.View
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingVisibilityCollector(
        private val fragment: CaraBayarFragment
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.visibility =
                if (value.isLoading) View.VISIBLE else View.GONE
    }
}
