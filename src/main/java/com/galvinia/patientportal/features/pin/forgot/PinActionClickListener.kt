/*
 * Runs the given action on its ForgotPIN host whenever the view is clicked.
 */
package com.galvinia.patientportal.features.pin.forgot

import android.view.View

class PinActionClickListener<T : ForgotPIN>(
    val host: T,
    val action: T.() -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.action()
    }
}
