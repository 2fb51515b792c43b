/*
 * A clickable text span that logs a login analytics event and opens the login dialog, with the
 * fragment as its listener.
 */
package com.galvinia.patientportal.features.home

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.features.auth.LoginDialog

class LoginClickableSpan(private val fragment: HomeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        AnalyticsLogger.logEvent(fragment.analytics, "click_login_homepage")
        LoginDialog().apply { setListener(fragment) }.show(fragment.childFragmentManager, "Login Dialog")
    }

    /**
     * This skips super, so neither the default link colour nor the underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
