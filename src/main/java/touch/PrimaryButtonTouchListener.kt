package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.galvinia.galvinia_ui.button.EkaButtonPrimary

/**
 * Touch listener of EkaButtonPrimary: swaps the background on press and release through
 * EkaButtonPrimary.handleTouch and returns false, so the view still handles the touch (clicks).
 */
class PrimaryButtonTouchListener(private val button: EkaButtonPrimary) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        EkaButtonPrimary.handleTouch(button, event)
        return false
    }
}
