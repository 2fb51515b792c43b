/*
 * Collects a Boolean flow and shows the fragment's no-internet pop-up on each true value; false
 * values do nothing.
 */
package com.galvinia.patientportal.features.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the no-internet pop-up when requested.
 */
internal class NoInternetCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.showNoInternet(fragment.childFragmentManager)
        }
    }
}
