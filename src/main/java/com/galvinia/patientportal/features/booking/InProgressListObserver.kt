/*
 * Applies the in-progress appointment list to the booking fragment, and on every call it also
 * requests the SOON list, so each in-progress result starts an upcoming-list load. It stops the
 * refresh spinner, sets rescheduleVisible to whether the list is empty, shows or hides the
 * in-progress chip, and refreshes tab visibility.
 */
package com.galvinia.patientportal.features.booking

import android.view.View
import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse

internal class InProgressListObserver(private val fragment: BookingFragment) : (List<JanjiTemuListResponse.JanjiTemuData>) -> Unit {

    override fun invoke(it: List<JanjiTemuListResponse.JanjiTemuData>) {
        fragment.viewModel.getJanjiTemuList("SOON")
        fragment.binding.swipeRefresh.isRefreshing = false
        if (it.isEmpty()) {
            fragment.viewModel.rescheduleVisible = true
            fragment.binding.chipSedangBerjalan.visibility = View.GONE
            fragment.sedangBerjalanAdapter.submitList(it)
            // An empty result clears the list, updates the tabs and returns here.
            fragment.updateTabVisibility()
            return
        }
        fragment.viewModel.rescheduleVisible = false
        val binding = fragment.binding
        binding.chipSedangBerjalan.visibility = View.VISIBLE
        // Before the list is submitted, the adapter gets a hospital filter built from the static
        // data's isHaiMobile entries with nulls removed. The filter is null when static data has
        // not loaded.
        fragment.sedangBerjalanAdapter.setHospitalFilter(fragment.viewModel.staticDataState.value?.staticData?.isHaiMobile?.filterNotNull())
        fragment.sedangBerjalanAdapter.submitList(it)
        if (fragment.viewModel.inProgressPage == 1) {
            fragment.skeletonSedangBerjalan.showOriginal()
            try {
                fragment.binding.rvSedangBerjalan.scrollToPosition(0)
            } catch (e: Exception) {
            }
        }
        fragment.updateTabVisibility()
    }
}
