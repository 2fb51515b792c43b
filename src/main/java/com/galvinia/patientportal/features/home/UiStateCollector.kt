/*
 * Applies each UI state to the fragment: loading shows the skeleton, success shows the original
 * views, and error shows a dialog. The flags are checked independently, and validateAndReset runs
 * after every emission.
 */
package com.galvinia.patientportal.features.home

import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector(private val fragment: HomeFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value.isLoading) fragment.skeleton.showSkeleton()
        if (value.isSuccess) fragment.skeleton.showOriginal()
        if (value.isError) {
            fragment.showError(fragment.childFragmentManager, value.errorText.orEmpty())
        }
        fragment.viewModel.validateAndReset()
    }
}
