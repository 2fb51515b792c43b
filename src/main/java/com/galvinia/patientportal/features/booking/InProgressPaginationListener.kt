/*
 * Drives endless scrolling for the in-progress list. Each loadMore call adds one to inProgressPage
 * and asks the view model for the INPROGRESS list.
 */
package com.galvinia.patientportal.features.booking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.utils.EndlessScrollListener

/**
 * The layout manager must be a non-null LinearLayoutManager, or the cast throws.
 */
class InProgressPaginationListener internal constructor(fragment: BookingFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    internal val owner: BookingFragment = fragment

    // true once the current page has reached the last page
    override fun isLoading(): Boolean =
        owner.viewModel.inProgressPage == owner.viewModel.inProgressTotal

    override fun loadMore() {
        val viewModel = owner.viewModel
        viewModel.inProgressPage = viewModel.inProgressPage + 1
        owner.viewModel.getJanjiTemuList("INPROGRESS")
    }
}
