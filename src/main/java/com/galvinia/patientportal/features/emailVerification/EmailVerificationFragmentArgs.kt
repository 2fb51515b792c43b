/*
 * Holds the navigation argument for the verification screen, which is the email address to resend
 * to. fromBundle rebuilds the argument from a Bundle.
 */
package com.galvinia.patientportal.features.emailVerification

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmailVerificationFragmentArgs(
    val email: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            bundle.setClassLoader(EmailVerificationFragmentArgs::class.java.classLoader)
            val tmpEmail : String?
            if (bundle.containsKey("email")) {
                tmpEmail = bundle.getString("email")
                if (tmpEmail == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                tmpEmail = ""
            }
            return EmailVerificationFragmentArgs(tmpEmail)
        }
    }
}
