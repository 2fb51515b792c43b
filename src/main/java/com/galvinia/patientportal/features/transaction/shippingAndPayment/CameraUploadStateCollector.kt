package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.view.View
import app.model.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector yang mengelola loading state [UiState] selama proses upload foto.
 *
 * Alur:
 * - isLoading = true  → tampilkan progress indicator
 * - isLoading = false → sembunyikan progress indicator
 * - isError   = true  → tampilkan pesan error via snackbar
 */
internal class CameraUploadStateCollector(
    private val fragment: CameraUploadKwitansiFragment
) : FlowCollector<UiState> {

    /**
     * Every state either shows or hides the indicator, so success and error states also hide it.
     */
    override suspend fun emit(value: UiState) {
        if (value.isLoading) {
            fragment.binding.loadingIndicator.visibility = View.VISIBLE
        } else {
            fragment.binding.loadingIndicator.visibility = View.GONE
        }

        // Loading and error are checked separately, so one state can change the indicator and also
        // show a message.
        if (value.isError) {
            fragment.showSnackbar(value.errorText.toString(), false)
        }
    }
}
