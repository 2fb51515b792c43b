/*
 * Reacts to a cancellation result by closing open dialogs. Every DialogFragment held by the
 * booking fragment's child manager is dismissed, then every one held by its parent manager; the
 * payload itself is not read.
 */
package com.galvinia.patientportal.features.booking

import com.galvinia.patientportal.model.CancelJanjiTemuDataModel
import androidx.fragment.app.DialogFragment

internal class CancelBookingObserver(private val fragment: BookingFragment) : (CancelJanjiTemuDataModel) -> Unit {

    override fun invoke(it: CancelJanjiTemuDataModel) {
        val fm = fragment.childFragmentManager
        fm.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        // touches the view model without using the result
        fragment.viewModel
    }
}
