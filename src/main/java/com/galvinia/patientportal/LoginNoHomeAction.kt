/*
 * Navigation directions to the login screen variant named NoHome. They carry an optional
 * previousUrl under the key previousUrl, and a null value is kept under that key.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class LoginNoHomeAction(
        val previousUrl: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_loginFragmentNoHome

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("previousUrl", previousUrl)
        return result
    }

    override fun toString(): String =
            "ActionGlobalLoginFragmentNoHome(previousUrl=$previousUrl)"
}
