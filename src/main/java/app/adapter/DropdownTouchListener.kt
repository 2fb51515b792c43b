package app.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView

/**
 * Touch listener of the time pickers' dropdown fields (kind 0): lifting the finger opens the list
 * (the fields take no typing). Returns false, so the field still gets focus and clicks.
 */
class DropdownTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (kind == 0 && event.action == MotionEvent.ACTION_UP && view is AutoCompleteTextView) {
            view.showDropDown()
        }
        return false
    }
}
