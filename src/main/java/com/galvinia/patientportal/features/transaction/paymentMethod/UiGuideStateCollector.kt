/*
 * Mirrors each UiState onto CaraBayarFragment: loading shows the skeleton and any other state
 * restores the original content. An error also shows a snackbar. If skeleton is null, nothing is
 * toggled.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

class UiGuideStateCollector(private val fragment: CaraBayarFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value.isLoading) {
            fragment.skeleton?.showSkeleton()
        } else {
            fragment.skeleton?.showOriginal()
        }
        if (value.isError) {
            fragment.showSnackbar(value.errorText.toString(), false)
        }
    }
}
