/*
 * Defines the navigation action from the registration screen to the email verification screen,
 * carrying the entered email as its one argument. Equality, hashing and text form all depend only
 * on that email.
 */
package com.galvinia.patientportal.features.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

class EmailVerificationAction(private val email: String = "") : NavDirections {
    override val actionId: Int = R.id.action_registerFragment_to_emailVerificationFragment

    /**
     * A new Bundle is built on each read, holding the email under the key "email".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as EmailVerificationAction

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "ActionRegisterFragmentToEmailVerificationFragment(email=$email)"
    }
}
