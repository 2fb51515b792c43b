package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * An empty email is written as an empty string, so the "email" key is always present.
 */
data class EmailVerificationAction(
        val email: String = ""
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_emailVerificationFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", email)
        return result
    }

    override fun toString(): String =
            "ActionGlobalEmailVerificationFragment(email=$email)"
}
