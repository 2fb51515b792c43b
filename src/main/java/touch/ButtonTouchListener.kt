package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.galvinia.galvinia_ui.button.EkaButtonSecondary

/**
 * Touch listener of the UI-kit buttons. mode 1 (an EkaButtonSecondary) swaps the button's
 * background on press and release through EkaButtonSecondary.handleTouch; mode 0 (an icon button)
 * has no pressed drawable of its own. Returns false, so the view still handles the touch (clicks).
 */
class ButtonTouchListener(private val mode: Int, private val button: View) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (mode == 1 && button is EkaButtonSecondary) {
            EkaButtonSecondary.handleTouch(button, event)
        }
        return false
    }
}
