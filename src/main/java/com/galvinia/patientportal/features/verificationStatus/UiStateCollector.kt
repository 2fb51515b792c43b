package com.galvinia.patientportal.features.verificationStatus

import androidx.core.view.isVisible
import app.model.UiState
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives the verification screen from the view model's UI state: the indicator while a request
 * runs, and the failure title with the server's message (the view model publishes verify and
 * resend outcomes as error states carrying the message).
 */
internal class UiStateCollector(private val fragment: VerificationStatusFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.binding.loadingIndicator.isVisible = value.isLoading
        fragment.binding.content.isVisible = !value.isLoading
        if (value.isError) {
            fragment.binding.tvTitleStatus.setText(R.string.verification_failed_title)
            fragment.binding.tvStatusMessage.text = value.errorText
            fragment.binding.btnAction.setText(R.string.kirim_ulang)
        }
    }
}
