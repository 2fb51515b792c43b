/*
 * Asks for the next page when scrolling settles near the end of a LinearLayoutManager list. The
 * loading flag clears once the item count grows past the last count seen, and it is set again
 * after each loadMore, so one page is requested per growth. reset restores the starting state.
 */
package com.galvinia.patientportal.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [loadMore] when scrolling stops close to the end of the list.
 */
abstract class EndlessScrollListener(private var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var previousTotalItemCount = 0
    private var loading = true
    private val visibleThreshold = 10

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }

            // With 50 items, 8 visible and the first visible at 32, 50-8=42 is at most 32+10.
            // loadMore therefore runs unless isLoading() reports true.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold && !isLoading() && firstVisibleItem < firstVisibleItem + visibleItemCount) {
                loadMore()
                loading = true
            }
        }
    }

    abstract fun loadMore()
    abstract fun isLoading(): Boolean
    fun reset() {
        previousTotalItemCount = 0
        loading = true
    }
}
