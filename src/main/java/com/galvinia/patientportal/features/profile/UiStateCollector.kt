/*
 * Reflects each UI state on the profile screen: loading switches the skeleton to its placeholder,
 * any other state restores the real content, and an error shows a snackbar with the error text.
 */
package com.galvinia.patientportal.features.profile

import com.faltenreich.skeletonlayout.SkeletonLayout
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateCollector(private val fragment: ProfileFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value.isLoading) {
            // The skeleton is nullable, so both skeleton calls are skipped when it is absent.
            fragment.skeleton?.showSkeleton()
        } else {
            fragment.skeleton?.showOriginal()
        }
        if (value.isError) {
            fragment.snackbar(value.errorText.orEmpty())
        }
    }
}
