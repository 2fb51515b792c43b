/*
 * Drives paging for the voucher list by advancing the view model's page and requesting ten more
 * vouchers when the scroll base asks for more.
 */
package com.galvinia.patientportal.features.profile.voucher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.utils.EndlessScrollListener

class VoucherScrollListener internal constructor(
    private val fragment: VoucherFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

    /**
     * True once the current page reaches totalPages, for example page 3 of 3, and false while
     * totalPages is still 0.
     */
    override fun isLoading(): Boolean = fragment.viewModel.currentPage == fragment.viewModel.totalPages

    override fun loadMore() {
        with(fragment) {
            // The page is bumped first because loadVouchers reads currentPage.
            viewModel.currentPage += 1
            viewModel.loadVouchers(10)
        }
    }
}
