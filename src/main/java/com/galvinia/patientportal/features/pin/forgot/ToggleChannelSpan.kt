/*
 * Clickable span that asks for the forgot-PIN code again on the other channel: whatsapp switches
 * to email, and any other otpType switches to whatsapp.
 */
package com.galvinia.patientportal.features.pin.forgot

import android.text.style.ClickableSpan
import android.view.View

class ToggleChannelSpan internal constructor(private val viewModel: ForgotPINViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (viewModel.otpType) {
            "whatsapp" -> viewModel.doForgotPin("email")
            else -> viewModel.doForgotPin("whatsapp")
        }
    }
}
