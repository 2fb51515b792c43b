/*
 * Handles a switch between booking status tabs. It hides the chip group, the empty state and the
 * create button, then resets all three scroll listeners and the view model's page counters.
 * Finally it loads the list for the chosen tab and shows that tab's container.
 */
package com.galvinia.patientportal.features.booking

import android.view.View

internal class StatusTabChangeHandler(private val fragment: BookingFragment) : (BookingTabType?) -> Unit {

    override fun invoke(tab: BookingTabType?) {
        val binding = fragment.binding
        binding.chipGroupJanjitemu.visibility = View.GONE
        fragment.binding.icEmptyState.visibility = View.GONE
        fragment.binding.createNewBooking.visibility = View.GONE
        fragment.listenerExpired.reset()
        fragment.listenerProgress.reset()
        fragment.listenerSoon.reset()
        // paging starts again from the first page
        fragment.viewModel.soonPage = 1
        fragment.viewModel.inProgressPage = 1
        fragment.viewModel.expiredPage = 1
        // The totals are also set to 1, so page equals total for every list and each pagination
        // listener's isLoading reports true right after the switch.
        fragment.viewModel.expiredTotal = 1
        fragment.viewModel.inProgressTotal = 1
        fragment.viewModel.soonTotal = 1
        // A null tab or any other value only does the reset above; no list is requested and the
        // containers are left unchanged.
        when (tab) {
            BookingTabType.TERDEKAT -> {
                fragment.viewModel.getJanjiTemuList("INPROGRESS")
                binding.containerJanjiTemuTerdekat.visibility = View.VISIBLE
                binding.containerJanjiTemuExpired.visibility = View.GONE
            }
            BookingTabType.RIWAYAT -> {
                fragment.viewModel.getJanjiTemuList("EXPIRED")
                binding.chipGroupJanjitemu.visibility = View.GONE
                binding.containerJanjiTemuTerdekat.visibility = View.GONE
                binding.containerJanjiTemuExpired.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
}
