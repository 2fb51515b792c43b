package com.galvinia.patientportal.features.resetPassword

import androidx.navigation.fragment.findNavController

/**
 * The "confirm e-mail" action of the reset screen's 406 dialog: opens e-mail verification for the
 * address typed in the form.
 */
internal class NavigateToEmailVerificationAction(private val fragment: ResetPasswordFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            ResetPasswordToEmailVerificationDirections(fragment.binding.etEmailAddress.text.toString())
        )
    }
}
