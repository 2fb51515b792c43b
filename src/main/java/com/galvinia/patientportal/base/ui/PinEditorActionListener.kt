/*
 * Editor action listener for a pin box that treats the keyboard Done action, or an Enter key
 * press, as the end of entry.
 */
package com.galvinia.patientportal.base.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PinEditorActionListener(private val pinView: PinInputView) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val isDone = actionId == EditorInfo.IME_ACTION_DONE
        val isKeyboardEvent =
            event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
        // Clearing focus ends entry on this box, and returning true consumes the action; any other
        // action falls through to default handling.
        if (isDone || isKeyboardEvent) {
            pinView.clearFocus()
            return true
        }
        return false
    }
}
