package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the secondary icon button: it leaves the background to its selector (pressed
 * state) and returns false, so the view still handles the touch (clicks).
 */
class IconButtonTouchListener(private val button: View, private val mode: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean = false
}
