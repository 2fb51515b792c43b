/*
 * Sets the lab fragment's loading indicator from each loading flag: shown while true, hidden while
 * false.
 */
package com.galvinia.patientportal.features.kunjungan

import androidx.core.view.isVisible

internal class LabLoadingObserver(
    private val receiver: LabResultFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        with(receiver.binding) {
            loadingIndicator.isVisible = isLoading
        }
    }
}
