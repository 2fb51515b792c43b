/*
 * Describes the navigation from reset password to email verification, carrying the email under the
 * "email" key in a Bundle that is built anew on each access to arguments.
 */
package com.galvinia.patientportal.features.resetPassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

class ResetPasswordToEmailVerificationDirections(private val email: String = "") : NavDirections {
    override val actionId: Int = R.id.action_resetPasswordFragment_to_emailVerificationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }

    /**
     * Two directions are equal when their emails match; hashCode uses only the email, so it stays
     * consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ResetPasswordToEmailVerificationDirections

        return email == other.email
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionResetPasswordFragmentToEmailVerificationFragment(email=$email)"
}
