/*
 * Applies each emitted UI state to the membership fragment: a skeleton while loading, the real
 * layout otherwise, a failure sheet on error, and the no-internet view's visibility.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

class MembershipUiStateEmitter<T>(private val fragment: MembershipFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a UiState throws ClassCastException here, whatever T is.
        val state = value as UiState
        if (state.isLoading) {
            fragment.skeletonLayout?.showSkeleton()
        } else {
            fragment.skeletonLayout?.showOriginal()
        }
        if (state.isError) {
            BaseFailedBottomSheetDialog.Factory.create(
                description = state.errorText.orEmpty()
            ).show(
                fragment.requireActivity().supportFragmentManager,
                "failed_dialog"
            )
        }
        fragment.updateNoInternetVisibility(!state.isNoNetwork || !state.showErrorList)
    }
}
