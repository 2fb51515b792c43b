/*
 * Handles a lab error by hiding the fragment's loading indicator and then showing the error's
 * message in a snackbar; a null message is shown as the text "null".
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.core.view.isVisible
import app.model.AppError

internal class LabErrorObserver(
    private val receiver: LabResultFragment,
) : Function1<AppError, Unit> {
    override fun invoke(it: AppError) {
        with(receiver.binding) {
            loadingIndicator.isVisible = false
        }
        receiver.showSnackbar(it.message.toString(), false)
    }
}
