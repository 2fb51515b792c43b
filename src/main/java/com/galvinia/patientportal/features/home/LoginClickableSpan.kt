package com.galvinia.patientportal.features.home

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.features.auth.LoginDialog

class LoginClickableSpan(private val fragment: HomeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.analytics.logEvent("click_login_homepage")
        // The fragment is passed as the login listener.
        LoginDialog.Factory
            .create(fragment.childFragmentManager, loginListener = fragment)
    }

    /**
     * Super is not called, so the span gets neither the link colour nor an underline and keeps the
     * text's own style.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
