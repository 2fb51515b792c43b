/*
 * On success, closes the dialog, then calls the listener's onRetry, ignoring the result string.
 */
package com.galvinia.patientportal.features.auth

internal class LoginSuccessHandler(private val dialog: LoginDialog) : ((String) -> Unit) {

    override fun invoke(loginResult: String) {
        dialog.dismiss()
        dialog.loginListener.onRetry()
    }
}
