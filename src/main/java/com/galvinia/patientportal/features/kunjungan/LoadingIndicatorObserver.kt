package com.galvinia.patientportal.features.kunjungan

import android.view.View

/**
 * Shows the fragment's loading indicator while loading and hides it otherwise.
 */
internal class LoadingIndicatorObserver(private val fragment: LabListFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // GONE also frees the indicator's layout space, unlike INVISIBLE.
        fragment.binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
