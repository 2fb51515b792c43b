/*
 * Loads the next page of visits when the user scrolls to the bottom. On each scroll change it
 * checks whether the scroll view has reached the end of its first child. If no page is loading and
 * more pages exist, it advances the view model's page counter and requests that page.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import android.view.ViewTreeObserver
import app.binding.VisitHistoryFragmentBinding

// Loads the next page of visits once the scroll view reaches its bottom.
internal class NestedScrollPaginationListener(
    private val binding: VisitHistoryFragmentBinding,
    private val fragment: KunjunganFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val contentView: View = binding.nestedScrollView.getChildAt(0)
        val contentHeight = contentView.height
        val scrollViewHeight = binding.nestedScrollView.height
        val scrollYPosition = binding.nestedScrollView.scrollY

        // The bottom is reached when scrollY is at least content height minus viewport height. For
        // example, content 2000 and viewport 800 trigger at scrollY 1200 or more.
        if (scrollYPosition >= contentHeight - scrollViewHeight && !fragment.viewModel.isLastPage && fragment.viewModel.loadingRiwayat.value == false) {
            // With no patient id nothing is requested, and the page counter is left unchanged.
            fragment.patientVm.patientId?.let { prn ->
                fragment.viewModel.page += 1
                fragment.viewModel.getListRiwayatKunjungan(prn)
            }
        }
    }
}
