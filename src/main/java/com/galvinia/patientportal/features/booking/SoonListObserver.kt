/*
 * Applies the upcoming (SOON) appointment list to the booking fragment. It stops the refresh
 * spinner and sets cancelVisible when the list is empty; otherwise it shows the upcoming chip and
 * submits the list. Tab visibility is refreshed in both cases.
 */
package com.galvinia.patientportal.features.booking

import android.view.View
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse

internal class SoonListObserver(private val fragment: BookingFragment) : (List<JanjiTemuListResponse.JanjiTemuData>) -> Unit {

    override fun invoke(it: List<JanjiTemuListResponse.JanjiTemuData>) {
        fragment.binding.swipeRefresh.isRefreshing = false
        // An empty list leaves the adapter contents and the chip as they were.
        if (it.isEmpty()) {
            fragment.viewModel.cancelVisible = true
        } else {
            fragment.viewModel.cancelVisible = false
            val binding = fragment.binding
            binding.chipAkanDatang.visibility = View.VISIBLE
            fragment.akanDatangAdapter.submitList(it)
            if (fragment.viewModel.soonPage == 1) {
                fragment.skeletonAkanDatang.showOriginal()
                try {
                    fragment.binding.rvAkanDatang.scrollToPosition(0)
                } catch (e: Exception) {
                }
            }
        }
        fragment.updateTabVisibility()
    }
}
