/*
 * Gives every item the same space on all four sides, so adjacent items end up 2×space apart and
 * edge items sit space away from the list bounds.
 */
package com.galvinia.patientportal.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        with(outRect) {
            top = space
            bottom = space
            left = space
            right = space
        }
    }
}
