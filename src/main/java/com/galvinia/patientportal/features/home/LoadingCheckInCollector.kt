package com.galvinia.patientportal.features.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading dialog while a check-in is in progress and dismisses it afterwards.
 */
internal class LoadingCheckInCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    /**
     * True always shows the dialog. False dismisses it only while it is resumed or visible, and is
     * otherwise ignored.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.dialogLoading?.show(fragment.childFragmentManager, "Loading Check In")
        } else if (fragment.dialogLoading?.isResumed == true || fragment.dialogLoading?.isVisible == true) {
            fragment.dialogLoading?.dismiss()
        }
    }
}
