/*
 * Applies a page of expired appointments to the booking fragment. It stops the pull-to-refresh
 * spinner and sets the view model's selfCheckInVisible flag to whether the list is empty. Tab
 * visibility is refreshed at the end in both cases.
 */
package com.galvinia.patientportal.features.booking

import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse

internal class ExpiredListObserver(private val fragment: BookingFragment) : (List<JanjiTemuListResponse.JanjiTemuData>) -> Unit {

    override fun invoke(it: List<JanjiTemuListResponse.JanjiTemuData>) {
        fragment.binding.swipeRefresh.isRefreshing = false
        if (it.isEmpty()) {
            fragment.viewModel.selfCheckInVisible = true
        } else {
            fragment.viewModel.selfCheckInVisible = false
            fragment.expiredAdapter.submitList(it)
            // Only the first page swaps the skeleton for the real list and scrolls to the top;
            // later pages keep the scroll position. Any exception from scrolling is swallowed.
            if (fragment.viewModel.expiredPage == 1) {
                fragment.skeletonExpired.showOriginal()
                try {
                    fragment.binding.rvExpired.scrollToPosition(0)
                } catch (e: Exception) {
                }
            }
        }
        fragment.updateTabVisibility()
    }
}
