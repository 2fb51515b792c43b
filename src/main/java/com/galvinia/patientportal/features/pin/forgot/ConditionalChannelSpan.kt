/*
 * Clickable text span that asks the view model to resend the forgot-PIN code on its current
 * otpType channel, but only when built with enabled set to true.
 */
package com.galvinia.patientportal.features.pin.forgot

import android.text.style.ClickableSpan
import android.view.View

class ConditionalChannelSpan internal constructor(
    private val enabled: Boolean,
    private val viewModel: ForgotPINViewModel,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (enabled) {
            viewModel.doForgotPin(viewModel.otpType)
        }
    }
}
