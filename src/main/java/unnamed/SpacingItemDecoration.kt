/*
 * Adds horizontal space after each RecyclerView item except the last.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 4 items, positions 0 to 2 get the right spacing.
        if (parent.getChildAdapterPosition(view) < (state.itemCount) - 1) {
            outRect.right = spacing // Just add space on the right side
        }
    }
}
