package runnable

import androidx.recyclerview.widget.RecyclerView

/**
 * Work posted to run after a list item was bound: the item view is laid out again (kind 5), so a
 * row whose texts changed in the bind gets its final size.
 */
class PostBindRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5 && target is RecyclerView.ViewHolder) {
            target.itemView.requestLayout()
        }
    }
}
