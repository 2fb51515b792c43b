/*
 * Shows loadingIndicator while isLoading is true and sets it to GONE otherwise.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View

internal class LoadingVisibilityHandler(
    private val fragment: KunjunganFragment
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        fragment.binding.loadingIndicator.visibility = when {
            isLoading -> View.VISIBLE
            else -> View.GONE
        }
    }
}
