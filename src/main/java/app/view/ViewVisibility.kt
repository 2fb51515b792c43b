package app.view

import android.view.View
import androidx.viewbinding.ViewBinding

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Shows the root view of an included layout's binding. */
fun ViewBinding.show() = root.show()

/** Hides the root view of an included layout's binding. */
fun ViewBinding.hide() = root.hide()

/** Shows the root view of an included layout's binding. */
fun ViewBinding.showRoot() = root.show()

/** Hides the root view of an included layout's binding. */
fun ViewBinding.hideRoot() = root.hide()

/** VISIBLE when [visible], else GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
