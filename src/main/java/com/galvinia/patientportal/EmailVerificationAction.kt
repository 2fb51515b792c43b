/*
 * Navigation directions to the email verification screen, passing one email string under the key
 * email. It defaults to an empty string, never null.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class EmailVerificationAction(
        val email: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_emailVerificationFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("email", email)
        return result
    }

    override fun toString(): String =
            "ActionGlobalEmailVerificationFragment(email=$email)"
}
