/*
 * Renders update-password UI state on the fragment. The loading indicator follows isLoading, and
 * every error state opens a failure bottom sheet. The error text only picks one of two fixed
 * messages and is never shown itself.
 */
package com.galvinia.patientportal.features.updatePassword

import android.view.View
import app.model.UiState
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

class UpdatePasswordUiStateCollector(private val fragment: UpdatePasswordFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        if (value.isError) {
            // errorText must be non-null whenever isError is true. Text containing "confirmed"
            // shows the confirm-mismatch message, and any other error text shows the
            // minimum-password hint.
            val errorMessage = if (value.errorText!!.contains("confirmed"))
                R.string.error_message_confirm_password_not_match_long
            else R.string.hint_minimum_password
            BaseFailedBottomSheetDialog.Factory.create(
                title = fragment.getString(R.string.terjadi_kesalahan),
                description = fragment.getString(errorMessage),
                buttonText = fragment.getString(R.string.ok_i_understand)
            ).show(fragment.childFragmentManager, "failedDialog")
        }
    }
}
