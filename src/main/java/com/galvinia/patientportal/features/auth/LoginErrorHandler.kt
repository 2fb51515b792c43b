/*
 * Turns an AppError into a bottom sheet shown on the login dialog's child fragment manager, with
 * one message getting a richer sheet.
 */
package com.galvinia.patientportal.features.auth

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import app.model.AppError

internal class LoginErrorHandler(private val dialog: LoginDialog) : (AppError) -> Unit {

    override fun invoke(error: AppError) {
        // Lowercasing makes the comparison case-insensitive. Only this one text gets a title, a
        // description and a button whose retry calls the dialog listener's onConfirm.
        if (error.message?.lowercase() == "email atau password yang anda masukkan salah") {
            BaseFailedBottomSheetDialog.Factory.create(
                title = dialog.getString(R.string.email_atau_password_anda_salah),
                description = dialog.getString(R.string.klik_lupa_password_untuk_mengatur_ulang_password_anda),
                buttonText = dialog.getString(R.string.lupa_password),
                onRetry = { dialog.loginListener.onConfirm() }
            ).show(dialog.childFragmentManager, "LoginDialog")
        } else {
            // Every other error, including one with a null message, shows a sheet whose only
            // content is the raw message.
            BaseFailedBottomSheetDialog.Factory.create(
                description = error.message,
            ).show(dialog.childFragmentManager, "LoginDialog")
        }
    }
}
