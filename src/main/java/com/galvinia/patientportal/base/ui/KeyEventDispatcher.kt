package com.galvinia.patientportal.base.ui

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.galvinia.patientportal.R

// Shared key listener; kind 0 drives a pin box, otherwise back navigates the web view history.
class KeyEventDispatcher(
    private val owner: Any,
    private val kind: Int
) : View.OnKeyListener {
    /**
     * The owner must be a PinInputView for kind 0 and a WebViewCustomFragment otherwise.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        0 -> PinInputView.handleKey(owner as PinInputView, keyCode, event)
        else -> {
            val webview = (owner as Fragment).requireView().findViewById<WebView>(R.id.webview) // the WebViewCustomFragment's web view
            // Back on key-up steps back through web history only while history exists. Otherwise
            // false leaves back to the host.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
                webview.canGoBack()
            ) {
                webview.goBack()
                true
            } else {
                false
            }
        }
    }
}
