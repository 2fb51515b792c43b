/*
 * Supplies the endless-scroll hooks for the doctor list, using the view model's page counters to
 * decide when to load and to advance to the next page.
 */
package com.galvinia.patientportal.features.booking.doctorList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.utils.EndlessScrollListener

/**
 * The layout manager must be a non-null LinearLayoutManager, or the cast throws during
 * construction.
 */
class DoctorListScrollListener(
    private val fragment: DoctorListBookingFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

    /**
     * Returns true when page equals totalPages, e.g. page 3 of 3.
     */
    override fun isLoading(): Boolean = fragment.viewModel.page == fragment.viewModel.totalPages

    override fun loadMore() {
        val viewModel = fragment.viewModel
        // The page is incremented before the fetch so getDoctorList requests the next page.
        viewModel.page = viewModel.page + 1
        fragment.viewModel.getDoctorList()
    }
}
