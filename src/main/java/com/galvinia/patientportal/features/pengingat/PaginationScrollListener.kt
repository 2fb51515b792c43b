/*
 * Scroll callback that asks for the next reminder page once the nested scroll view reaches its
 * bottom. It does so only while the view model reports no end reached, the UI state differs from
 * one specific UiState value, and a patient id exists.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.ViewTreeObserver
import app.binding.FragmentReminderBinding
import app.model.UiState

class PaginationScrollListener(
    val binding: FragmentReminderBinding,
    val fragment: PengingatFragment
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // The bottom offset is the content child's height minus the viewport height. For example,
        // 2400 - 1600 = 800, so any scrollY of 800 or more counts as the end.
        val maxScroll = binding.nestedScrollView.getChildAt(0).height - binding.nestedScrollView.height

        if (binding.nestedScrollView.scrollY >= maxScroll &&
            !fragment.viewModel.endReached &&
            fragment.viewModel.uiState.value != UiState(true, false, false, false)) {

            // Without a patient id nothing happens, so the page number is raised only together
            // with a fetch.
            fragment.ekaViewModel.patientId?.let { prn ->
                // Infinity scroll: increase page once to fetch more data
                fragment.viewModel.page++
                fragment.viewModel.fetchPengingatList(
                    prn = prn,
                    false
                )
            }
        }
    }
}
