package com.galvinia.patientportal.features.booking

import com.galvinia.patientportal.model.CancelJanjiTemuDataModel
import utils.FragmentManagerUtils

internal class CancelBookingObserver(private val fragment: BookingFragment) : (CancelJanjiTemuDataModel) -> Unit {

    override fun invoke(it: CancelJanjiTemuDataModel) {
        val fm = fragment.childFragmentManager
        // Dialogs are dismissed in both the child and the parent fragment manager, so ones shown
        // through either close when the cancel result arrives.
        FragmentManagerUtils.dismissDialogs(fm)
        FragmentManagerUtils.dismissDialogs(fragment.parentFragmentManager)
        // touches the view model without using the result
        fragment.viewModel
    }
}
